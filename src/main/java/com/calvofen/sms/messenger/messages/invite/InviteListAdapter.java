/*
 * Adapter for a contact list whose first row is a fixed header entry and whose other rows each
 * show one contact. Both row kinds use the same inflated layout and IconViewHolder.
 * onCreateViewHolder sets up the header fully and gives item rows a click listener on the
 * thumbnail. onBindViewHolder fills only item rows, loading the contact photo as a circle through
 * Glide. Row n shows items[n - 1].
 */
package com.calvofen.sms.messenger.messages.invite;

import app.listeners.ClickDispatcher;
import feedback.ui.DispatchClickListener;

import ui.invite.IconViewHolder;
import ui.invite.OnItemCountChangeListener;

import model.ContactEntry;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class InviteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;

    /**
     * Raw list whose elements are cast to ContactEntry when bound; row n reads element n - 1
     * because of the header.
     */
    public List items;

    public OnItemCountChangeListener onItemCountChangeListener;

    // The first row is the fixed header entry, so the count is one more than the items.
    @Override
    public final int getItemCount() {
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 gets type 0, the header; every other row is type 1. onCreateViewHolder
        // branches on these two values.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof IconViewHolder)) {
            return;
        }
        // The header was filled when its holder was created, so binding leaves it alone.
        if (position <= 0) {
            return;
        }
        // Example: position 3 binds items.get(2). Uses the application context, shows a
        // placeholder while loading, and fits the photo inside the view before cropping it to a
        // circle.
        Glide.with(this.activity.getApplicationContext()).load(((ContactEntry)this.items.get(position - 1)).photoUri).placeholder(2131230950).transform(new CenterInside(), new CircleCrop()).into(((IconViewHolder)viewHolder).iconView);
        ((IconViewHolder)viewHolder).labelView.setText(((ContactEntry)this.items.get(position - 1)).name);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(2131558513, viewGroup, false);
        IconViewHolder iconViewHolder = new IconViewHolder(view);
        if (viewType != 0) {
            if (viewType == 1) {
                // Item rows pass this adapter and their holder, so the listener can tell which row
                // was clicked.
                iconViewHolder.thumbnailView.setOnClickListener(new DispatchClickListener(3, this, iconViewHolder));
            }
        } else {
            // Header row: a fixed icon, background and label, and a click dispatcher on the icon
            // instead of the thumbnail.
            iconViewHolder.iconView.setImageResource(2131231251);
            iconViewHolder.labelView.setText(2131952083);
            iconViewHolder.iconView.setBackgroundResource(2131231848);
            iconViewHolder.iconView.setOnClickListener(new ClickDispatcher(this, 3));
            // 8 is View.GONE, so the header takes no space for a thumbnail.
            iconViewHolder.thumbnailView.setVisibility(8);
        }
        return iconViewHolder;
    }

    public void setOnItemCountChangeListener(OnItemCountChangeListener listener) {
        this.onItemCountChangeListener = listener;
    }
}
