/*
 * Forwards a click on a favorite contact's view to the adapter's host as a conversation click for
 * the bound conversation.
 */
package ui.conversation;

import android.view.View;

import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.ui.conversationlist.ConversationListItemView;
import com.calvofen.sms.messenger.messages.favorite.FavoriteContactAdapter;

public final class ConversationClickListener implements View.OnClickListener{

    public final FavoriteContactAdapter adapter;
    public final ConversationListItemData conversation;

    public ConversationClickListener(FavoriteContactAdapter adapter, ConversationListItemData conversationListItemData) {
        this.adapter = adapter;
        this.conversation = conversationListItemData;
    }

    @Override
    public final void onClick(View v) {
        // Read at click time, so a host set after binding is used; with no host the click does
        // nothing.
        ConversationListItemView.HostInterface hostInterface = adapter.hostInterface;
        if (hostInterface != null) {
            hostInterface.onConversationClicked(conversation, false, null);
        }
    }
}
