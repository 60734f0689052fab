/*
 * Binds the PrivateContactItemData entries in the public items list into rows. Each row is
 * inflated from private_contact_item and held by a BackupProcessController. Every row gets a
 * rounded white background and a DispatchClickListener created with action 6, this adapter and the
 * holder. Callers fill items and set listener directly. Nothing here calls a notify method, so
 * whoever changes items must refresh the list.
 */
package com.calvofen.sms.messenger.messages.privatemsg.ui.contact;

import feedback.ui.DispatchClickListener;

import privatecontact.BackupProcessController;
import privatecontact.PrivateContactListener;

import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.ParticipantData;
import com.android.messaging.datamodel.data.PrivateContactItemData;
import com.android.messaging.util.AvatarUriUtil;
import com.android.messaging.util.ContactUtil;
import com.android.messaging.util.UiUtils;
import com.calvofen.sms.messenger.messages.utils.DrawableFactory;
import com.soltetix.architecture.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class PrivateContactsAdapter extends RecyclerView.Adapter {

    /**
     * The position passed to bind indexes straight into this list, so it must not be null and must
     * match what the RecyclerView was last told.
     */
    public List<PrivateContactItemData> items = new ArrayList<>();
    public PrivateContactListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BackupProcessController holders;
        // any other holder type would throw ClassCastException here.
        BackupProcessController contactHolder = (BackupProcessController) holder;
        PrivateContactItemData item = items.get(position);
        Uri avatarUri;
        // Without a recipient entry, the avatar comes from the display name alone, passed both as
        // is and as a string. The toString call means the display name must not be null on this
        // path.
        if (item.getRecipientEntry() == null) {
            avatarUri = AvatarUriUtil.createAvatarUri(
                    null, item.getDisplayName(), item.getDisplayName().toString(), null);
            contactHolder.avatarView.setImageResourceUri(avatarUri);
        } else {
            // With a recipient entry, the avatar Uri is derived from participant data, and the
            // view also gets the contact id, lookup key and destination text. This means
            // getDestination must not be null here.
            avatarUri = AvatarUriUtil.createAvatarUri(
                    ParticipantData.getFromRecipientEntry(item.getRecipientEntry()));
            contactHolder.avatarView.setImageResourceUri(avatarUri, item.getContactId(),
                    item.getLookupKey(), item.getDestination().toString());
        }

        final TextView destinationView = contactHolder.destinationView;
        final TextView nameView = contactHolder.nameView;
        // The destination shows only when there is both a recipient entry and a valid contact id.
        // Otherwise it is set GONE, which also clears recycled rows that showed it before.
        if (item.getRecipientEntry() != null && ContactUtil.isValidContactId(item.getContactId())) {
            nameView.setText(item.getDisplayName());
            destinationView.setText(item.getDestination());
            destinationView.setVisibility(View.VISIBLE);
        } else {
            nameView.setText(item.getDisplayName());
            destinationView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets the RecyclerView add the view itself while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.private_contact_item, parent, false);
        BackupProcessController holder = new BackupProcessController(view);
        // The background is built from white, a darker white from UiUtils.getColorDark, and 24dp
        // converted to pixels.
        holder.container.setBackground(
                DrawableFactory.create(Color.WHITE, UiUtils.getColorDark(Color.WHITE), 0, 0,
                        DisplayUtils.INSTANCE.dp2px(24.0F), null, true
                )
        );
        // Row clicks go through the shared click listener (action 6)
        holder.container.setOnClickListener(new DispatchClickListener(6, this, holder));

        return holder;
    }
}
