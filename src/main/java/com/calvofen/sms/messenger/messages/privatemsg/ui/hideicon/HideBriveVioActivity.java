/*
 * Shows a settings screen whose switch mirrors the boolean preference pref_key_pb_hide_icon, which
 * defaults to false when unset. initView sets the toolbar title, checks the switch from that
 * preference, and hands row clicks and switch changes to separate listener objects.
 * attachBaseContext wraps the context for the chosen language, and onStart runs the app-lock check
 * before the normal start.
 */
package com.calvofen.sms.messenger.messages.privatemsg.ui.hideicon;

import app.listeners.ClickDispatcher;
import app.privacy.AppLockState;
import app.brivevio.HideBriveVioListener;

import prefs.PrefsHolder;

import android.content.Context;
import android.os.Bundle;

import com.android.messaging.R;
import com.android.messaging.databinding.ActivityHideBriveVioBinding;
import com.soltetix.architecture.base.activity.BaseVbActivity;
import com.soltetix.architecture.language.MultiLanguageUtility;

public class HideBriveVioActivity extends BaseVbActivity<ActivityHideBriveVioBinding> {
    public static final int MODE_DEFAULT = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtility.attachBaseContext(newBase));
    }

    @Override
    public final void initView(Bundle param) {
        setupToolbar(mViewBind.toolbar, getString(R.string.private_box_hide_icon_title));

        boolean hideIcon = PrefsHolder.preferences.getBoolean("pref_key_pb_hide_icon", false);
        mViewBind.privateHideSwitch.setChecked(hideIcon);

        mViewBind.privateHideLayout.setOnClickListener(new ClickDispatcher(this, 8));

        mViewBind.privateHideSwitch.setOnCheckedChangeListener(new HideBriveVioListener());
    }

    @Override
    public final void onStart() {
        AppLockState.INSTANCE.verifyIfLocked();
        super.onStart();
    }
}
