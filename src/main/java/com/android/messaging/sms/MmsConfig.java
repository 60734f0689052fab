package com.android.messaging.sms;

import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import com.android.messaging.Factory;

/** The carrier's MMS settings for one subscription. */
public class MmsConfig {
    private static final int DEFAULT_MAX_MESSAGE_SIZE = 300 * 1024;

    private static final String KEY_SMS_WAP_PUSH_ENABLED = "enableSMSWapPush";

    private final Bundle mValues;

    private MmsConfig(final Bundle values) {
        mValues = values == null ? new Bundle() : values;
    }

    public static MmsConfig get(final int subId) {
        SmsManager smsManager = Factory.get().getApplicationContext()
                .getSystemService(SmsManager.class);
        if (subId != SubscriptionManager.INVALID_SUBSCRIPTION_ID && subId >= 0) {
            smsManager = smsManager.createForSubscriptionId(subId);
        }
        Bundle values;
        try {
            values = smsManager.getCarrierConfigValues();
        } catch (final RuntimeException e) {
            values = null;
        }
        return new MmsConfig(values);
    }

    /** The carrier's switch for SMS that arrive as WAP push; on unless the carrier says no. */
    public static boolean isSmsWapEnabled(final int subId) {
        return get(subId).mValues.getBoolean(KEY_SMS_WAP_PUSH_ENABLED, true);
    }

    /** The largest MMS the carrier takes, in bytes. */
    public int getMaxMessageSize() {
        return mValues.getInt(SmsManager.MMS_CONFIG_MAX_MESSAGE_SIZE, DEFAULT_MAX_MESSAGE_SIZE);
    }
}
