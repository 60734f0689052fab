package com.android.messaging.datamodel.data;

import com.android.ex.chips.RecipientEntry;

/**
 * One contact of the private box list. The recipient entry is null for a destination that is not
 * a contact; the row then shows the display name alone.
 */
public class PrivateContactItemData {
    private final RecipientEntry mRecipientEntry;
    private final CharSequence mDisplayName;
    private final CharSequence mDestination;
    private final long mContactId;
    private final String mLookupKey;

    public PrivateContactItemData(final RecipientEntry recipientEntry,
            final CharSequence displayName, final CharSequence destination, final long contactId,
            final String lookupKey) {
        mRecipientEntry = recipientEntry;
        mDisplayName = displayName;
        mDestination = destination;
        mContactId = contactId;
        mLookupKey = lookupKey;
    }

    public RecipientEntry getRecipientEntry() {
        return mRecipientEntry;
    }

    public CharSequence getDisplayName() {
        return mDisplayName;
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
}
