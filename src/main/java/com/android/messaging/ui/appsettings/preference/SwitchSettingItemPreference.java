/*
 * A switch preference drawn in the settings-row layout, with its background cleared, the divider
 * and new badge hidden, and the switch tinted with ThemeHolder.themeColor. Taps are handled by the
 * whole row through SwitchPreference's onClick, which toggles the checked state. Each bind then
 * copies isChecked() onto the switch.
 */
package com.android.messaging.ui.appsettings.preference;

import android.content.Context;
import android.preference.SwitchPreference;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.util.SwitchCompatUtils;

import app.customize.ThemeHolder;

public class SwitchSettingItemPreference extends SwitchPreference {

    public Switch switchView;
    public View divider;

    protected SwitchSettingItemPreference(final Context context) {
        super(context);
    }

    @Override
    public final void onBindView(final View view) {
        super.onBindView(view);
        // Disabled rows are drawn at 30% opacity rather than hidden.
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
        // A resource id of 0 removes any background from the title layout.
        titleLayout.setBackgroundResource(0);

        divider = view.findViewById(R.id.divider);

        divider.setVisibility(View.GONE);

        TextView newBadge = view.findViewById(R.id.new_flag);
        newBadge.setVisibility(View.GONE);

        switchView = (Switch) view.findViewById(2131362747);
        if (switchView != null) {
            // The switch cannot take clicks or focus, so a tap reaches the row and goes through
            // onClick.
            switchView.setClickable(false);
            switchView.setFocusable(false);
            // The stored checked state is copied onto the switch on every bind.
            switchView.setChecked(isChecked());
            SwitchCompatUtils.updateSwitchCompatColor(switchView, ThemeHolder.themeColor);
        }

    }

    @Override
    public final void onClick() {
        super.onClick();
    }


}
