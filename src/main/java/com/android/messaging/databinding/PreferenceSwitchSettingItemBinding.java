/*
 * Wraps the preference_switch_setting_item layout in a holder with fields for its root
 * LinearLayout and nine children. inflate builds the tree, and bind finds each child by ID in a
 * fixed order. It throws on the first one absent, naming it, and otherwise hands all of them to
 * the private constructor. Compared with the setting item binding it lacks the animation, dot, pro
 * badge and Lottie views, keeping the icons, texts, line, layouts and widget frame.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class PreferenceSwitchSettingItemBinding implements ViewBinding {
    /**
     * icon, summary, title and widgetFrame use platform android.R IDs; the other five children use
     * the app's R IDs.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final View lineView;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final LinearLayout preferenceSettingLl;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvNew;

    /**
     * Exposed through getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout widgetFrame;

    private PreferenceSwitchSettingItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView icon, @NonNull ImageView iconIv, @NonNull View lineView,
            @NonNull LinearLayout llLayout, @NonNull LinearLayout preferenceSettingLl,
            @NonNull TextView summary, @NonNull TextView title, @NonNull TextView tvNew,
            @NonNull LinearLayout widgetFrame) {
        this.rootView = rootView;
        this.icon = icon;
        this.iconIv = iconIv;
        this.lineView = lineView;
        this.llLayout = llLayout;
        this.preferenceSettingLl = preferenceSettingLl;
        this.summary = summary;
        this.title = title;
        this.tvNew = tvNew;
        this.widgetFrame = widgetFrame;
    }

    /**
     * Reports only the first absent child in lookup order, starting at icon; if icon and tvNew are
     * both missing, the message names android:id/icon. The root is cast to LinearLayout only after
     * every lookup passes, so a wrong root type surfaces as ClassCastException.
     */
    @NonNull
    public static PreferenceSwitchSettingItemBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its ID so the error can name it.
        int id;
        missingId: {
            id = android.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iconIv;
            ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_layout;
            LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLayout == null) {
                break missingId;
            }

            id = R.id.preferenceSettingLl;
            LinearLayout preferenceSettingLl = ViewBindings.findChildViewById(rootView, id);
            if (preferenceSettingLl == null) {
                break missingId;
            }

            id = android.R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = android.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = android.R.id.widget_frame;
            LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
            if (widgetFrame == null) {
                break missingId;
            }

            return new PreferenceSwitchSettingItemBinding((LinearLayout) rootView, icon, iconIv,
                    lineView, llLayout, preferenceSettingLl, summary, title, tvNew, widgetFrame);
        }
        // id keeps the value from the failed lookup, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PreferenceSwitchSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceSwitchSettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach flag forced false so inflate returns the layout root for bind; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.preference_switch_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
