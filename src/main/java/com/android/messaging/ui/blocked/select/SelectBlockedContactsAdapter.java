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
import app.listeners.ViewClickListener;
import model.ContactEntry;

/** The device contacts that can be blocked; a tap ticks or unticks a contact. */
public class SelectBlockedContactsAdapter extends RecyclerView.Adapter<SelectBlockedContactsAdapter.ViewHolder> {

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
        public void showSelected(final boolean selected) {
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
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(AdapterSelectBlockedContactsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ContactEntry entry = entries.get(position);
        holder.titleView.setText(entry.name);
        holder.subtitleView.setText(entry.number);
        holder.subtitleView.setVisibility(TextUtils.equals(entry.name, entry.number)
                ? View.GONE : View.VISIBLE);
        holder.bindAvatar(entry.photoUri);
        holder.showSelected(Boolean.TRUE.equals(entry.selected));
        holder.itemView.setOnClickListener(new ViewClickListener(this, 0, entry, holder));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
