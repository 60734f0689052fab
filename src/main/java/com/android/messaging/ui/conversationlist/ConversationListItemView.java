package com.android.messaging.ui.conversationlist;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.ui.SnackBarInteraction;

import java.util.List;

/**
 * One row of a conversation list: name, latest snippet, time, pin and muted marks. A tap or a long
 * press goes to the host, which opens the conversation or runs the selection.
 */
public class ConversationListItemView extends FrameLayout
        implements View.OnClickListener, View.OnLongClickListener {

    public interface HostInterface {
        boolean isConversationSelected(String conversationId);

        boolean isSelectionMode();

        boolean isArchived();

        void onConversationClicked(ConversationListItemData conversationListItemData,
                boolean isLongClick, ConversationListItemView conversationView);

        void onSwipeOpened();

        void onSwipeClosed();

        List<SnackBarInteraction> getSnackBarInteractions();

        void startFullScreenPhotoViewer(Uri imageUri, Rect imageBounds, Uri messageUri);

        void startFullScreenVideoViewer(Uri videoUri);
    }

    private ConversationListItemData mData;
    private HostInterface mHost;

    public ConversationListItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /** Shows the conversation; a selected row (in selection mode) is drawn activated. */
    public void bind(final ConversationListItemData data, final HostInterface host) {
        mData = data;
        mHost = host;
        ((TextView) findViewById(R.id.conversation_name)).setText(
                data.getName() != null ? data.getName() : data.getOtherParticipantNormalizedDestination());
        ((TextView) findViewById(R.id.conversation_snippet)).setText(data.getSnippetText());
        ((TextView) findViewById(R.id.conversation_timestamp)).setText(
                DateUtils.getRelativeTimeSpanString(data.getTimestamp(), System.currentTimeMillis(),
                        DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE));
        findViewById(R.id.conversation_pin).setVisibility(data.isPinned() ? VISIBLE : GONE);
        findViewById(R.id.conversation_notification_bell).setVisibility(
                data.getNotificationEnabled() ? GONE : VISIBLE);
        setActivated(host.isSelectionMode() && host.isConversationSelected(data.getConversationId()));
    }

    @Override
    public void onClick(final View v) {
        if (mHost != null) {
            mHost.onConversationClicked(mData, false, this);
        }
    }

    @Override
    public boolean onLongClick(final View v) {
        if (mHost == null) {
            return false;
        }
        mHost.onConversationClicked(mData, true, this);
        return true;
    }
}
