package privatecontact;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.android.messaging.datamodel.BugleRecipientEntry;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.data.PrivateContactItemData;
import com.android.messaging.util.ContactUtil;
import com.calvofen.sms.messenger.messages.privatemsg.ui.contact.PrivateContactsActivity;
import com.calvofen.sms.messenger.messages.privatemsg.ui.contact.PrivateContactsAdapter;
import com.soltetix.architecture.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the private box's contacts (the numbers of private_contact_table) in the background, each
 * with its contact's name when the number is in the contacts, and hands them to the screen's list.
 */
public final class ContactLoadTask extends ThreadUtils.SimpleTask<List<PrivateContactItemData>> {
    public final PrivateContactsActivity activity;

    public ContactLoadTask(PrivateContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<PrivateContactItemData> doInBackground() {
        final List<PrivateContactItemData> items = new ArrayList<>();
        try (Cursor cursor = DataModel.get().getDatabase().query("private_contact_table",
                new String[]{"recipients"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                final String number = cursor.getString(0);
                if (number != null) {
                    items.add(lookupContact(number));
                }
            }
        }
        return items;
    }

    /** The number as a contact's entry, or alone (no recipient entry) when no contact has it. */
    private PrivateContactItemData lookupContact(final String number) {
        final Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number));
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{
                ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup.LOOKUP_KEY,
                ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                final long contactId = cursor.getLong(0);
                final String name = cursor.getString(1);
                final String lookupKey = cursor.getString(2);
                final BugleRecipientEntry entry = BugleRecipientEntry.constructTopLevelEntry(name,
                        0, number, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, null,
                        contactId, null, 0, cursor.getString(3), true, lookupKey);
                return new PrivateContactItemData(entry, name, number, contactId, lookupKey);
            }
        } catch (final SecurityException | IllegalArgumentException e) {
            // No contacts permission, or no contacts provider: the number stands for the name.
        }
        return new PrivateContactItemData(null, number, number, ContactUtil.INVALID_CONTACT_ID, null);
    }

    /** The list shows the contacts; with none, the empty view shows instead. */
    @Override
    public void onSuccess(List<PrivateContactItemData> result) {
        final PrivateContactsAdapter adapter = activity.adapter;
        adapter.items = result;
        adapter.notifyDataSetChanged();
        activity.mViewBind.privateContactEmptyContainer.setVisibility(
                result.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
