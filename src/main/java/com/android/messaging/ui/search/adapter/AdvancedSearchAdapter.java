/*
 * Feeds search-result rows from a database cursor into a RecyclerView. The base
 * CursorRecyclerAdapter calls createViewHolder to inflate a row and bindViewHolder to fill it.
 * Filling is handed to a SearchResultBinder run on a cached thread pool, so bindViewHolder returns
 * before the row is populated. The click callback and theme color string are fixed at construction
 * and kept in public fields.
 */
package com.android.messaging.ui.search.adapter;

import ui.search.AdvancedSearchViewHolder;
import ui.search.ConversationClickCallback;
import ui.search.SearchResultBinder;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.ui.CursorRecyclerAdapter;
import com.soltetix.architecture.util.ThreadUtils;

import app.customize.ThemeHolder;

public class AdvancedSearchAdapter extends CursorRecyclerAdapter {

    public final ConversationClickCallback clickCallback;

    public String extraText;

    public final String colorHex;

    public AdvancedSearchAdapter(Context context, ConversationClickCallback listener) {
        // Starts with no cursor, so there are no rows until the base class is given one.
        super(context, null, 0);
        this.clickCallback = listener;

        setHasStableIds(true);

        // Masks off the alpha byte and prints six upper-case hex digits, e.g. a themeColor of
        // 0xFF1E88E5 gives "#1E88E5".
        this.colorHex = String.format("#%06X", 0xFFFFFF & ThemeHolder.themeColor);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Context context, Cursor cursor) {
        AdvancedSearchViewHolder searchViewHolder = (AdvancedSearchViewHolder) holder;
        try {
            // Search results are bound on a background thread
            ThreadUtils.INSTANCE.executeByCached(new SearchResultBinder(searchViewHolder, cursor));
        } catch (Exception e) {
            // A failure to schedule the binder is printed and not rethrown, so that row's binder
            // does not run.
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Inflate the view holder (the views it binds will then be filled in bindViewHolder())
        View view = LayoutInflater.from(context).inflate(R.layout.message_list_item_search, null);
        // Gives the holder a reference to this adapter along with the inflated row.
        return new AdvancedSearchViewHolder(this, view);
    }
}
