/*
 * Reads the phone-number rows of the device contacts in the background and builds a sorted list of
 * contact entries. On success it clears the adapter's list and hands the entries to a
 * DeduplicateContactsTask on the IO executor, which refills the adapter. The two tasks therefore
 * run in sequence, because this task's onSuccess is what starts the second.
 */
package contact.picker;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import app.listeners.SortComparator;
import com.android.messaging.util.PhoneUtils;
import com.calvofen.sms.messenger.messages.contact.ChooseContactsActivity;
import com.calvofen.sms.messenger.messages.contact.ChooseContactsAdapter;
import com.soltetix.architecture.base.ContextUtils;
import com.soltetix.architecture.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ContactEntry;

public final class LoadContactsTask extends ThreadUtils.SimpleTask {

    public final ChooseContactsActivity activity;

    public LoadContactsTask(ChooseContactsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object doInBackground() {
        List<ContactEntry> localContactEntries = new ArrayList<>();
        // Get local contact entries
        Cursor cursor = null;
        activity.getClass();
        List<ContactEntry> contactEntries = new ArrayList<>();
        try {
            // Asks for the display name, number and photo thumbnail of each phone row. It keeps
            // rows whose account name is null or differs from the selection argument; the explicit
            // IS NULL test is needed because SQL's != is never true for a null account name.
            cursor = ContextUtils.Companion.getContext().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI}, "account_name IS NULL OR account_name != ?", new String[]{"WhatsApp"}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ContactEntry contactEntry = new ContactEntry();
                    contactEntry.name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    contactEntry.number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    contactEntry.photoUri = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI));
                    // A missing number becomes empty before formatting, and an empty name falls
                    // back to the formatted number, so every entry has a label to sort and show.
                    if (contactEntry.number == null) {
                        contactEntry.number = "";
                    }
                    contactEntry.number = PhoneUtils.getDefault().formatForDisplay(contactEntry.number);
                    if (TextUtils.isEmpty(contactEntry.name)) {
                        contactEntry.name = contactEntry.number;
                    }
                    contactEntries.add(contactEntry);
                }
            }
        } catch (Exception ignore) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Any failure during the query is swallowed, so the list sorted here holds whatever rows
        // were read before the failure, possibly none. The cursor is closed in either case.
        Collections.sort(contactEntries, new SortComparator(12));
        localContactEntries.addAll(contactEntries);
        return localContactEntries;
    }

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        ChooseContactsAdapter adapter = activity.adapter;
        adapter.contactList.clear();
        ThreadUtils.INSTANCE.executeByIo(new DeduplicateContactsTask(adapter, list));
    }
}
