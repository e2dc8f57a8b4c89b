package com.talrivia.zjnf.base;

import android.app.Application;

import com.talrivia.zjnf.utils.ToastUtils;

/**
 * Hands the application context to ToastUtils.
 */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
    }
}
