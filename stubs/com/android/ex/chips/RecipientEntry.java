// Stand-in for the AOSP chips library's recipient entry (com.android.ex.chips, not served here): one contact
// destination (a phone number or address) with the contact it belongs to.
package com.android.ex.chips;

import android.net.Uri;

public class RecipientEntry {
    private final int entryType;
    private final String displayName;
    private final String destination;
    private final int destinationType;
    private final String destinationLabel;
    private final long contactId;
    private final Long directoryId;
    private final long dataId;
    private final Uri photoThumbnailUri;
    private final boolean isFirstLevel;
    private final boolean isValid;
    private final String lookupKey;
    private final String[] permissions;

    protected RecipientEntry(int entryType, String displayName, String destination, int destinationType,
            String destinationLabel, long contactId, Long directoryId, long dataId, Uri photoThumbnailUri,
            boolean isFirstLevel, boolean isValid, String lookupKey, String[] permissions) {
        this.entryType = entryType;
        this.displayName = displayName;
        this.destination = destination;
        this.destinationType = destinationType;
        this.destinationLabel = destinationLabel;
        this.contactId = contactId;
        this.directoryId = directoryId;
        this.dataId = dataId;
        this.photoThumbnailUri = photoThumbnailUri;
        this.isFirstLevel = isFirstLevel;
        this.isValid = isValid;
        this.lookupKey = lookupKey;
        this.permissions = permissions;
    }

    public String getDestination() {
        return destination;
    }

    public Uri getPhotoThumbnailUri() {
        return photoThumbnailUri;
    }

    /** Whether both entries belong to the same contact. */
    public boolean isSamePerson(RecipientEntry entry) {
        return entry != null && contactId == entry.contactId;
    }
}
