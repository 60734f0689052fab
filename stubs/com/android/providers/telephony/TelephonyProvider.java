// Stand-in for the device's telephony provider (authorities sms, mms, mms-sms), which Robolectric
// does not have: real SQLite storage with the columns the app reads. Threads are kept as the
// device keeps them: a message's thread is found or made from its address. An MMS part's data
// (content://mms/part/N) is a file in the provider's files, opened as the device's provider opens it.
package com.android.providers.telephony;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class TelephonyProvider extends ContentProvider {
    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        mHelper = new SQLiteOpenHelper(getContext(), "telephony_standin.db", null, 1) {
            @Override
            public void onCreate(final SQLiteDatabase db) {
                db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY, address TEXT)");
                db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY, date INTEGER DEFAULT 0,"
                        + " message_count INTEGER DEFAULT 0, recipient_ids TEXT, snippet TEXT,"
                        + " read INTEGER DEFAULT 1, archived INTEGER DEFAULT 0)");
                db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, thread_id INTEGER,"
                        + " address TEXT, person INTEGER, date INTEGER, date_sent INTEGER DEFAULT 0,"
                        + " protocol INTEGER, read INTEGER DEFAULT 0, status INTEGER DEFAULT -1,"
                        + " type INTEGER, reply_path_present INTEGER, subject TEXT, body TEXT,"
                        + " service_center TEXT, locked INTEGER DEFAULT 0, error_code INTEGER DEFAULT 0,"
                        + " seen INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, creator TEXT)");
                db.execSQL("CREATE TABLE pdu (_id INTEGER PRIMARY KEY, thread_id INTEGER,"
                        + " date INTEGER, date_sent INTEGER DEFAULT 0, msg_box INTEGER,"
                        + " read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0, m_id TEXT, sub TEXT,"
                        + " sub_cs INTEGER, ct_t TEXT, ct_l TEXT, exp INTEGER, m_type INTEGER,"
                        + " m_size INTEGER, pri INTEGER, st INTEGER, tr_id TEXT, resp_st INTEGER,"
                        + " locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, text_only INTEGER DEFAULT 0,"
                        + " m_cls TEXT, v INTEGER, d_rpt INTEGER, rr INTEGER, rpt_a INTEGER,"
                        + " read_status INTEGER, ct_cls INTEGER, retr_st INTEGER, retr_txt TEXT,"
                        + " retr_txt_cs INTEGER, d_tm INTEGER, resp_txt TEXT, creator TEXT)");
                db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY, mid INTEGER, seq INTEGER,"
                        + " ct TEXT, name TEXT, chset INTEGER, cd TEXT, fn TEXT, cid TEXT, cl TEXT,"
                        + " ctt_s INTEGER, ctt_t TEXT, _data TEXT, text TEXT)");
                db.execSQL("CREATE TABLE addr (_id INTEGER PRIMARY KEY, msg_id INTEGER,"
                        + " contact_id INTEGER, address TEXT, type INTEGER, charset INTEGER)");
            }

            @Override
            public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            }
        };
        return true;
    }

    /** The table a uri names, and the row id in it if the uri names one row. */
    private static String[] target(final Uri uri) {
        final List<String> seg = uri.getPathSegments();
        final String authority = uri.getAuthority();
        final String first = seg.isEmpty() ? "" : seg.get(0);
        if ("sms".equals(authority)) {
            if (!seg.isEmpty() && TextUtils.isDigitsOnly(first)) {
                return new String[] { "sms", first };
            }
            // content://sms/inbox etc. name a box; they select the whole table here.
            return new String[] { "sms", seg.size() > 1 ? seg.get(1) : null };
        }
        if ("mms".equals(authority)) {
            if ("part".equals(first)) {
                return new String[] { "part", seg.size() > 1 ? seg.get(1) : null };
            }
            if (seg.size() > 1 && "addr".equals(seg.get(1))) {
                return new String[] { "addr", null, first };
            }
            if (seg.size() > 1 && "part".equals(seg.get(1))) {
                return new String[] { "part", null, null, first };
            }
            if (seg.size() > 1 && TextUtils.isDigitsOnly(seg.get(1))) {
                // content://mms/inbox/5 etc.: a box and the message's id in it.
                return new String[] { "pdu", seg.get(1) };
            }
            return new String[] { "pdu", !seg.isEmpty() && TextUtils.isDigitsOnly(first) ? first : null };
        }
        if ("mms-sms".equals(authority)) {
            if ("canonical-addresses".equals(first) || "canonical-address".equals(first)) {
                return new String[] { "canonical_addresses", seg.size() > 1 ? seg.get(1) : null };
            }
            if ("conversations".equals(first)) {
                return new String[] { "threads", seg.size() > 1 ? seg.get(1) : null };
            }
        }
        throw new IllegalArgumentException("Unknown uri " + uri);
    }

    private static String where(final String selection, final String column, final String id) {
        if (id == null) {
            return selection;
        }
        final String own = column + "=" + Long.parseLong(id);
        return TextUtils.isEmpty(selection) ? own : own + " AND (" + selection + ")";
    }

    /** The rows a uri names: its row id, or the addresses or parts of its message. */
    private static String select(final String[] t, final String selection) {
        String sel = where(selection, "_id", t[1]);
        if (t.length > 2 && t[2] != null) {
            sel = where(sel, "msg_id", t[2]);
        }
        if (t.length > 3 && t[3] != null) {
            sel = where(sel, "mid", t[3]);
        }
        return sel;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection,
            final String[] selectionArgs, final String sortOrder) {
        final SQLiteDatabase db = mHelper.getReadableDatabase();
        if ("mms-sms".equals(uri.getAuthority()) && uri.getPathSegments().size() > 0
                && "threadID".equals(uri.getPathSegments().get(0))) {
            final long threadId = getOrCreateThreadId(db, uri.getQueryParameters("recipient"));
            final android.database.MatrixCursor cursor =
                    new android.database.MatrixCursor(new String[] { "_id" });
            cursor.addRow(new Object[] { threadId });
            return cursor;
        }
        final String[] t = target(uri);
        final Cursor cursor = db.query(t[0], projection, select(t, selection), selectionArgs, null,
                null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * Addresses match here only when the strings are equal, and the ids are joined in the order
     * the recipients come. The device's provider compares phone numbers loosely and sorts the ids,
     * so the same people given in another order or spelling get a new thread here.
     */
    private long getOrCreateThreadId(final SQLiteDatabase db, final List<String> recipients) {
        final StringBuilder ids = new StringBuilder();
        for (final String recipient : recipients) {
            long id;
            try (Cursor c = db.query("canonical_addresses", new String[] { "_id" }, "address=?",
                    new String[] { recipient }, null, null, null)) {
                id = c.moveToFirst() ? c.getLong(0) : -1;
            }
            if (id < 0) {
                final ContentValues values = new ContentValues();
                values.put("address", recipient);
                id = db.insert("canonical_addresses", null, values);
            }
            if (ids.length() > 0) {
                ids.append(' ');
            }
            ids.append(id);
        }
        try (Cursor c = db.query("threads", new String[] { "_id" }, "recipient_ids=?",
                new String[] { ids.toString() }, null, null, null)) {
            if (c.moveToFirst()) {
                return c.getLong(0);
            }
        }
        final ContentValues values = new ContentValues();
        values.put("recipient_ids", ids.toString());
        values.put("date", System.currentTimeMillis());
        return db.insert("threads", null, values);
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues initial) {
        final SQLiteDatabase db = mHelper.getWritableDatabase();
        final String[] t = target(uri);
        final ContentValues values = new ContentValues(initial);
        if ("sms".equals(t[0]) && !values.containsKey("thread_id") && values.containsKey("address")) {
            values.put("thread_id", getOrCreateThreadId(db,
                    java.util.Collections.singletonList(values.getAsString("address"))));
        }
        if (t.length > 2 && t[2] != null) {
            values.put("msg_id", Long.parseLong(t[2]));
        }
        if (t.length > 3 && t[3] != null) {
            values.put("mid", Long.parseLong(t[3]));
        }
        if ("pdu".equals(t[0])) {
            // As on the device: the box comes from the uri (content://mms/inbox, sent, drafts,
            // outbox), the date (in seconds) from the clock where the message has none.
            final int box = BOXES.indexOf(uri.getPathSegments().isEmpty() ? ""
                    : uri.getPathSegments().get(0));
            if (box > 0 && !values.containsKey("msg_box")) {
                values.put("msg_box", box);
            }
            if (!values.containsKey("date")) {
                values.put("date", System.currentTimeMillis() / 1000);
            }
        }
        final long id = db.insert(t[0], null, values);
        if (id < 0) {
            return null;
        }
        if (values.containsKey("thread_id") && ("sms".equals(t[0]) || "pdu".equals(t[0]))) {
            updateThread(db, values.getAsLong("thread_id"), values);
        }
        notifyChanged(uri);
        // As on the device, a part inserted under its message (content://mms/N/part) is named
        // content://mms/part/ID, where its data is opened.
        return ContentUris.withAppendedId("part".equals(t[0]) ? Uri.parse("content://mms/part")
                : uri, id);
    }

    /** The MMS boxes by their number (Telephony.BaseMmsColumns.MESSAGE_BOX_*). */
    private static final List<String> BOXES =
            java.util.Arrays.asList("", "inbox", "sent", "drafts", "outbox");

    private static void updateThread(final SQLiteDatabase db, final long threadId,
            final ContentValues message) {
        final ContentValues values = new ContentValues();
        if (message.containsKey("date")) {
            values.put("date", message.getAsLong("date"));
        }
        values.put("snippet", message.containsKey("body") ? message.getAsString("body")
                : message.getAsString("sub"));
        db.update("threads", values, "_id=?", new String[] { String.valueOf(threadId) });
        db.execSQL("UPDATE threads SET message_count = message_count + 1 WHERE _id=?",
                new Object[] { threadId });
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        final String[] t = target(uri);
        final SQLiteDatabase db = mHelper.getWritableDatabase();
        final int count = db.delete(t[0], select(t, selection), selectionArgs);
        if (count > 0) {
            // As on the device, a thread goes away with its last message.
            db.execSQL("DELETE FROM threads WHERE _id NOT IN (SELECT thread_id FROM sms"
                    + " WHERE thread_id IS NOT NULL UNION SELECT thread_id FROM pdu"
                    + " WHERE thread_id IS NOT NULL)");
            notifyChanged(uri);
        }
        return count;
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection,
            final String[] selectionArgs) {
        final String[] t = target(uri);
        final int count = mHelper.getWritableDatabase().update(t[0], values,
                select(t, selection), selectionArgs);
        if (count > 0) {
            notifyChanged(uri);
        }
        return count;
    }

    private void notifyChanged(final Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
        getContext().getContentResolver().notifyChange(Uri.parse("content://mms-sms/"), null);
    }

    /**
     * A part's data (content://mms/part/N) is a file, as on the device: made on the first write
     * and named in the part's _data column.
     */
    @Override
    public ParcelFileDescriptor openFile(final Uri uri, final String mode)
            throws FileNotFoundException {
        final String[] t = target(uri);
        if (!"part".equals(t[0]) || t[1] == null) {
            throw new FileNotFoundException(uri.toString());
        }
        final SQLiteDatabase db = mHelper.getWritableDatabase();
        String path = null;
        try (Cursor c = db.query("part", new String[] { "_data" }, "_id=?", new String[] { t[1] },
                null, null, null)) {
            if (!c.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            path = c.getString(0);
        }
        if (path == null) {
            final File dir = new File(getContext().getFilesDir(), "parts");
            dir.mkdirs();
            path = new File(dir, "PART_" + t[1]).getPath();
            final ContentValues values = new ContentValues();
            values.put("_data", path);
            db.update("part", values, "_id=?", new String[] { t[1] });
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode)
                | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override
    public String getType(final Uri uri) {
        // Gives null for every uri, where the device's providers answer MIME types such as
        // vnd.android.cursor.dir/sms.
        return null;
    }
}
