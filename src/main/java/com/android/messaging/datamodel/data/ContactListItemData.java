package com.android.messaging.datamodel.data;

import android.database.Cursor;

/** One row of a contact list: a contact's phone number (ContactPickerData's cursors). */
public class ContactListItemData {
    private CharSequence mDestination;

    /** Reads a row of ContactPickerData.PHONES_PROJECTION. */
    public void bind(final Cursor cursor) {
        mDestination = cursor.getString(ContactPickerData.INDEX_PHONE_NUMBER);
    }

    public CharSequence getDestination() {
        return mDestination;
    }
}
