/*
 * Adapts the chips library recipient entry for the messaging app. It fixes the last superclass
 * constructor argument to null and treats two entries as one person purely by destination. The two
 * static factories share every step except one flag: each parses an optional photo URI string,
 * uses entry type 0 and forwards the rest of its arguments unchanged.
 */
package com.android.messaging.datamodel;

import android.net.Uri;
import android.text.TextUtils;

import com.android.ex.chips.RecipientEntry;

/**
 * Recipient entry used by the messaging app on top of the chips library entry.
 */
public class BugleRecipientEntry extends RecipientEntry {
    public BugleRecipientEntry(final int entryType, final String displayName,
            final String destination, final int destinationType, final String destinationLabel,
            final long contactId, final Long dataId, final long photoId, final Uri photoThumbnailUri,
            final boolean isGoogleContact, final boolean isDefaultNumber,
            final String lookupKey) {
        super(entryType, displayName, destination, destinationType, destinationLabel, contactId,
                dataId, photoId, photoThumbnailUri, isGoogleContact, isDefaultNumber,
                lookupKey, null);
    }

    /**
     * Builds a second-level entry; displayNameSource is not used.
     */
    public static BugleRecipientEntry constructSecondLevelEntry(final String displayName,
            final int displayNameSource, final String destination, final int destinationType,
            final String destinationLabel, final long contactId, final Long dataId,
            final long photoId, final String photoUriString, final boolean isDefaultNumber,
            final String lookupKey) {
        // A null photoUriString yields a null thumbnail Uri instead of being parsed. The false
        // passed in the position the constructor names isGoogleContact is the only difference from
        // constructTopLevelEntry.
        return new BugleRecipientEntry(0, displayName,
                destination, destinationType, destinationLabel, contactId, dataId,
                photoId, photoUriString != null ? Uri.parse(photoUriString) : null, false,
                isDefaultNumber, lookupKey);
    }

    /**
     * Builds a top-level entry; displayNameSource is not used.
     */
    public static BugleRecipientEntry constructTopLevelEntry(final String displayName,
            final int displayNameSource, final String destination, final int destinationType,
            final String destinationLabel, final long contactId, final Long dataId,
            final long photoId, final String photoUriString, final boolean isDefaultNumber,
            final String lookupKey) {
        // Identical to constructSecondLevelEntry except that true is passed as isGoogleContact.
        // Entries built from the same arguments by the two factories differ only in that flag.
        return new BugleRecipientEntry(0, displayName,
                destination, destinationType, destinationLabel, contactId, dataId,
                photoId, photoUriString != null ? Uri.parse(photoUriString) : null, true,
                isDefaultNumber, lookupKey);
    }

    @Override
    public boolean isSamePerson(RecipientEntry other) {
        // Only destinations count. Entries with destination 555-0100 match even if their display
        // names or contact ids differ, while 555-0100 and 5550100 do not, because TextUtils.equals
        // compares exactly. If either destination is null the result is false, so two entries that
        // both have a null destination are never the same person.
        return getDestination() != null && other.getDestination() != null &&
                TextUtils.equals(getDestination(), other.getDestination());
    }
}
