// Stand-in for the AOSP chips library's recipient entry (com.android.ex.chips, not served here): one contact
// destination (a phone number or address) with the contact it belongs to.
package com.android.ex.chips;

import android.net.Uri;

public class RecipientEntry {
    /** Contact ids of entries typed in by hand (-1) and of entries made up for them (-2). */
    private static final long INVALID_CONTACT = -1;
    private static final long GENERATED_CONTACT = -2;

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
    private byte[] photoBytes;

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

    public int getEntryType() {
        return entryType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isValid() {
        return isValid;
    }

    public long getContactId() {
        return contactId;
    }

    public String getLookupKey() {
        return lookupKey;
    }

    public synchronized byte[] getPhotoBytes() {
        return photoBytes;
    }

    public synchronized void setPhotoBytes(byte[] photoBytes) {
        this.photoBytes = photoBytes;
    }

    /** Whether the entry stands for no contact of the address book. */
    public static boolean isCreatedRecipient(long id) {
        return id == INVALID_CONTACT || id == GENERATED_CONTACT;
    }

    /** An entry for an address that no contact holds: the address is also its name. */
    static RecipientEntry constructFakeEntry(String address, boolean isValid) {
        return new RecipientEntry(0, address, address, -1, null, INVALID_CONTACT, null, INVALID_CONTACT, null, true,
                isValid, null, null);
    }
}
