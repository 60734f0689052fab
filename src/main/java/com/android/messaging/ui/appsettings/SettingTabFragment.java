/*
 * Declares a preference fragment that also listens for shared-preference changes, but both
 * callbacks are empty, so it shows no preferences and ignores every change.
 */
package com.android.messaging.ui.appsettings;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;

public class SettingTabFragment extends PreferenceFragmentCompat implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }
}
