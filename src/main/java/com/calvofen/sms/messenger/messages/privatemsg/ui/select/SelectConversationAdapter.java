/*
 * Adapts a list of ConversationListItemData for a RecyclerView, reusing the same row layout as the
 * contact picker. A row's title is the conversation name with the snippet beneath it, or the
 * snippet alone when the name is empty. Selection is not stored on the items but in selectionMap,
 * keyed by the data object; a checked avatar marks an entry whose value equals true. Each bind
 * attaches a ViewClickListener given this adapter, the data and the avatar view.
 */
package com.calvofen.sms.messenger.messages.privatemsg.ui.select;

import app.contacts.ConversationViewHolder;
import app.customize.ThemeHolder;
import app.listeners.ViewClickListener;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.calvofen.sms.messenger.messages.utils.DrawableFactory;
import com.soltetix.architecture.util.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectConversationAdapter extends RecyclerView.Adapter {

    public final ArrayList<ConversationListItemData> conversations;
    /**
     * Raw map keyed by conversation data objects, so lookups depend on their equals and hashCode;
     * a missing key reads as unselected.
     */
    public final HashMap selectionMap = new HashMap<>();

    public SelectConversationAdapter() {
        conversations = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Treats a null list as zero rows.
        return conversations == null ? 0 : conversations.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_contact, parent, false);
        return new ConversationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConversationViewHolder cHolder = (ConversationViewHolder) holder;
        final ConversationListItemData data = conversations.get(position);

        // When the name is empty, the snippet becomes the title and the second line is hidden.
        if (TextUtils.isEmpty(data.getName())) {
            cHolder.titleView.setText(data.getSnippetText());
            cHolder.subtitleView.setVisibility(View.GONE);
        } else {
            cHolder.titleView.setText(data.getName());
            cHolder.subtitleView.setText(data.getSnippetText());
            // Needed because a recycled row may have had its second line hidden for a nameless
            // conversation.
            cHolder.subtitleView.setVisibility(View.VISIBLE);
        }

        ImageView avatar = cHolder.avatarView;
        Object tag = selectionMap.get(data);
        // A null value or any value other than true draws the unselected style.
        if (tag != null && tag.equals(true)) {
            avatar.setImageResource(R.drawable.ic_checked);
            Drawable selectedBg = DrawableFactory.createSolid(
                    ThemeHolder.themeColor,
                    DisplayUtils.INSTANCE.dp2px(20f),
                    false
            );
            avatar.setBackground(selectedBg);
        } else {
            // Clears a check mark a recycled view may still show.
            avatar.setImageDrawable(null);
            Drawable unselectedBg = DrawableFactory.createStroked(
                    Color.TRANSPARENT,
                    0,
                    4,
                    0xFFBDC2C8,
                    DisplayUtils.INSTANCE.dp2px(20f),
                    null,
                    false
            );
            avatar.setBackground(unselectedBg);
        }

        // The avatar view is passed rather than the holder, and a new listener is made for the
        // data bound to this row.
        cHolder.itemView.setOnClickListener(new ViewClickListener(this, 3, data, avatar));
    }
}
