/*
 * Lists conversations so their senders can be picked for blocking, reusing the blocked-contacts
 * row binding and ViewHolder. The caller fills items. Tick state lives in selection, which bind
 * reads. The row's ViewClickListener (kind 1) gets this adapter, the item and its check view.
 */
package com.android.messaging.ui.blocked.select;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.databinding.AdapterSelectBlockedContactsBinding;
import com.android.messaging.datamodel.data.ConversationListItemData;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.ViewClickListener;

/** The conversations whose sender can be blocked; a tap ticks or unticks a conversation. */
public class SelectBlockedConversationAdapter
        extends RecyclerView.Adapter<SelectBlockedContactsAdapter.ViewHolder> {

    public final ArrayList<ConversationListItemData> items = new ArrayList<>();

    /** Ticked state per conversation; a missing key counts as not ticked. */
    public final HashMap<ConversationListItemData, Boolean> selection = new HashMap<>();

    @NonNull
    @Override
    public SelectBlockedContactsAdapter.ViewHolder onCreateViewHolder(
            @NonNull final ViewGroup parent, final int viewType) {
        return new SelectBlockedContactsAdapter.ViewHolder(AdapterSelectBlockedContactsBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SelectBlockedContactsAdapter.ViewHolder holder,
            final int position) {
        final ConversationListItemData data = items.get(position);
        // With no name, the other participant's number becomes the title and the subtitle hides,
        // e.g. an empty name with 555-0100 gives the title 555-0100 and no second line; with a
        // name, the number moves to the subtitle.
        final String destination = data.getOtherParticipantNormalizedDestination();
        if (TextUtils.isEmpty(data.getName())) {
            holder.titleView.setText(destination);
            holder.subtitleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setText(data.getName());
            holder.subtitleView.setText(destination);
            holder.subtitleView.setVisibility(View.VISIBLE);
        }
        // getIcon's value goes straight to Glide, and a failed load shows the default avatar.
        holder.bindAvatar(data.getIcon());
        // The tick is looked up in selection on each bind, so a ticked conversation keeps its tick
        // after its row is recycled and bound again.
        SelectBlockedContactsAdapter.ViewHolder.showSelected(holder.checkView,
                Boolean.TRUE.equals(selection.get(data)));
        holder.itemView.setOnClickListener(
                new ViewClickListener(this, 1, data, holder.checkView));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
