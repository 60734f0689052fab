package com.android.messaging.ui.conversationlist;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.ui.ContactIconView;
import com.android.messaging.ui.SnackBarInteraction;
import com.android.messaging.ui.appsettings.AppSettings;
import com.android.messaging.util.AvatarUriUtil;
import com.android.messaging.util.UriUtil;
import com.soltetix.architecture.util.BitmapUtils;

import app.customize.ThemeHolder;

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

    /**
     * Shows the conversation in the saved look (the list colours, fonts and size, the chosen
     * avatar, the layout settings' divider and date format); a selected row (in selection mode)
     * is drawn activated.
     */
    public void bind(final ConversationListItemData data, final HostInterface host) {
        mData = data;
        mHost = host;
        final TextView name = findViewById(R.id.conversation_name);
        name.setText(data.getName() != null ? data.getName() : data.getOtherParticipantNormalizedDestination());
        name.setTextColor(ThemeHolder.listTitleColor);
        // Unread conversations with no draft get the heavier typeface, as in the favourites row.
        name.setTypeface(!data.isRead() && !data.getShowDraft()
                ? ThemeHolder.INSTANCE.getSemiBoldTypeface() : ThemeHolder.mediumTypeface);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, ThemeHolder.INSTANCE.getFontSize());
        final TextView snippet = findViewById(R.id.conversation_snippet);
        snippet.setText(data.getSnippetText());
        snippet.setTextColor(ThemeHolder.listSubtitleColor);
        snippet.setTypeface(ThemeHolder.regularTypeface);
        snippet.setTextSize(TypedValue.COMPLEX_UNIT_SP, ThemeHolder.INSTANCE.getSmallFontSize());
        final TextView timestamp = findViewById(R.id.conversation_timestamp);
        // The layout settings' date format writes the day of an older conversation.
        timestamp.setText("default".equals(AppSettings.getDateFormatType()) || DateUtils.isToday(data.getTimestamp())
                ? DateUtils.getRelativeTimeSpanString(data.getTimestamp(), System.currentTimeMillis(),
                        DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE)
                : DateFormat.format(AppSettings.getDateFormatType(), data.getTimestamp()));
        timestamp.setTextColor(ThemeHolder.listTimeColor);
        bindAvatar(data);
        // Hidden, not gone: the row is inflated without a parent (wrap_content), and the divider's
        // match_parent width is what stretches it to the list's width.
        findViewById(R.id.line_view).setVisibility(AppSettings.isShowConversationDivider() ? VISIBLE : INVISIBLE);
        findViewById(R.id.conversation_pin).setVisibility(data.isPinned() ? VISIBLE : GONE);
        findViewById(R.id.conversation_notification_bell).setVisibility(
                data.getNotificationEnabled() ? GONE : VISIBLE);
        setActivated(host.isSelectionMode() && host.isConversationSelected(data.getConversationId()));
    }

    /** The contact's picture over the chosen avatar, as the search rows show it. */
    private void bindAvatar(final ConversationListItemData data) {
        final Uri avatarUri = UriUtil.uriFromString(data.getIcon());
        ((ContactIconView) findViewById(R.id.conversation_icon)).setImageResourceUri(avatarUri,
                data.getParticipantContactId(), data.getParticipantLookupKey(),
                data.getOtherParticipantNormalizedDestination());
        BitmapDrawable avatar = null;
        if (!"r".equals(AvatarUriUtil.getAvatarType(avatarUri)) && !AppSettings.isRandomContactEnabled()) {
            avatar = ThemeHolder.avatarBitmap;
            if (avatar == null) {
                avatar = BitmapUtils.INSTANCE.getBitmapFromAsset(getContext(), ThemeHolder.avatarUrl);
                ThemeHolder.avatarBitmap = avatar;
            }
        }
        ((ImageView) findViewById(R.id.conversation_icon_bg)).setImageDrawable(avatar);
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
