package com.android.messaging.util;

import com.android.messaging.Factory;

import java.util.Set;

/** Typed access to one SharedPreferences file of the app. */
public abstract class BuglePrefs {

    /** The app-wide preferences ("bugle"). */
    public static BuglePrefs getApplicationPrefs() {
        return Factory.get().getApplicationPrefs();
    }

    public abstract String getSharedPreferencesName();

    public abstract void onUpgrade(int oldVersion, int newVersion);

    public abstract boolean getBoolean(String key, boolean defaultValue);

    public abstract int getInt(String key, int defaultValue);

    public abstract long getLong(String key, long defaultValue);

    public abstract String getString(String key, String defaultValue);

    public abstract Set<String> getStringSet(String key, Set<String> defaultValue);

    public abstract void putBoolean(String key, boolean value);

    public abstract void putInt(String key, int value);

    public abstract void putLong(String key, long value);

    public abstract void putString(String key, String value);

    /** Adds one value to the set stored under the key. */
    public abstract void putStringSet(String key, String value);

    public abstract void remove(String key);
}
