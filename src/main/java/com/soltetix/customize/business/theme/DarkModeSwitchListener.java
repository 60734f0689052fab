/*
 * Shows a short toast on the theme preview screen when a compound button is toggled, with one
 * message when checked and another when unchecked.
 */
package com.soltetix.customize.business.theme;

import android.widget.CompoundButton;

import com.soltetix.architecture.util.ToastUtils;

import app.resources.StringIds;

public final class DarkModeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ThemePreviewActivity activity;

    public DarkModeSwitchListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ThemePreviewActivity activity = this.activity;
        // The toast text is the only thing that depends on the checked state; the listener changes
        // no setting itself.
        if (isChecked) {
            ToastUtils.INSTANCE.showShortToast(activity, StringIds.darkmode_system_setting);
        } else {
            ToastUtils.INSTANCE.showShortToast(activity, StringIds.darkmode_theme_style);
        }
    }
}
