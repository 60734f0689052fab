/*
 * A settings row whose decorations (new badge, red dot, divider, arrow, icon container and
 * background) come from XML attributes read once in the constructor and applied on every bind. The
 * badge and dot also depend on per-row flags in BugleApplicationPrefs, keyed by the preference
 * key. onClick hides a badge or dot that is showing and stores false, so later binds keep it
 * hidden.
 */
package com.android.messaging.ui.appsettings.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.messaging.R;
import com.android.messaging.util.BugleApplicationPrefs;
import com.calvofen.sms.messenger.messages.ui.widget.RedDotView;

import app.customize.ThemeHolder;

public class SettingItemPreference extends Preference {
    public final boolean showNewBadge;
    public final boolean showDivider;
    public final boolean showArrow;
    public final boolean showIcon;
    public final boolean showRedDot;

    public final int backgroundResId;

    /**
     * Built once from the key present at construction; for example, key "privacy" gives
     * "show_dot_privacy" and "show_new_privacy". A key set later is not reflected, and a null key
     * yields "show_dot_null".
     */
    public final String dotPrefKey;
    public final String newPrefKey;

    /**
     * Assigned in onBindView and reused by onClick, so they point at the most recently bound view.
     */
    public TextView newBadge;
    public RedDotView redDot;
    public View divider;

    public SettingItemPreference(@NonNull final Context context) {
        this(context, null);
    }

    public SettingItemPreference(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemPreference(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(2131558856);

        dotPrefKey = "show_dot_" + getKey();
        newPrefKey = "show_new_" + getKey();

        final TypedArray styledAttrs =
                context.obtainStyledAttributes(attrs, R.styleable.SettingItemPreference);
        // Every flag defaults to false except the divider, which defaults to shown; a background
        // of -1 means none was given.
        showNewBadge = styledAttrs.getBoolean(3, false);
        showDivider = styledAttrs.getBoolean(2, true);
        showArrow = styledAttrs.getBoolean(4, false);
        showIcon = styledAttrs.getBoolean(0, false);
        showRedDot = styledAttrs.getBoolean(1, false);
        backgroundResId = styledAttrs.getResourceId(5, -1);
        styledAttrs.recycle();
    }

    @Override
    public final void onBindView(final View view) {
        super.onBindView(view);
        // Disabled rows stay visible but are drawn at 30% opacity.
        view.setAlpha(isEnabled() ? 1 : 0.3f);

        TextView title = (TextView) view.findViewById(android.R.id.title);
        if (title != null) {
            title.setTypeface(ThemeHolder.mediumTypeface);
        }
        TextView summary = (TextView) view.findViewById(android.R.id.summary);
        if (summary != null) {
            summary.setTypeface(ThemeHolder.regularTypeface);
        }


        LinearLayout titleLayout = view.findViewById(R.id.setting_title_layout);
        // With the -1 default, the layout's own background is left in place.
        if (backgroundResId != -1) {
            titleLayout.setBackgroundResource(backgroundResId);
        }

        // The badge needs both the XML flag and a stored flag that has not yet been cleared.
        boolean showNew = showNewBadge && BugleApplicationPrefs.isShow(newPrefKey);
        newBadge = view.findViewById(R.id.new_flag);
        newBadge.setVisibility(showNew ? View.VISIBLE : View.GONE);

        boolean showRed = showRedDot && BugleApplicationPrefs.isShow(dotPrefKey);
        redDot = view.findViewById(R.id.red_dot);
        redDot.setVisibility(showRed ? View.VISIBLE : View.GONE);

        divider = view.findViewById(R.id.divider);
        divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);

        ImageView arrow = view.findViewById(R.id.arrow);
        arrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);

        LinearLayout iconLayout = view.findViewById(R.id.container);
        iconLayout.setVisibility(showIcon ? View.VISIBLE : View.GONE);

        ImageView vipEnter = view.findViewById(R.id.vip_enter);

    }

    @Override
    public final void onClick() {
        super.onClick();
        // Depends on onBindView having run, because newBadge and redDot are only assigned there.
        // The stored flag is checked again so a badge that is already cleared is not written a
        // second time.
        if (showNewBadge && BugleApplicationPrefs.isShow(newPrefKey)) {
            newBadge.setVisibility(View.GONE);
            BugleApplicationPrefs.setShow(newPrefKey, false);
        }
        if (showRedDot && BugleApplicationPrefs.isShow(dotPrefKey)) {
            redDot.setVisibility(View.GONE);
            BugleApplicationPrefs.setShow(dotPrefKey, false);
        }
    }


}
