/*
 * Lists contacts from a database cursor as RecyclerView rows for search. The base
 * CursorRecyclerAdapter calls createViewHolder to inflate a contact row and bindViewHolder to fill
 * it from the cursor's current position. The host interface given at construction is passed to
 * every bound contact view.
 */
package com.android.messaging.ui.search.adapter;

import ui.search.SearchFavoriteContactViewHolder;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.ui.CursorRecyclerAdapter;
import com.android.messaging.ui.contact.ContactListItemView;

import app.customize.ThemeHolder;

public class SearchFavoriteContactAdapter extends CursorRecyclerAdapter {

    public final ContactListItemView.HostInterface hostInterface;

    public SearchFavoriteContactAdapter(Context context, ContactListItemView.HostInterface hostInterface) {
        // Starts with no cursor, so no rows exist until the base class receives one.
        super(context, null, 0);
        this.hostInterface = hostInterface;

        setHasStableIds(true);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Context context, Cursor cursor) {
        SearchFavoriteContactViewHolder viewHolder = (SearchFavoriteContactViewHolder) holder;
        // The host interface is reached through the holder's adapter, which createViewHolder sets
        // to this adapter.
        viewHolder.contactView.bind(cursor, viewHolder.adapter.hostInterface);
        // The colors are reapplied on each bind, so recycled rows take the current ThemeHolder
        // title and subtitle colors.
        viewHolder.contactView.updateTextColor(ThemeHolder.listTitleColor, ThemeHolder.listSubtitleColor);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Inflate the view holder (the views it binds will then be filled in bindViewHolder())
        View view = LayoutInflater.from(context).inflate(R.layout.contact_list_item_view, null);
        return new SearchFavoriteContactViewHolder(this, view);
    }
}
