/*
 * Carries what the avatar and list code need of a participant: its normalized destination, full
 * name, photo uri, contact id and lookup key. It is filled either from a cursor over
 * ParticipantsQuery.PROJECTION or from a recipient chip's entry, and isUnknownContact tells from
 * the contact id whether the person is in the contacts.
 */
package com.android.messaging.datamodel.data;

import android.database.Cursor;

import com.android.ex.chips.RecipientEntry;
import com.android.messaging.util.ContactUtil;
import com.android.messaging.util.PhoneUtils;

/** A person (or the user's own subscription) taking part in conversations: a row of "participants". */
public class ParticipantData {
    /**
     * Only five of the fifteen columns have an index here, and getFromCursor reads just those; the
     * indices must follow the order of PROJECTION.
     */
    public static class ParticipantsQuery {
        public static final String[] PROJECTION = new String[] {
            "_id", "sub_id", "sim_slot_id", "normalized_destination", "send_destination",
            "display_destination", "full_name", "first_name", "profile_photo_uri", "contact_id",
            "lookup_key", "blocked", "subscription_name", "subscription_color",
            "contact_destination"
        };
        public static final int INDEX_NORMALIZED_DESTINATION = 3;
        public static final int INDEX_FULL_NAME = 6;
        public static final int INDEX_PROFILE_PHOTO_URI = 8;
        public static final int INDEX_CONTACT_ID = 9;
        public static final int INDEX_LOOKUP_KEY = 10;
    }

    private String mNormalizedDestination;
    private String mFullName;
    private String mProfilePhotoUri;
    /**
     * Starts invalid, so a participant whose contact id was never set counts as unknown.
     */
    private long mContactId = ContactUtil.INVALID_CONTACT_ID;
    private String mLookupKey;

    public static ParticipantData getFromCursor(final Cursor cursor) {
        final ParticipantData participant = new ParticipantData();
        participant.mNormalizedDestination =
                cursor.getString(ParticipantsQuery.INDEX_NORMALIZED_DESTINATION);
        participant.mFullName = cursor.getString(ParticipantsQuery.INDEX_FULL_NAME);
        participant.mProfilePhotoUri = cursor.getString(ParticipantsQuery.INDEX_PROFILE_PHOTO_URI);
        participant.mContactId = cursor.getLong(ParticipantsQuery.INDEX_CONTACT_ID);
        participant.mLookupKey = cursor.getString(ParticipantsQuery.INDEX_LOOKUP_KEY);
        return participant;
    }

    /** A participant for a contact picked as a recipient: its number, name, photo and contact. */
    public static ParticipantData getFromRecipientEntry(final RecipientEntry entry) {
        final ParticipantData participant = new ParticipantData();
        // Brings the entry's destination to canonical form by the system locale, the form kept in
        // mNormalizedDestination.
        participant.mNormalizedDestination =
                PhoneUtils.getDefault().getCanonicalBySystemLocale(entry.getDestination());
        participant.mFullName = entry.getDisplayName();
        // The thumbnail uri is checked for null before toString, so an entry without a photo gives
        // a null photo uri.
        participant.mProfilePhotoUri = entry.getPhotoThumbnailUri() == null ? null
                : entry.getPhotoThumbnailUri().toString();
        participant.mContactId = entry.getContactId();
        participant.mLookupKey = entry.getLookupKey();
        return participant;
    }

    public String getNormalizedDestination() {
        return mNormalizedDestination;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getProfilePhotoUri() {
        return mProfilePhotoUri;
    }

    public String getLookupKey() {
        return mLookupKey;
    }

    /** Not in the user's contacts. */
    public boolean isUnknownContact() {
        // True whenever ContactUtil rejects the id, for example the INVALID_CONTACT_ID default.
        return !ContactUtil.isValidContactId(mContactId);
    }
}
