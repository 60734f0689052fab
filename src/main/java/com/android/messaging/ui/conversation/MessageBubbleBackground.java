package com.android.messaging.ui.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The container of a message's bubble in conversation_message_view. */
public class MessageBubbleBackground extends LinearLayout {
    public MessageBubbleBackground(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
