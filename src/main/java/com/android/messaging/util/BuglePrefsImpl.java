/*
 * Implements every typed get and put by forwarding to the SharedPreferences file that the subclass
 * names. Each call first passes the key through validateKey, which subclasses may narrow. Writes
 * use apply, so the in-memory value changes at once and the disk write happens in the background.
 */
package com.android.messaging.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** BuglePrefs over the SharedPreferences file that {@link #getSharedPreferencesName()} names. */
public abstract class BuglePrefsImpl extends BuglePrefs {

    /**
     * Used only to open the preferences file.
     */
    protected final Context mContext;

    public BuglePrefsImpl(final Context context) {
        mContext = context;
    }

    /** Subclasses reject keys that belong to another file. */
    public void validateKey(final String key) {
        // The base check throws AssertionError on a null key; an override should still reject
        // null.
        Assert.notNull(key);
    }

    private SharedPreferences prefs() {
        // The file is looked up on every call instead of being held in a field. Android caches the
        // instance per name within the process, so repeated lookups are cheap.
        return mContext.getSharedPreferences(getSharedPreferencesName(), Context.MODE_PRIVATE);
    }

    @Override
    public boolean getBoolean(final String key, final boolean defaultValue) {
        validateKey(key);
        return prefs().getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(final String key, final int defaultValue) {
        validateKey(key);
        return prefs().getInt(key, defaultValue);
    }

    @Override
    public long getLong(final String key, final long defaultValue) {
        validateKey(key);
        return prefs().getLong(key, defaultValue);
    }

    @Override
    public String getString(final String key, final String defaultValue) {
        validateKey(key);
        return prefs().getString(key, defaultValue);
    }

    @Override
    public Set<String> getStringSet(final String key, final Set<String> defaultValue) {
        validateKey(key);
        return prefs().getStringSet(key, defaultValue);
    }

    @Override
    public void putBoolean(final String key, final boolean value) {
        validateKey(key);
        prefs().edit().putBoolean(key, value).apply();
    }

    @Override
    public void putInt(final String key, final int value) {
        validateKey(key);
        prefs().edit().putInt(key, value).apply();
    }

    @Override
    public void putLong(final String key, final long value) {
        validateKey(key);
        prefs().edit().putLong(key, value).apply();
    }

    @Override
    public void putString(final String key, final String value) {
        validateKey(key);
        prefs().edit().putString(key, value).apply();
    }

    @Override
    public void putStringSet(final String key, final String value) {
        validateKey(key);
        // The set returned by SharedPreferences must not be modified, so a copy is changed and
        // stored. Stored {"a"} plus "b" gives {"a","b"}; adding "a" again leaves the set
        // unchanged.
        final Set<String> values = new HashSet<>(prefs().getStringSet(key, Collections.emptySet()));
        values.add(value);
        prefs().edit().putStringSet(key, values).apply();
    }

    @Override
    public void remove(final String key) {
        validateKey(key);
        prefs().edit().remove(key).apply();
    }
}
