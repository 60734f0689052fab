/*
 * Lists contact entries so they can be picked for blocking. The caller fills entries, and each
 * bind writes name, number and tick state into a GroupViewHolder row. The bind also gives the row
 * a fresh ViewClickListener that carries this adapter, the entry and the holder. The nested
 * ViewHolder and its static showSelected are also used by the conversation adapter in this
 * package, so both lists draw the tick the same way.
 */
package com.android.messaging.ui.blocked.select;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.databinding.AdapterSelectBlockedContactsBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calvofen.sms.messenger.messages.utils.DrawableFactory;
import com.soltetix.architecture.util.DisplayUtils;

import java.util.ArrayList;

import app.customize.ThemeHolder;
import app.listeners.GroupViewHolder;
import app.listeners.ViewClickListener;
import model.ContactEntry;

/**
 * The device contacts that can be blocked; a tap ticks or unticks a contact. Its rows are the
 * GroupViewHolder that the tap's ViewClickListener (kind 0) reads; ViewHolder is the conversation
 * picker's row.
 */
public class SelectBlockedContactsAdapter extends RecyclerView.Adapter<GroupViewHolder> {

    /**
     * The adapter reads this list by position, so after the caller changes it a notify call on
     * this adapter is needed before the list redraws.
     */
    public final ArrayList<ContactEntry> entries = new ArrayList<>();

    /** One row of adapter_select_blocked_contacts. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView subtitleView;
        public final ImageView avatarView;
        public final ImageView checkView;

        public ViewHolder(final AdapterSelectBlockedContactsBinding binding) {
            super(binding.getRoot());
            titleView = binding.mainTitleTv;
            subtitleView = binding.subTitleTv;
            avatarView = binding.avatarCategoryIv;
            checkView = binding.avatarCheckedIv;
        }

        /** Shows the tick on a theme-coloured circle, or an empty ring. */
        public static void showSelected(final ImageView checkView, final boolean selected) {
            // Ticked shows the check icon over a filled circle in the current theme colour;
            // unticked shows no icon and a stroked ring with a transparent fill.
            if (selected) {
                checkView.setImageResource(R.drawable.ic_checked);
                checkView.setBackground(DrawableFactory.createSolid(ThemeHolder.themeColor,
                        DisplayUtils.INSTANCE.dp2px(20f), false));
            } else {
                checkView.setImageDrawable(null);
                checkView.setBackground(DrawableFactory.createStroked(Color.TRANSPARENT, 0, 4,
                        0xFFBDC2C8, DisplayUtils.INSTANCE.dp2px(20f), null, false));
            }
        }

        /**
         * Glide crops the photo to a circle, and the default contact avatar shows while it loads
         * and when the load fails.
         */
        public void bindAvatar(final String photoUri) {
            Glide.with(avatarView)
                    .load(photoUri)
                    .apply(RequestOptions.circleCropTransform()
                            .placeholder(R.drawable.default_contact_avatar)
                            .error(R.drawable.default_contact_avatar))
                    .into(avatarView);
        }
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Rows come from item_select_blocked_contact, not from the binding layout that the nested
        // ViewHolder uses.
        return new GroupViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_blocked_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GroupViewHolder holder, final int position) {
        final ContactEntry entry = entries.get(position);
        holder.title.setText(entry.name);
        holder.subtitle.setText(entry.number);
        // The number line hides when it would repeat the title, e.g. an entry whose name and
        // number are both 555-0100.
        holder.subtitle.setVisibility(TextUtils.equals(entry.name, entry.number)
                ? View.GONE : View.VISIBLE);
        // Only a true flag shows the tick; anything else shows the ring.
        ViewHolder.showSelected(holder.avatar, Boolean.TRUE.equals(entry.selected));
        // A new listener on each bind ties the tap to the entry now shown, so a recycled row never
        // acts on the entry it held before.
        holder.itemView.setOnClickListener(new ViewClickListener(this, 0, entry, holder));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
