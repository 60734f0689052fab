/*
 * Builds the contact list for SelectContactsActivity on a background thread in two passes. The
 * first reads phone rows from the contacts provider, skipping the WhatsApp account. The second
 * drops each contact whose canonical number is stored in private_contact_table, then sorts the
 * rest with SortComparator(2). onSuccess clears the adapter's items and hands the list to
 * DedupeContactsTask, which removes repeats and then fills and refreshes the adapter.
 */
package app.contacts;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.android.messaging.datamodel.DataModel;
import com.android.messaging.util.PhoneUtils;
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsActivity;
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsAdapter;
import com.soltetix.architecture.base.ContextUtils;
import com.soltetix.architecture.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import model.ContactEntry;
import app.listeners.SortComparator;

/**
 * Loads the phone contacts that are not private, sorted, on a background thread.
 */
public final class LoadContactsTask extends ThreadUtils.SimpleTask<List<ContactEntry>> {
    public final com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsActivity activity;
    public LoadContactsTask(com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsActivity activity) {
        this.activity = activity;
    }

    @Override public final List<ContactEntry> doInBackground() {
        // fetch recipients
        ArrayList<ContactEntry> recipients = new ArrayList<>();
        // Rows whose account name is "WhatsApp" are skipped
        String[] cPermission = {"WhatsApp"};

        // Declared outside the try so the finally block can close it on every path.
        Cursor cursor = null;
        try {
            // Rows without an account name (contacts kept on the device) are kept.
            cursor = ContextUtils.Companion.getContext().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI},
                "(account_name IS NULL OR account_name != ?)", cPermission, null);
            // A null cursor leaves the list empty, but the private-contact pass below still runs.
            if (cursor != null) {
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int phoneNumberIndex =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int photoThumbnailIndex =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI);

                while (cursor.moveToNext()) {
                    // Each row has its own try, so a failing row is logged and skipped while the
                    // other rows are kept.
                    try {
                        final String name = cursor.getString(nameIndex);
                        final String phoneNumber = cursor.getString(phoneNumberIndex);
                        final String thumbnailUri = cursor.getString(photoThumbnailIndex);
                        // Becomes the display-formatted number. It stays "" when the raw number is
                        // null or formatting returns null, so number is never null.
                        String destination = "";
                        if (phoneNumber != null) {
                            final String formatValue =
                                PhoneUtils.getDefault().formatForDisplay(phoneNumber);
                            if (formatValue != null) {
                                destination = formatValue;
                            }
                        }
                        // Contact's name is not always present
                        String actualName = TextUtils.isEmpty(name) ? destination : name;

                        // For a row with an empty name and a null number, both name and number end
                        // up "".
                        ContactEntry c = new ContactEntry();
                        c.selected = Boolean.FALSE;
                        c.name = actualName;
                        // phoneNumber keeps the raw provider value; number keeps the formatted
                        // one, which the private check and the dedupe task match on.
                        c.phoneNumber = phoneNumber;
                        c.number = destination;
                        c.profilePhoto = thumbnailUri;
                        recipients.add(c);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e_2) {
            // A failure in the query or in cursor setup is logged, and any rows already collected
            // are kept.
            e_2.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        List<String> recipientsPbList = new ArrayList<>();

        String selection = null;
        String selectionArgs[] = null;

        // Reads the recipients column of every row without a filter; each value is later compared
        // as a whole string.
        Cursor cursor2 = DataModel.get().getDatabase().query("private_contact_table",
                new String[]{"recipients"}, selection, selectionArgs, null/*groupBy*/,
                null/*having*/, null/*sortOrder*/);

        if (cursor2 != null) {
            while (cursor2.moveToNext()) {
                String recipientPb = cursor2.getString(0);
                recipientsPbList.add(recipientPb);
            }
            cursor2.close();
        }

        // Remove private contacts and add all others to the final list
        List<ContactEntry> finalList = new ArrayList<>();
        for (ContactEntry contact : recipients) {
            boolean isPrivate = false;
            // trim runs before canonicalizing, and number can't be null here because it defaults
            // to "".
            String to = contact.number.trim();

            // A stored value only matches if it equals the canonical form for the SIM's locale;
            // contains scans the whole list once for each contact.
            if (recipientsPbList.contains(PhoneUtils.getDefault().getCanonicalBySimLocale(to))) {
                isPrivate = true;
            }

            if (!isPrivate) {
                finalList.add(contact);
            }
        }

        // Sorting after filtering means private contacts are never sorted.
        Collections.sort(finalList, new SortComparator(2));

        // The recipients list is reused: it is cleared, then refilled with the filtered, sorted
        // contacts.
        recipients.clear();
        recipients.addAll(finalList);
        return recipients;
    }

    @Override
    public final void onSuccess(List<ContactEntry> result) {
        SelectContactsAdapter adapter = activity.getAdapter();
        // The adapter stays empty until DedupeContactsTask adds the items and calls
        // notifyDataSetChanged; this method does not notify the adapter itself.
        adapter.items.clear();
        ThreadUtils.INSTANCE.executeByIo(
                new DedupeContactsTask(adapter, result));
    }
}
