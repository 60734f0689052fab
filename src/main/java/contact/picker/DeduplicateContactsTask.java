/*
 * Drops repeated contacts from a list in the background. On success it appends the remaining
 * entries, in their input order, to the adapter's list and refreshes it.
 */
package contact.picker;

import com.android.messaging.util.PhoneUtils;
import com.calvofen.sms.messenger.messages.contact.ChooseContactsAdapter;
import com.soltetix.architecture.util.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import model.ContactEntry;

public final class DeduplicateContactsTask extends ThreadUtils.SimpleTask {

    public final ChooseContactsAdapter adapter;
    public final List contacts;

    public DeduplicateContactsTask(ChooseContactsAdapter adapter, List contacts) {
        super();
        this.adapter = adapter;
        this.contacts = contacts;
    }

    @Override
    public final Object doInBackground() {
        // Maps each canonical number to the name of the last entry kept for it, so a duplicate is
        // caught only when it follows an entry with the same number and name. For example, "Ann",
        // "Bob", "Ann" on one number keeps all three, because the map holds "Bob" when the second
        // "Ann" arrives.
        Map uniqueEntries = new HashMap();
        List deduplicated = new ArrayList();
        Iterator iterator = contacts.iterator();
        while (iterator.hasNext()) {
            ContactEntry next = (ContactEntry) iterator.next();
            String originCanonicalNumber = PhoneUtils.getDefault().getCanonicalBySimLocale(next.number);
            if (uniqueEntries.containsKey(originCanonicalNumber) && ((String) uniqueEntries.get(originCanonicalNumber)).equals(next.name)) {
                // same number and name already added, skip it
            } else {
                uniqueEntries.put(originCanonicalNumber, next.name);
                deduplicated.add(next);
            }
        }
        return deduplicated;
    }

    @Override
    public final void onSuccess(Object result) {
        adapter.contactList.addAll((List) result);
        adapter.notifyDataSetChanged();
    }
}
