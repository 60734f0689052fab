package com.android.messaging.datamodel;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;

import com.android.messaging.receiver.SmsReceiver;


import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Test set-up: messages and contacts on the device, and waiting helpers. */
public final class DeviceMessages {
    private DeviceMessages() {
    }

    public static Uri receiveSms(final String address, final String body, final long date) {
        final ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("type", 1);
        return RuntimeEnvironment.getApplication().getContentResolver()
                .insert(Uri.parse("content://sms/inbox"), values);
    }

    /**
     * FileProvider keeps the file roots it read first in a static cache, while each test's app has
     * folders of its own: a test class whose tests share files through it forgets them first.
     */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        final java.lang.reflect.Field cache =
                androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Delivers an SMS as the system does: SMS_DELIVER with the PDU (hex) to the app's receiver. */
    public static void deliverSms(final String pduHex) {
        final byte[] pdu = new byte[pduHex.length() / 2];
        for (int i = 0; i < pdu.length; i++) {
            pdu[i] = (byte) Integer.parseInt(pduHex.substring(2 * i, 2 * i + 2), 16);
        }
        final Intent intent = new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION);
        intent.putExtra("pdus", new Object[] { pdu });
        intent.putExtra("format", "3gpp");
        new SmsReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
    }

    public static void addContact(final long contactId, final String name, final String number) {
        final ContentValues values = new ContentValues();
        values.put("contact_id", contactId);
        values.put("display_name", name);
        values.put("data1", number);
        // Contacts on a device belong to an account (the blocked-contacts picker skips one by name).
        values.put("account_name", "device");
        RuntimeEnvironment.getApplication().getContentResolver().insert(
                android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }

    /** Runs the main looper until the condition holds (background threads post to it); a loaded machine gets a minute. */
    public static void waitFor(final BooleanSupplier condition) {
        final long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (final InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static int count(final String sql, final String... args) {
        try (Cursor cursor = DataModel.get().getDatabase().rawQuery(sql, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
