/*
 * Adapts a three-argument function callback into a call to the security settings fragment's
 * applySecuritySettings. It binds the switch preference, the enabled flag and the app-lock prefs
 * captured at construction.
 */
package com.android.messaging.ui.appsettings;

import com.calvofen.sms.messenger.messages.applock.AppLockPrefs;
import com.calvofen.sms.messenger.messages.ui.preference.DeferredSwitchPreference;

import functions.ThreeArgFunction;

public final class SecuritySwitchCallback implements ThreeArgFunction {
    public final AppLockPrefs appLockHelper;
    public final boolean enabled;
    public final DeferredSwitchPreference preference;

    public SecuritySwitchCallback(AppLockPrefs appLockPrefs, DeferredSwitchPreference deferredSwitchPreference, boolean enabled) {
        this.preference = deferredSwitchPreference;
        this.enabled = enabled;
        this.appLockHelper = appLockPrefs;
    }

    @Override // functions.ThreeArgFunction
    public final Object invoke(Object first, Object second, Object third) {
        // The arguments must be a String, an Integer and a Boolean, in that order. Any other type
        // throws ClassCastException, while nulls pass through to applySecuritySettings.
        String str = (String) first;
        Integer integer = (Integer) second;
        Boolean flag = (Boolean) third;
        return SecuritySettingsActivity.SecuritySettingsFragment.applySecuritySettings(this.preference, this.enabled, this.appLockHelper, str, integer, flag);
    }
}
