/*
 * Adapts a list of contacts for a RecyclerView, one row each. A row shows the name with the number
 * beneath it, or only the number when the name is empty. Its avatar is either a check mark on a
 * solid theme-coloured background for a selected contact or an empty outlined background
 * otherwise. Click handling goes to a ViewClickListener built from this adapter, the contact and
 * the holder; the count listener is only stored here.
 */
package com.calvofen.sms.messenger.messages.privatemsg.ui.select;

import model.ContactEntry;

import app.contacts.ContactViewHolder;
import app.contacts.SelectCountChangeListener;
import app.customize.ThemeHolder;
import app.listeners.ViewClickListener;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.utils.DrawableFactory;
import com.soltetix.architecture.util.DisplayUtils;

import java.util.ArrayList;

public class SelectContactsAdapter extends RecyclerView.Adapter {
    /**
     * Raw list: onBindViewHolder casts each element to ContactEntry, so an element of any other
     * type throws ClassCastException when its row is bound.
     */
    public final ArrayList items = new ArrayList<>();

    public int selectedIndex = 0;
    /**
     * Only stored by the setter; this class never calls it.
     */
    public SelectCountChangeListener selectCountListener;

    public void setOnSelectCountChangeListener(SelectCountChangeListener listener) {
        this.selectCountListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = inflater.inflate(R.layout.item_contact, parent, false);
        return new ContactViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        ContactEntry contact = (ContactEntry) this.items.get(position);
        // Example: an empty name with a number shows the number as the title and removes the
        // second line.
        if (TextUtils.isEmpty(contact.name)) {
            contactViewHolder.nameView.setText(contact.number);
            contactViewHolder.numberView.setVisibility(View.GONE);
        } else {
            contactViewHolder.nameView.setText(contact.name);
            contactViewHolder.numberView.setText(contact.number);
            // Rows are recycled, so the second line must be made visible again after a nameless
            // contact hid it.
            contactViewHolder.numberView.setVisibility(View.VISIBLE);
        }
        // Compared with equals against a boxed true.
        if (contact.selected.equals(true)) {
            contactViewHolder.avatarView.setImageResource(R.drawable.ic_checked);
            Drawable selectedBg = DrawableFactory.createSolid(
                    ThemeHolder.themeColor,
                    DisplayUtils.INSTANCE.dp2px(20f),
                    false
            );
            contactViewHolder.avatarView.setBackground(selectedBg);
        } else {
            // Clears any check mark left on a recycled view.
            contactViewHolder.avatarView.setImageDrawable(null);
            Drawable unselectedBg = DrawableFactory.createStroked(
                    Color.TRANSPARENT,
                    0,
                    4,
                    0xFFBDC2C8,
                    DisplayUtils.INSTANCE.dp2px(20f),
                    null,
                    false
            );
            contactViewHolder.avatarView.setBackground(unselectedBg);
        }
        // A new listener is made on each bind, so it always holds the contact and holder currently
        // shown in this row.
        contactViewHolder.itemView.setOnClickListener(new ViewClickListener(this,
                2, contact, contactViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
