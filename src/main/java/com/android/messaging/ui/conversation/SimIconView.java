package com.android.messaging.ui.conversation;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The icon of a SIM, as the system draws it (its colour and slot number). */
public class SimIconView extends AppCompatImageView {
    public SimIconView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    void bind(final SubscriptionInfo info) {
        setImageBitmap(info.createIconBitmap(getContext()));
    }
}
