/*
 * Routes clicks from three views of the colour screen by type: 0 for the list preview, 1 for the
 * chat preview and any other value for the save button.
 */
package com.soltetix.customize.business.color;

import android.view.View;

import com.soltetix.architecture.util.SingClickKt;
import com.soltetix.customize.view.ThemeChatPreview;
import com.soltetix.customize.view.ThemeListPreview;
import com.soltetix.customize.view.TypefacedTextView;

public final class ColorPreviewClickListener implements View.OnClickListener {

    public final ColorActivity activity;
    public final View view;
    public final int type;

    public ColorPreviewClickListener(View view, ColorActivity activity, int type) {
        this.type = type;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each branch applies the same 500 ms per-view debounce before acting; its cast also
        // requires the view to be that branch's class, or a ClassCastException is thrown.
        switch (type) {
            case 0:
                if (System.currentTimeMillis() - SingClickKt.getLastClickTime(view) > 500) {
                    SingClickKt.setLastClickTime(view, System.currentTimeMillis());
                    ThemeListPreview themeLink = (ThemeListPreview) view;
                    // Passes false for a request from the list preview; the chat branch passes
                    // true.
                    ColorActivity.showColorSelectDialog(activity, false);
                }
                break;
            case 1:
                if (System.currentTimeMillis() - SingClickKt.getLastClickTime(view) > 500) {
                    SingClickKt.setLastClickTime(view, System.currentTimeMillis());
                    ThemeChatPreview chatPreview = (ThemeChatPreview) view;
                    ColorActivity.showColorSelectDialog(activity, true);
                }
                break;
            default:
                if (System.currentTimeMillis() - SingClickKt.getLastClickTime(view) > 500) {
                    SingClickKt.setLastClickTime(view, System.currentTimeMillis());
                    TypefacedTextView saveBtn = (TypefacedTextView) view;
                    // Hands a ColorLoadLauncher built for this activity to showInterstitialAdThen.
                    activity.showInterstitialAdThen(new ColorLoadLauncher(activity));
                }
        }
    }

}
