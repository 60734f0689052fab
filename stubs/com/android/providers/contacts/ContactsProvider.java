// Stand-in for the device's contacts provider (authority com.android.contacts), which Robolectric
// does not have: real SQLite storage of phone entries with the columns the app reads, served
// through data/phones (ContactsContract.CommonDataKinds.Phone.CONTENT_URI) and
// phone_lookup/<number> (ContactsContract.PhoneLookup.CONTENT_FILTER_URI).
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import java.util.List;

public class ContactsProvider extends ContentProvider {
    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        mHelper = new SQLiteOpenHelper(getContext(), "contacts_standin.db", null, 1) {
            @Override
            public void onCreate(final SQLiteDatabase db) {
                // One row per phone number; contact_id groups the numbers of one person.
                db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER,"
                        + " lookup TEXT, display_name TEXT, data1 TEXT, data2 INTEGER DEFAULT 2,"
                        + " data3 TEXT, photo_uri TEXT, photo_thumb_uri TEXT, account_name TEXT,"
                        + " account_type TEXT, starred INTEGER DEFAULT 0)");
            }

            @Override
            public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            }
        };
        return true;
    }

    private static boolean isLookup(final Uri uri) {
        final List<String> seg = uri.getPathSegments();
        return !seg.isEmpty() && "phone_lookup".equals(seg.get(0));
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection,
            final String[] selectionArgs, final String sortOrder) {
        final SQLiteDatabase db = mHelper.getReadableDatabase();
        final Cursor cursor;
        if (isLookup(uri)) {
            // PhoneLookup names the number column "number" and the row id "_id" (the contact's).
            final String number = uri.getLastPathSegment();
            final android.database.MatrixCursor result = new android.database.MatrixCursor(
                    projection != null ? projection : new String[] { "_id", "display_name",
                            "number", "lookup", "photo_thumb_uri" });
            try (Cursor rows = db.query("phones", null, null, null, null, null, "_id")) {
                while (rows.moveToNext()) {
                    final String data = rows.getString(rows.getColumnIndexOrThrow("data1"));
                    if (!PhoneNumberUtils.compare(number, data)) {
                        continue;
                    }
                    final Object[] row = new Object[result.getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        String column = result.getColumnName(i);
                        column = "_id".equals(column) ? "contact_id"
                                : "number".equals(column) ? "data1" : column;
                        final int index = rows.getColumnIndex(column);
                        row[i] = index < 0 ? null : rows.getString(index);
                    }
                    result.addRow(row);
                }
            }
            cursor = result;
        } else {
            cursor = db.query("phones", projection, selection, selectionArgs, null, null,
                    sortOrder);
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        final long id = mHelper.getWritableDatabase().insert("phones", null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        final int count = mHelper.getWritableDatabase().delete("phones", selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection,
            final String[] selectionArgs) {
        final int count = mHelper.getWritableDatabase().update("phones", values, selection,
                selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(final Uri uri) {
        // Gives null for every uri, where the device's contacts provider answers a MIME type for
        // the uris it serves, such as vnd.android.cursor.dir/phone_v2 for data/phones.
        return null;
    }
}
