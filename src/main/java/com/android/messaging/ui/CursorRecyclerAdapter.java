package com.android.messaging.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over the rows of a cursor: one item per row, bound with the cursor moved
 * to that row. A new cursor replaces (and closes) the old one.
 */
public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    protected final Context mContext;
    protected Cursor mCursor;

    public CursorRecyclerAdapter(final Context context, final Cursor cursor, final int flags) {
        mContext = context;
        mCursor = cursor;
    }

    public abstract void bindViewHolder(VH holder, Context context, Cursor cursor);

    public abstract VH createViewHolder(Context context, ViewGroup parent, int viewType);

    public Cursor getCursor() {
        return mCursor;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return createViewHolder(mContext, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        if (mCursor != null && mCursor.moveToPosition(position)) {
            bindViewHolder(holder, mContext, mCursor);
        }
    }

    @Override
    public int getItemCount() {
        return mCursor == null || mCursor.isClosed() ? 0 : mCursor.getCount();
    }

    /** Shows the new cursor's rows and closes the old cursor. */
    public void changeCursor(final Cursor cursor) {
        final Cursor old = swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    /** Shows the new cursor's rows and returns the old cursor, not closed. */
    public Cursor swapCursor(final Cursor cursor) {
        if (cursor == mCursor) {
            return null;
        }
        final Cursor old = mCursor;
        mCursor = cursor;
        notifyDataSetChanged();
        return old;
    }
}
