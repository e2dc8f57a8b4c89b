package com.talrivia.zjnf.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts without a Context at the call: BaseApplication hands it one at start.
 */
public class ToastUtils {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showShort(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }
}
