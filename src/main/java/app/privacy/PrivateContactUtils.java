/*
 * Marks or unmarks conversations as private in private_contact_table and answers whether a
 * recipient set is private. Both methods build the same key: each number is trimmed, canonicalized
 * by SIM locale, sorted with SortComparator(1) and joined with commas. Rows hold that key and a
 * thread id. setPrivate inserts on mark and deletes on unmark, and isPrivateRecipients matches on
 * either column, so all three key builders must stay identical for lookups to find inserted rows.
 */
package app.privacy;

import app.listeners.SortComparator;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.android.messaging.datamodel.BugleDatabaseOperations;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.sms.MmsSmsUtils;
import com.android.messaging.util.PhoneUtils;
import com.soltetix.architecture.base.ContextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class PrivateContactUtils {

    /**
     * Queries using this projection only read the row count, so the listed columns just need to
     * exist.
     */
    public static final String[] PROJECTION = {"_id", "recipients", "contact_id", "thread_id"};

    /**
     * Returns true when at least one row matches the recipient key or the thread id. It returns
     * false when the query itself throws.
     */
    public static boolean isPrivateRecipients(ArrayList<String> recipients) {
        String a2;
        Cursor query = null;
        ArrayList arrayList = new ArrayList();
        Iterator<String> it = recipients.iterator();
        while (it.hasNext()) {
            // Canonicalizing makes differently formatted forms of one number produce the same key
            // as setPrivate stores.
            arrayList.add(PhoneUtils.getDefault().getCanonicalBySimLocale(it.next().trim()));
        }
        // Sorting with the comparator setPrivate uses makes the key independent of the order
        // recipients arrive in.
        Collections.sort(arrayList, new SortComparator(1));
        Iterator it2 = arrayList.iterator();
        StringBuilder sb = new StringBuilder();
        try {
            // Joins with commas and no trailing separator, e.g. two numbers "a" and "b" give
            // "a,b"; an empty list gives "".
            if (it2.hasNext()) {
                Object next = it2.next();
                ((Appendable) sb).append(String.valueOf(next));
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    ((Appendable) sb).append(',');
                    ((Appendable) sb).append(String.valueOf(next2));
                }
            }
            a2 = sb.toString();
            // If the thread lookup throws, j stays -1 and the thread_id clause is compared with
            // "-1". The lookup gets the raw, untrimmed recipients in a set, so duplicates
            // collapse.
            long j = -1L;
            try {
                j = MmsSmsUtils.Threads.getOrCreateThreadId(ContextUtils.Companion.getContext(), new HashSet(recipients));
            } catch (Exception unused) {
            }
            DatabaseWrapper writableDatabase = DataModel.get().getDatabase();
            try {
                Cursor query2 = writableDatabase.query("private_contact_table", PROJECTION, "recipients=? or thread_id=?", new String[]{a2, String.valueOf(j)}, null, null, null);
                query = query2;
            } catch (Exception unused2) {
            }
            // A failed query leaves query null and counts as not private.
            if (query == null) {
                return false;
            }
            boolean z = query.getCount() > 0;
            query.close();
            return z;
        } catch (IOException e) {
            throw new AssertionError((Object)e);
        }

    }

    /**
     * str is the conversation id; z true marks the conversation private, z false removes its
     * private rows.
     */
    public static void setPrivate(String str, boolean z) {
        CharSequence charSequence;
        long j;
        String c;
        Cursor query;
        CharSequence charSequence2;
        DatabaseWrapper database = DataModel.get().getDatabase();
        long threadId = BugleDatabaseOperations.getThreadId(database, str);
        List<String> recipientsForConversation = BugleDatabaseOperations.getRecipientsForConversation(DataModel.get().getDatabase(), str);
        if (z) {
            DatabaseWrapper writableDatabase = DataModel.get().getDatabase();
            // With no recipients the key stays null, so matching below falls back to the thread id
            // alone.
            if (recipientsForConversation != null) {
                ArrayList arrayList2 = new ArrayList();
                for (String str3 : recipientsForConversation) {
                    c = PhoneUtils.getDefault().getCanonicalBySimLocale(str3.trim());
                    arrayList2.add(c);
                }
                Collections.sort(arrayList2, new SortComparator(1));
                Iterator it = arrayList2.iterator();
                StringBuilder sb = new StringBuilder();
                try {
                    if (it.hasNext()) {
                        Object next = it.next();
                        ((Appendable) sb).append(String.valueOf(next));
                        while (it.hasNext()) {
                            Object next2 = it.next();
                            ((Appendable) sb).append((CharSequence)",");
                            ((Appendable) sb).append(String.valueOf(next2));
                        }
                    }
                    charSequence2 = sb.toString();
                } catch (IOException e) {
                    throw new AssertionError((Object)e);
                }
            } else {
                charSequence2 = null;
            }
            // An empty or null key matches by thread only. Otherwise a row must match both thread
            // and recipients.
            if (!TextUtils.isEmpty((CharSequence)charSequence2)) {
                query = writableDatabase.query("private_contact_table", PROJECTION, "thread_id=? and recipients=?", new String[]{String.valueOf(threadId), (String) charSequence2}, null, null, null);
            } else {
                query = writableDatabase.query("private_contact_table", PROJECTION, "thread_id=?", new String[]{String.valueOf(threadId)}, null, null, null);
            }
            if (query != null) {
                // Inserting only when nothing matched keeps repeated marking from adding duplicate
                // rows.
                if (query.getCount() <= 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("thread_id", Long.valueOf(threadId));
                    // When the recipient list was empty the stored key is ""; when it was null,
                    // recipients is stored as null.
                    contentValues.put("recipients", (String) charSequence2);
                    writableDatabase.insert("private_contact_table", null, contentValues);
                }
                query.close();
                return;
            }
            return;
        }
        // Unmark branch: builds the same key, then deletes instead of inserting.
        DatabaseWrapper writableDatabase2 = DataModel.get().getDatabase();
        if (recipientsForConversation != null) {
            ArrayList arrayList3 = new ArrayList();
            for (String str4 : recipientsForConversation) {
                c = PhoneUtils.getDefault().getCanonicalBySimLocale(str4.trim());
                arrayList3.add(c);
            }
            Collections.sort(arrayList3, new SortComparator(1));
            Iterator it2 = arrayList3.iterator();
            StringBuilder sb2 = new StringBuilder();
            try {
                if (it2.hasNext()) {
                    j = threadId;
                    Object next3 = it2.next();
                    ((Appendable) sb2).append(String.valueOf(next3));
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next4 = it2.next();
                        ((Appendable) sb2).append((CharSequence)",");
                        ((Appendable) sb2).append(String.valueOf(next4));
                    }
                } else {
                    j = threadId;
                }
                charSequence = sb2.toString();
            } catch (IOException e2) {
                throw new AssertionError((Object)e2);
            }
        } else {
            j = threadId;
            charSequence = null;
        }
        // The delete uses OR, so it also removes rows for the same recipients under another thread
        // id. This mirrors the OR lookup in isPrivateRecipients, unlike the AND check used when
        // marking.
        if (!TextUtils.isEmpty((CharSequence)charSequence)) {
            writableDatabase2.delete("private_contact_table", "thread_id=? or recipients=?", new String[]{String.valueOf(j), (String)charSequence});
        } else {
            writableDatabase2.delete("private_contact_table", "thread_id=?", new String[]{String.valueOf(j)});
        }
    }
}
