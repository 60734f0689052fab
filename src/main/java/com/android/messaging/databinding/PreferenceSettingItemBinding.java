/*
 * Wraps the preference_setting_item layout in a typed holder whose fields point at its fifteen
 * views, the root LinearLayout among them. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up each of the fourteen children by ID, stops and throws at the first one
 * that is absent, and otherwise passes them with the cast root to the private constructor. Callers
 * then reach children through the public final fields and the root through getRoot, and no field
 * changes after construction.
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

import com.airbnb.lottie.LottieAnimationView;
import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.RedDotView;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class PreferenceSettingItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout animationLl;

    @NonNull
    public final TextView animationTv;

    @NonNull
    public final RedDotView cvDot;

    /**
     * icon, summary, title and widgetFrame are found by platform android.R IDs rather than the
     * app's R IDs, so the layout must declare them with the android: prefix.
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
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final LinearLayout preferenceSettingLl;

    @NonNull
    public final ImageView proIv;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvNew;

    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
     * callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout widgetFrame;

    private PreferenceSettingItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout animationLl, @NonNull TextView animationTv,
            @NonNull RedDotView cvDot, @NonNull ImageView icon, @NonNull ImageView iconIv,
            @NonNull View lineView, @NonNull LinearLayout llLayout,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull LinearLayout preferenceSettingLl, @NonNull ImageView proIv,
            @NonNull TextView summary, @NonNull TextView title, @NonNull TextView tvNew,
            @NonNull LinearLayout widgetFrame) {
        this.rootView = rootView;
        this.animationLl = animationLl;
        this.animationTv = animationTv;
        this.cvDot = cvDot;
        this.icon = icon;
        this.iconIv = iconIv;
        this.lineView = lineView;
        this.llLayout = llLayout;
        this.lottieAnimationView = lottieAnimationView;
        this.preferenceSettingLl = preferenceSettingLl;
        this.proIv = proIv;
        this.summary = summary;
        this.title = title;
        this.tvNew = tvNew;
        this.widgetFrame = widgetFrame;
    }

    /**
     * Looks up children in a fixed order, from animationLl through widgetFrame, and reports only
     * the first absent one; if cv_dot and proIv are both missing, the message names cv_dot. The
     * root is cast to LinearLayout only after all lookups pass, so a root of another type clears
     * every check and then fails with ClassCastException.
     */
    @NonNull
    public static PreferenceSettingItemBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.animationLl;
            LinearLayout animationLl = ViewBindings.findChildViewById(rootView, id);
            if (animationLl == null) {
                break missingId;
            }

            id = R.id.animationTv;
            TextView animationTv = ViewBindings.findChildViewById(rootView, id);
            if (animationTv == null) {
                break missingId;
            }

            id = R.id.cv_dot;
            RedDotView cvDot = ViewBindings.findChildViewById(rootView, id);
            if (cvDot == null) {
                break missingId;
            }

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

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.preferenceSettingLl;
            LinearLayout preferenceSettingLl = ViewBindings.findChildViewById(rootView, id);
            if (preferenceSettingLl == null) {
                break missingId;
            }

            id = R.id.proIv;
            ImageView proIv = ViewBindings.findChildViewById(rootView, id);
            if (proIv == null) {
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

            return new PreferenceSettingItemBinding((LinearLayout) rootView, animationLl,
                    animationTv, cvDot, icon, iconIv, lineView, llLayout, lottieAnimationView,
                    preferenceSettingLl, proIv, summary, title, tvNew, widgetFrame);
        }
        // id still holds the failed lookup's ID, and getResourceName gives a package:type/entry
        // string, so a missing animationTv yields a message ending in id/animationTv, and a
        // missing icon yields android:id/icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the inflater ignores layout attributes on the root element.
     */
    @NonNull
    public static PreferenceSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceSettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params of the parent's type, while the
        // false flag keeps the returned view as the layout root; attaching here would make inflate
        // return parent instead, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.preference_setting_item, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView is called on null.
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
