/*
 * Wraps ContentResolver.query so an SQLiteException is logged and turned into a null cursor;
 * callers must handle null.
 */
package com.android.messaging.mmslib;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.android.messaging.util.log.LogUtil;

/** Provider queries that log a database failure and answer null instead of throwing. */
public final class SqliteWrapper {
    private static final String TAG = "MessagingApp";

    private SqliteWrapper() {
    }

    public static Cursor query(final Context context, final ContentResolver resolver, final Uri uri,
            final String[] projection, final String selection, final String[] selectionArgs,
            final String sortOrder) {
        // Only SQLiteException is caught; any other exception still reaches the caller.
        try {
            return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
        } catch (final SQLiteException e) {
            LogUtil.e(TAG, "SqliteWrapper: query of " + uri + " failed", e);
            // Null here looks the same to callers as a provider that returned no cursor.
            return null;
        }
    }
}
