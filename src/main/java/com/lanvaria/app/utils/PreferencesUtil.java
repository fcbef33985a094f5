/*
 * Reads and writes one boolean under a fixed key in the app's private preferences file; every call
 * opens the file again through prefs().
 */
package com.lanvaria.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the daily check-in flag.
 */
public class PreferencesUtil {

    private static final String FILE_NAME = "lanvaria";
    private static final String KEY_SIGN_IN = "sign_in";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    // false until the user has checked in
    public static boolean getBoolean(Context context) {
        return prefs(context).getBoolean(KEY_SIGN_IN, false);
    }

    public static void saveBoolean(Context context, boolean value) {
        // apply() writes to disk in the background, but a read right after it already sees the new
        // value.
        prefs(context).edit().putBoolean(KEY_SIGN_IN, value).apply();
    }
}
