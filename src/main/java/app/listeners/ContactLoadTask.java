/*
 * Loads the phone contacts off the main thread, drops any whose number is flagged blocked in the
 * app's participants table, and hands the sorted rest to the blocked-contact picker.
 * doInBackground reads the contacts provider, then the app database, filters by canonical number
 * and sorts with SortComparator kind 0. onSuccess then refills the activity adapter's list in
 * place, skipping repeated number-and-name pairs, and refreshes the adapter.
 */
package app.listeners;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import model.ContactEntry;

import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.data.ParticipantData;
import com.android.messaging.ui.blocked.select.SelectBlockedContactsActivity;
import com.android.messaging.ui.blocked.select.SelectBlockedContactsAdapter;
import com.android.messaging.util.PhoneUtils;
import com.android.messaging.util.log.LogUtil;
import com.soltetix.architecture.base.ContextUtils;
import com.soltetix.architecture.util.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ContactLoadTask extends ThreadUtils.SimpleTask<List<ContactEntry>> {
    public final SelectBlockedContactsActivity activity;

    public ContactLoadTask(SelectBlockedContactsActivity selectBlockedContactsActivity) {
        this.activity = selectBlockedContactsActivity;
    }

    @Override // com.soltetix.architecture.util.ThreadUtils.SimpleTask
    public final List<ContactEntry> doInBackground() {
        SelectBlockedContactsActivity selectBlockedContactsActivity = this.activity;
        // Throws a NullPointerException at once if the task was given a null activity.
        selectBlockedContactsActivity.getClass();
        ArrayList contacts = new ArrayList();
        Cursor query = null;
        try {
            // Asks for the name, number and thumbnail of each phone row, keeping rows with no
            // account name and rows whose account name differs from the single argument.
            query = ContextUtils.Companion.getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"display_name", "data1", "photo_thumb_uri"}, "(account_name IS NULL OR account_name != ?)", new String[]{"WhatsApp"}, null);
            if (query != null) {
                while (query.moveToNext()) {
                    ContactEntry contactEntry = new ContactEntry();
                    contactEntry.name = query.getString(query.getColumnIndex("display_name"));
                    contactEntry.rawNumber = query.getString(query.getColumnIndex("data1"));
                    contactEntry.number = query.getString(query.getColumnIndex("data1"));
                    contactEntry.photoUri = query.getString(query.getColumnIndex("photo_thumb_uri"));
                    // A row's number may be null; it is made empty so formatting always gets a
                    // string.
                    if (contactEntry.number == null) {
                        contactEntry.number = "";
                    }
                    contactEntry.number = PhoneUtils.getDefault().formatForDisplay(contactEntry.number);
                    // An empty or null name falls back to the formatted number, so every entry has
                    // a visible label.
                    if (TextUtils.isEmpty(contactEntry.name)) {
                        contactEntry.name = contactEntry.number;
                    }
                    contacts.add(contactEntry);
                }
            }
        } catch (Exception e) {
            // Reading stops here; the contacts read so far are kept.
        } finally {
            if (query != null) {
                query.close();
            }
        }
        ArrayList blockedNumbers = new ArrayList();
        DatabaseWrapper database = DataModel.get().getDatabase();
        Cursor blocked = null;
        try {
            // Reads participant rows flagged blocked; column 3 of the projection is the value
            // compared against contact numbers.
            blocked = database.query("participants", ParticipantData.ParticipantsQuery.PROJECTION, "blocked=1", null, null, null, null);
            if (blocked != null) {
                while (blocked.moveToNext()) {
                    // A row that fails to read is logged and skipped; a failing query is not
                    // caught here, and the finally only closes the cursor.
                    try {
                        blockedNumbers.add(blocked.getString(3));
                    } catch (Exception e) {
                        LogUtil.e("MessagingAppDataModel", "ParticipantRefresh: Failed to update participant", e);
                    }
                }
            }
        } finally {
            if (blocked != null) {
                blocked.close();
            }
        }
        ArrayList unblocked = new ArrayList();
        Iterator it = contacts.iterator();
        while (it.hasNext()) {
            ContactEntry contact = (ContactEntry) it.next();
            // A match needs equal strings: the trimmed display number is canonicalized by SIM
            // locale and looked up by equals, so each contact costs a scan of the whole blocked
            // list.
            if (!blockedNumbers.contains(PhoneUtils.getDefault().getCanonicalBySimLocale(contact.number.trim()))) {
                unblocked.add(contact);
            }
        }
        unblocked.sort(new SortComparator(0));
        return unblocked;
    }

    @Override // com.soltetix.architecture.util.ThreadUtils.SimpleTask
    public final void onSuccess(List<ContactEntry> list) {
        SelectBlockedContactsActivity selectBlockedContactsActivity = this.activity;
        // Nothing is shown once the activity is finishing or destroyed, or when no list came back.
        if (selectBlockedContactsActivity.isFinishing() || selectBlockedContactsActivity.isDestroyed() || list == null) {
            return;
        }
        SelectBlockedContactsAdapter selectBlockedContactsAdapter = selectBlockedContactsActivity.adapter;
        ArrayList entries = selectBlockedContactsAdapter.entries;
        entries.clear();
        HashMap namesByNumber = new HashMap();
        for (ContactEntry contactEntry : list) {
            String canonicalBySimLocale = PhoneUtils.getDefault().getCanonicalBySimLocale(contactEntry.number);
            // An entry is kept when its canonical number is new or its name differs from the last
            // name kept for that number; e.g. (Ann, 555), (Ann, 555), (Bob, 555), (Ann, 555) keeps
            // the first, third and fourth.
            if (!namesByNumber.containsKey(canonicalBySimLocale) || !((String) namesByNumber.get(canonicalBySimLocale)).equals(contactEntry.name)) {
                namesByNumber.put(canonicalBySimLocale, contactEntry.name);
                entries.add(contactEntry);
            }
        }
        selectBlockedContactsAdapter.notifyDataSetChanged();
    }
}
