/*
 * Looks up a conversation row's contact icon, badge and snippet once when the holder is built, so
 * binding reuses them; an id absent from the layout leaves that field null.
 */
package ui.conversation;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.ui.ContactIconView;
import com.calvofen.sms.messenger.messages.R;
import com.calvofen.sms.messenger.messages.ui.widget.MessagesTextView;

public final class ConversationViewHolder extends RecyclerView.ViewHolder{
    public final ContactIconView contactIcon;
    public final ImageView badge;
    public final MessagesTextView snippet;

    public ConversationViewHolder(View itemView) {
        super(itemView);
        contactIcon = itemView.findViewById(R.id.icon);
        badge = itemView.findViewById(R.id.conversation_badge);
        snippet = itemView.findViewById(R.id.snippet);
    }
}
