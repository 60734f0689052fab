/*
 * Helpers for contacts: a read-permission check and a rule for telling real contact ids from the
 * "not a contact" marker.
 */
package com.android.messaging.util;

import android.Manifest;
import android.content.pm.PackageManager;

import com.android.messaging.Factory;

/** Contacts access. */
public final class ContactUtil {
    /** contact_id of a participant that is not in the contacts. */
    public static final long INVALID_CONTACT_ID = -1;

    private ContactUtil() {
    }

    public static boolean hasReadContactsPermission() {
        return Factory.get().getApplicationContext().checkSelfPermission(
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isValidContactId(final long contactId) {
        // Zero counts as valid; only negative values such as INVALID_CONTACT_ID fail.
        return contactId >= 0;
    }
}
