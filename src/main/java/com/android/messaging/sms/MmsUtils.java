package com.android.messaging.sms;

import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.provider.Telephony;
import android.text.TextUtils;

import com.android.messaging.Factory;
import com.android.messaging.R;

/** SMS/MMS helpers over the telephony provider. */
public final class MmsUtils {
    private static Boolean sHasSmsDateSentColumn;

    private MmsUtils() {
    }

    /** The SMS boxes that hold real messages: inbox, sent, outbox, failed and queued. */
    public static String getSmsTypeSelectionSql() {
        return "(" + Telephony.Sms.TYPE + " = " + Telephony.Sms.MESSAGE_TYPE_INBOX
                + " OR " + Telephony.Sms.TYPE + " = " + Telephony.Sms.MESSAGE_TYPE_SENT
                + " OR " + Telephony.Sms.TYPE + " = " + Telephony.Sms.MESSAGE_TYPE_OUTBOX
                + " OR " + Telephony.Sms.TYPE + " = " + Telephony.Sms.MESSAGE_TYPE_FAILED
                + " OR " + Telephony.Sms.TYPE + " = " + Telephony.Sms.MESSAGE_TYPE_QUEUED + ")";
    }

    /** Whether the device's SMS table has the date_sent column (asked once). */
    public static synchronized boolean hasSmsDateSentColumn() {
        if (sHasSmsDateSentColumn == null) {
            try (Cursor cursor = Factory.get().getApplicationContext().getContentResolver().query(
                    Telephony.Sms.CONTENT_URI, new String[] { Telephony.Sms.DATE_SENT }, null,
                    null, null)) {
                sHasSmsDateSentColumn = cursor != null;
            } catch (final SQLiteException e) {
                sHasSmsDateSentColumn = false;
            }
        }
        return sHasSmsDateSentColumn;
    }

    /** The subject, or null if it is empty or one of the phrases that stand for no subject. */
    public static String cleanseMmsSubject(final Resources resources, final String subject) {
        if (TextUtils.isEmpty(subject)) {
            return null;
        }
        for (final String empty : resources.getStringArray(R.array.empty_subject_strings)) {
            if (subject.equalsIgnoreCase(empty)) {
                return null;
            }
        }
        return subject;
    }
}
