package com.android.messaging.sms;

import android.content.Context;
import android.provider.Telephony;

import java.util.Collections;
import java.util.Set;

/** Shared SMS/MMS helpers over the telephony provider. */
public final class MmsSmsUtils {
    private MmsSmsUtils() {
    }

    /** The telephony provider's threads: one per set of recipients. */
    public static final class Threads {
        private Threads() {
        }

        /** The thread of these recipients, made if the device has none. */
        public static long getOrCreateThreadId(final Context context, final Set<String> recipients) {
            return Telephony.Threads.getOrCreateThreadId(context, recipients);
        }

        public static long getOrCreateThreadId(final Context context, final String recipient) {
            return getOrCreateThreadId(context, Collections.singleton(recipient));
        }
    }
}
