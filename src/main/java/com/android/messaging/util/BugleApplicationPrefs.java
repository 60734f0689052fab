package com.android.messaging.util;

import android.content.Context;

import com.android.messaging.Factory;

public class BugleApplicationPrefs extends BuglePrefsImpl {

    public BugleApplicationPrefs(final Context context) {
        super(context);
    }

    @Override
    public String getSharedPreferencesName() {
        // Changing this name switches to a different preferences file, and values stored under the
        // old name are no longer read.
        return "bugle";
    }

    /**
     * Validate that we are not trying to get/set keys with the reserved
     * subscription prefix.
     */
    @Override
    public void validateKey(final String key) {
        super.validateKey(key);
        Assert.isFalse(key.startsWith("buglesub_"));
    }

    @Override
    public void onUpgrade(final int oldVersion, final int newVersion) {
        // No upgrade steps for application preferences.
    }

    /**
     * A key that was never written reads as false.
     */
    public static boolean isShow(String key){
        return Factory.get().getApplicationPrefs().getBoolean(key,false);
    }

    /**
     * Writes to the same application prefs that isShow reads, so the new value is seen there.
     */
    public static void setShow(String key,boolean b){
        Factory.get().getApplicationPrefs().putBoolean(key,b);
    }
}
