/*
 * Turns a row of the participants query into what a list row shows: display name, avatar uri,
 * contact id, lookup key and normalized destination. The row's values are read once in the
 * constructor through ParticipantData, and unblock hands the destination to
 * UpdateDestinationBlockedAction.
 */
package com.android.messaging.datamodel.data;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.messaging.R;
import com.android.messaging.datamodel.action.UpdateDestinationBlockedAction;
import com.android.messaging.util.AvatarUriUtil;

/** One participant of a list (the blocked people): name, avatar, and the unblock of its row. */
public class ParticipantListItemData {
    private final String mDisplayName;
    private final Uri mAvatarUri;
    private final long mContactId;
    private final String mLookupKey;
    private final String mNormalizedDestination;

    /** A row of ParticipantData.ParticipantsQuery.PROJECTION. */
    public ParticipantListItemData(final Cursor cursor) {
        final ParticipantData participant = ParticipantData.getFromCursor(cursor);
        mAvatarUri = AvatarUriUtil.createAvatarUri(participant);
        // The contact id is read straight from the cursor because ParticipantData has no getter
        // for it.
        mContactId = cursor.getLong(ParticipantData.ParticipantsQuery.INDEX_CONTACT_ID);
        mLookupKey = participant.getLookupKey();
        mNormalizedDestination = participant.getNormalizedDestination();
        // An empty or null full name falls back to the display_destination column, found by name;
        // a cursor without that column throws.
        mDisplayName = !TextUtils.isEmpty(participant.getFullName()) ? participant.getFullName()
                : cursor.getString(cursor.getColumnIndexOrThrow("display_destination"));
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public Uri getAvatarUri() {
        return mAvatarUri;
    }

    public long getContactId() {
        return mContactId;
    }

    public String getLookupKey() {
        return mLookupKey;
    }

    public String getNormalizedDestination() {
        return mNormalizedDestination;
    }

    /** Unblocks the participant (and its conversation); a toast says so once it is done. */
    public void unblock(final Context context) {
        // The callback may run after the caller is gone, so it holds only the application context
        // for the toast.
        final Context appContext = context.getApplicationContext();
        UpdateDestinationBlockedAction.updateDestinationBlocked(mNormalizedDestination, false,
                null, (action, success, block, destination) -> {
                    // A failed update shows nothing.
                    if (success) {
                        Toast.makeText(appContext, R.string.update_destination_unblocked,
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
