package com.lanvaria.app.utils;

import android.content.Context;

/**
 * Holds the application context for reading resources outside a screen.
 */
public class UIHelper {

    private static Context context;

    public static void init(Context context) {
        // Stores the application context rather than an Activity, so the static field holds no
        // screen.
        UIHelper.context = context.getApplicationContext();
    }

    public static String getString(int resId, Object... args) {
        // init must have run first; before that, context is null.
        return context.getString(resId, args);
    }
}
