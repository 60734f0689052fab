/*
 * Guides the user through adding a home-screen shortcut. The icon comes from ShortcutGuideState,
 * and the cancel and create buttons both go to ShortcutClickListener, which tells them apart by
 * codes 0 and 1. Closing the screen skips the exit animation.
 */
package com.calvofen.sms.messenger.messages.shortcut;

import shortcuts.ShortcutClickListener;
import app.splash.click.ShortcutGuideState;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import com.android.messaging.R;
import com.android.messaging.databinding.ActivityCreateShortcutBinding;
import com.calvofen.sms.messenger.messages.utils.DrawableFactory;
import com.soltetix.architecture.base.activity.BaseVbActivity;

public class CreateShortcutActivity extends BaseVbActivity<ActivityCreateShortcutBinding> {
    public static final int NO_FLAGS = 0;

    @Override
    public final void initView(Bundle savedInstanceState) {
        mViewBind.createShortcutIcon.setImageDrawable(ShortcutGuideState.icon);
        mViewBind.createShortcutCancelBtn.setOnClickListener(new ShortcutClickListener(this, 0));

        // API 26 and up swap in a different guide image.
        if (Build.VERSION.SDK_INT >= 26) {
            ((ImageView) findViewById(R.id.create_shortcut_guide_icon)).setImageResource(R.drawable.round_send_and_archive_24);
        }
        // The button background is built in code from the md_grey_0 colour and the menu item
        // height.
        mViewBind.createShortcutBtn.setBackground(
                DrawableFactory.createBackground(
                        getResources().getColor(R.color.md_grey_0),
                        getResources().getDimensionPixelSize(R.dimen.menu_item_height),
                        true));
        mViewBind.createShortcutBtn.setOnClickListener(new ShortcutClickListener(this, 1));
    }

    @Override
    public final void finish() {
        super.finish();
        // Zero for both resources means no enter or exit animation.
        overridePendingTransition(NO_FLAGS, NO_FLAGS);
    }
}
