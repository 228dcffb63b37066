/*
 * Stores and reads single values in one private preferences file named pref_cache. The typed
 * SharedPreferences call is picked from the runtime type of the value or of the default. putData
 * and removeData write with apply(), so readers see the change at once while the disk write
 * happens later.
 */
package com.reward.baselib.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.reward.baselib.ui.MApplication;

/**
 * Key-value store over the application's SharedPreferences. getData returns the stored value in
 * the type of its default, or the default when the key was never stored.
 */
public class PrefCache {
    private static final String NAME = "pref_cache";

    private static SharedPreferences sp() {
        return MApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its toString(), so a Double 1.5 is stored as the string
            // "1.5"; a null value stores null, which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object getData(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A String or null default reads a string, while a default of any other type, such as a
        // Double, fails this cast with ClassCastException. Reading a key with a type other than
        // the stored one also throws ClassCastException.
        return sp.getString(key, (String) defaultValue);
    }

    public static void removeData(String key) {
        sp().edit().remove(key).apply();
    }
}
