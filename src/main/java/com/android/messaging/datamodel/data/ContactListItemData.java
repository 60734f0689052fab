/*
 * Holds one row of the phone-number cursor that ContactPickerData loads, copies each column into a
 * field, and builds a chips RecipientEntry from those values. bind must be called before any
 * getter, and it can be called again to reuse the object for another row.
 */
package com.android.messaging.datamodel.data;

import android.database.Cursor;
import android.net.Uri;

import com.android.ex.chips.RecipientEntry;
import com.android.messaging.datamodel.BugleRecipientEntry;

/** One row of a contact list: a contact's phone number (ContactPickerData's cursors). */
public class ContactListItemData {
    private CharSequence mDestination;
    private long mContactId;
    private String mLookupKey;
    private String mDisplayName;
    private int mDestinationType;
    private Uri mPhotoUri;
    private RecipientEntry mRecipientEntry;

    /** Reads a row of ContactPickerData.PHONES_PROJECTION. */
    public void bind(final Cursor cursor) {
        mDestination = cursor.getString(ContactPickerData.INDEX_PHONE_NUMBER);
        // Columns are read by position from PHONES_PROJECTION: 1 contact id, 2 lookup key, 3
        // display name, 5 type, 6 photo thumbnail URI, with the number at 4.
        mContactId = cursor.getLong(1);
        mLookupKey = cursor.getString(2);
        mDisplayName = cursor.getString(3);
        mDestinationType = cursor.getInt(5);
        final String photo = cursor.getString(6);
        // A contact without a thumbnail gives a null column, which is kept as a null Uri rather
        // than parsed.
        mPhotoUri = photo == null ? null : Uri.parse(photo);
        // The entry is built here from the same row, so getRecipientEntry matches the other
        // getters until the next bind.
        mRecipientEntry = BugleRecipientEntry.constructTopLevelEntry(mDisplayName, 0,
                mDestination == null ? null : mDestination.toString(), mDestinationType, null,
                mContactId, cursor.getLong(0), 0, photo, true, mLookupKey);
    }

    public CharSequence getDestination() {
        return mDestination;
    }

    public long getContactId() {
        return mContactId;
    }

    public String getLookupKey() {
        return mLookupKey;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public int getDestinationType() {
        return mDestinationType;
    }

    public Uri getPhotoUri() {
        return mPhotoUri;
    }

    /** The row as a chips recipient (the number with its contact). */
    public RecipientEntry getRecipientEntry() {
        return mRecipientEntry;
    }
}
