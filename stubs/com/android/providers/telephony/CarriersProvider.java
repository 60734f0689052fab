// Stand-in for the device's APN store (authority telephony: content://telephony/carriers, which the
// device's telephony provider serves and Robolectric does not have): real SQLite storage of the
// access points with the columns the app reads and writes, and each SIM's preferred access point
// (content://telephony/carriers/preferapn/subId/N: a query gives its row, an update with apn_id
// chooses it). A new device holds no access points.
package com.android.providers.telephony;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class CarriersProvider extends ContentProvider {
    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        mHelper = new SQLiteOpenHelper(getContext(), "carriers_standin.db", null, 1) {
            @Override
            public void onCreate(final SQLiteDatabase db) {
                db.execSQL("CREATE TABLE carriers (_id INTEGER PRIMARY KEY, name TEXT, numeric TEXT,"
                        + " mcc TEXT, mnc TEXT, apn TEXT, user TEXT, server TEXT, password TEXT,"
                        + " proxy TEXT, port TEXT, mmsproxy TEXT, mmsport TEXT, mmsc TEXT,"
                        + " authtype INTEGER DEFAULT -1, type TEXT, current INTEGER,"
                        + " sub_id INTEGER DEFAULT -1)");
                db.execSQL("CREATE TABLE preferapn (sub_id INTEGER PRIMARY KEY, apn_id INTEGER)");
            }

            @Override
            public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            }
        };
        return true;
    }

    /** The SIM a preferapn uri names, or null when the uri names carriers rows. */
    private static String preferredSubId(final Uri uri) {
        final List<String> seg = uri.getPathSegments();
        if (seg.size() > 1 && "preferapn".equals(seg.get(1))) {
            return seg.size() > 3 ? seg.get(3) : "-1";
        }
        return null;
    }

    /** The selection, narrowed to the row the uri names (content://telephony/carriers/N). */
    private static String where(final Uri uri, final String selection) {
        final List<String> seg = uri.getPathSegments();
        if (seg.size() < 2 || !TextUtils.isDigitsOnly(seg.get(1))) {
            return selection;
        }
        final String own = "_id=" + Long.parseLong(seg.get(1));
        return TextUtils.isEmpty(selection) ? own : own + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection,
            final String[] selectionArgs, final String sortOrder) {
        final SQLiteDatabase db = mHelper.getReadableDatabase();
        final String subId = preferredSubId(uri);
        final Cursor cursor;
        if (subId != null) {
            cursor = db.query("carriers", projection,
                    "_id IN (SELECT apn_id FROM preferapn WHERE sub_id=?)", new String[] { subId },
                    null, null, null);
        } else {
            cursor = db.query("carriers", projection, where(uri, selection), selectionArgs, null,
                    null, sortOrder);
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        if (preferredSubId(uri) != null) {
            update(uri, values, null, null);
            return uri;
        }
        final long id = mHelper.getWritableDatabase().insert("carriers", null, values);
        if (id < 0) {
            return null;
        }
        notifyChanged();
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection,
            final String[] selectionArgs) {
        final SQLiteDatabase db = mHelper.getWritableDatabase();
        final String subId = preferredSubId(uri);
        if (subId != null) {
            final ContentValues row = new ContentValues();
            row.put("sub_id", Long.parseLong(subId));
            row.put("apn_id", values.getAsLong("apn_id"));
            db.insertWithOnConflict("preferapn", null, row, SQLiteDatabase.CONFLICT_REPLACE);
            notifyChanged();
            return 1;
        }
        final int count = db.update("carriers", values, where(uri, selection), selectionArgs);
        if (count > 0) {
            notifyChanged();
        }
        return count;
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        final int count = mHelper.getWritableDatabase().delete("carriers", where(uri, selection),
                selectionArgs);
        if (count > 0) {
            notifyChanged();
        }
        return count;
    }

    private void notifyChanged() {
        getContext().getContentResolver().notifyChange(Uri.parse("content://telephony/carriers"), null);
    }

    @Override
    public String getType(final Uri uri) {
        // Gives null for every uri, where the device's telephony provider answers a MIME type such
        // as vnd.android.cursor.dir/telephony-carrier for the carriers table.
        return null;
    }
}
