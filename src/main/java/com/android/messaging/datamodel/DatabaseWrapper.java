/*
 * Passes each call straight through to one SQLiteDatabase, so results and errors are the
 * platform's own. insert returns the new row id or -1 on failure, while update and delete return
 * the number of rows changed. The package-private constructor leaves DataModel.getDatabase as its
 * only maker here.
 */
package com.android.messaging.datamodel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The one handle on the app's database that the data layer passes around.
 */
public class DatabaseWrapper {
    private final SQLiteDatabase mDatabase;

    DatabaseWrapper(final SQLiteDatabase database) {
        mDatabase = database;
    }

    public SQLiteDatabase getDatabase() {
        return mDatabase;
    }

    /**
     * Pair this with endTransaction in a finally block; endTransaction without
     * setTransactionSuccessful first rolls the work back.
     */
    public void beginTransaction() {
        mDatabase.beginTransaction();
    }

    public void setTransactionSuccessful() {
        mDatabase.setTransactionSuccessful();
    }

    public void endTransaction() {
        mDatabase.endTransaction();
    }

    /**
     * Same as the overload below but without a row limit; the caller closes the returned cursor.
     */
    public Cursor query(final String table, final String[] columns, final String selection,
            final String[] selectionArgs, final String groupBy, final String having,
            final String orderBy) {
        return mDatabase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor query(final String table, final String[] columns, final String selection,
            final String[] selectionArgs, final String groupBy, final String having,
            final String orderBy, final String limit) {
        return mDatabase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy,
                limit);
    }

    public Cursor rawQuery(final String sql, final String[] args) {
        return mDatabase.rawQuery(sql, args);
    }

    public long insert(final String table, final String nullColumnHack,
            final ContentValues values) {
        return mDatabase.insert(table, nullColumnHack, values);
    }

    public int update(final String table, final ContentValues values, final String whereClause,
            final String[] whereArgs) {
        return mDatabase.update(table, values, whereClause, whereArgs);
    }

    public int delete(final String table, final String whereClause, final String[] whereArgs) {
        return mDatabase.delete(table, whereClause, whereArgs);
    }
}
