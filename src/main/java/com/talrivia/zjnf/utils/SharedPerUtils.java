package com.talrivia.zjnf.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the logged-in user in the app's shared preferences.
 */
public class SharedPerUtils {
    private SharedPreferences sp;

    private SharedPerUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("zjnf", Context.MODE_PRIVATE);
    }

    public static SharedPerUtils getInstance(Context context) {
        return new SharedPerUtils(context);
    }

    public void setUser(String key, String json) {
        sp.edit().putString(key, json).apply();
    }

    /**
     * null when nothing is stored under key
     */
    public String getUser(String key) {
        return sp.getString(key, null);
    }

    public void clearUser() {
        sp.edit().clear().apply();
    }
}
