/*
 * Shows one active SIM's display name, number and system icon as a row of the SIM selector.
 */
package com.android.messaging.ui.conversation;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.messaging.R;

/** One SIM of the SIM selector: its icon, its name and its number. */
public class SimSelectorItemView extends LinearLayout {
    public SimSelectorItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The layout must hold name, details and sim_icon children, the last a SimIconView, or the
     * casts fail.
     */
    void bind(final SubscriptionInfo info) {
        ((TextView) findViewById(R.id.name)).setText(info.getDisplayName());
        ((TextView) findViewById(R.id.details)).setText(info.getNumber());
        ((SimIconView) findViewById(R.id.sim_icon)).bind(info);
    }
}
