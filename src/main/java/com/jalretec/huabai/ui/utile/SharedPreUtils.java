/*
 * Shared access to the app's private "huabai" preferences file, holding string and boolean keys
 * such as the consent flag and the auth token. Each call opens the file through
 * MyApplication.context, so that context must be set before first use.
 */
package com.jalretec.huabai.ui.utile;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalretec.huabai.ui.MyApplication;

/**
 * Key-value settings of the app (consent flag, auth token) in the application's SharedPreferences.
 */
public class SharedPreUtils {
    private static final SharedPreUtils instance = new SharedPreUtils();

    public static SharedPreUtils getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return MyApplication.context.getSharedPreferences("huabai", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public String getString(String key) {
        // A missing key reads as an empty string, never null, so an unset token and a cleared one
        // look the same.
        return preferences().getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk later, so an immediate read already sees
        // the new value.
        preferences().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
