/*
 * Stand-in for the push SDK's PushAgent (not served by any registry): the calls the app makes
 * only. enable() marks push as enabled for this app; nothing is received.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    /**
     * Records in the shared preferences "umeng_push" that push is enabled.
     */
    public void enable() {
        context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).apply();
    }
}
