/*
 * Supplies the popup's message rows to a RecyclerView, starting with the single
 * PopupMessageItemData given to the constructor and resolving text, bubble and time colors once
 * there. Items with text use view type 0, an SMS row that shows the linkified text and the receive
 * time. Items with empty content use type 1, an MMS row that shows only the time.
 * onCreateViewHolder styles each row once per holder, and onBindViewHolder fills in the text and
 * time for each item. The items list is public and raw, so every element must be a
 * PopupMessageItemData for the casts here to succeed.
 */
package com.calvofen.sms.messenger.messages.popupmsg;

import feedback.ui.DispatchClickListener;

import app.listeners.ClickDispatcher;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.datamodel.data.PopupMessageItemData;
import com.android.messaging.ui.ConversationColors;
import com.android.messaging.ui.ConversationDrawables;
import com.android.messaging.util.Dates;
import com.calvofen.sms.messenger.messages.R;
import com.calvofen.sms.messenger.messages.utils.DrawableFactory;
import com.soltetix.architecture.util.DisplayUtils;

import java.util.ArrayList;

import app.customize.ThemeHolder;

public class PopupMessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String conversationId;
    public final int timeColorRes;
    public final int bubbleColor;
    public final int textColor;
    /**
     * Holds PopupMessageItemData elements; PopupMessageConversationView reads its size for the
     * message count.
     */
    public final ArrayList items = new ArrayList();

    public PopupMessageListAdapter(final PopupMessageItemData item) {
        items.add(item);
        // 获取消息颜色
        conversationId = item.getConversationId();
        ConversationColors colors = ConversationColors.get();
        // The colors are final and resolved once, so a later theme or conversation color change
        // does not reach this adapter's rows.
        this.textColor = colors.getMessageTextColor(true, conversationId);
        this.timeColorRes = R.color.popup_message_time_color;
        this.bubbleColor = ThemeHolder.themeColor;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        PopupMessageItemData item = (PopupMessageItemData) items.get(position);
        String content = item.getContent();
        // Null or empty content selects the MMS row (1); any other content selects the SMS row
        // (0).
        return TextUtils.isEmpty(content) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                SmsViewHolder smsHolder = (SmsViewHolder) holder;
                String messageText = ((PopupMessageItemData) items.get(position)).getContent();

                TextView messageView = smsHolder.messageView;
                messageView.setText(messageText);

                if (!TextUtils.isEmpty(messageView.getText())) {
                    try {
                        // Mask 15 combines Linkify's web URL, email, phone and map address flags.
                        // Any exception while linking is swallowed, so the plain text still shows.
                        Linkify.addLinks(messageView, 15);
                    } catch (Exception e) {
                    }
                    messageView.setVisibility(View.VISIBLE);
                } else {
                    messageView.setVisibility(View.GONE);
                }

                CharSequence smsTime = Dates.getConversationTimeString(
                        ((PopupMessageItemData) items.get(position)).getReceivedTimestamp());
                smsHolder.timeView.setText(smsTime);
                break;
            // MMS rows bind no body here, only the received time.
            case 1:
                MmsViewHolder mmsHolder = (MmsViewHolder) holder;
                CharSequence mmsTime = Dates.getConversationTimeString(
                        ((PopupMessageItemData) items.get(position)).getReceivedTimestamp());
                mmsHolder.timeView.setText(mmsTime);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SmsViewHolder smsViewHolder;
        LayoutInflater inflater;
        View holderView;
        // Time chips in both row types use the theme color at alpha 51 of 255, about 20% opacity,
        // so 0xFF2196F3 becomes 0x332196F3, with 16dp rounded corners.
        int color = bubbleColor;
        switch (viewType) {
            case 0:
                inflater = LayoutInflater.from(parent.getContext());
                holderView = inflater.inflate(R.layout.popup_message_list_item_sms, parent, false);
                smsViewHolder = new SmsViewHolder(holderView);
                smsViewHolder.messageView.setOnClickListener(
                        new ClickDispatcher(this, 7));
                smsViewHolder.messageView.setTextColor(this.textColor);
                smsViewHolder.messageView.setBackground(ConversationDrawables.get()
                        .getBubbleDrawable(false, true, true, false, this.conversationId));
                smsViewHolder.timeView.setTextColor(
                        parent.getContext().getResources().getColor(this.timeColorRes));
                smsViewHolder.timeView.setBackground(
                        DrawableFactory.createRoundedDrawable(
                                Color.argb(51, Color.red(color), Color.green(color), Color.blue(color)),
                                DisplayUtils.INSTANCE.dp2px(16),
                                false));
                // When a bubble drawable exists, its alpha is taken from the conversation's
                // transparency value.
                if (smsViewHolder.messageView.getBackground() != null) {
                    smsViewHolder.messageView.getBackground().setAlpha(ConversationColors.get().getTransparencyColor(conversationId));
                }
                return smsViewHolder;
            case 1:
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View mmsView = layoutInflater.inflate(R.layout.popup_message_list_item_mms, parent, false);
                MmsViewHolder viewHolder = new MmsViewHolder(mmsView);
                viewHolder.bubbleContainer.setOnClickListener(new DispatchClickListener(5, this, parent));
                viewHolder.timeView.setBackground(DrawableFactory.createRoundedDrawable(
                        Color.argb(51, Color.red(color), Color.green(color), Color.blue(color)),
                        DisplayUtils.INSTANCE.dp2px(16),
                        false));
                return viewHolder;
            // getItemViewType only returns 0 or 1, so this adapter's own view types never reach
            // this branch.
            default:
                return null;
        }
    }

    /**
     * Row for text messages: the message bubble text and its timestamp.
     */
    public static class SmsViewHolder extends RecyclerView.ViewHolder {
        public final TextView messageView;
        public final TextView timeView;

        public SmsViewHolder(View itemView) {
            super(itemView);
            messageView = itemView.findViewById(R.id.message_text);
            timeView = itemView.findViewById(R.id.message_timestamp);
        }
    }

    /**
     * Row for messages without text: the bubble container, which receives the click listener, and
     * the timestamp.
     */
    public static class MmsViewHolder extends RecyclerView.ViewHolder {
        public final ViewGroup bubbleContainer;
        public final TextView timeView;

        public MmsViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.message_timestamp);
            bubbleContainer = itemView.findViewById(R.id.message_bubble);
        }
    }
}
