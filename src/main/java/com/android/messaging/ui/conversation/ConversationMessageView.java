/*
 * Draws one message row and reacts to taps and long presses on it. bind() is called each time the
 * row shows a message: it places the bubble by direction, styles the text from the saved theme or
 * the conversation's bubble style, and splits the message's attachment parts with the static
 * filters into a single picture, a multi-picture layout and a list of inflated attachment views.
 * Each clickable attachment view carries its part as a tag, which handleViewClick reads to open
 * it. A long press builds the message menu, which reaches back through getData() and getHost().
 */
package com.android.messaging.ui.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.datamodel.action.ReceiveMmsMessageAction;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.ui.AsyncWebPreview;
import com.android.messaging.ui.ConversationDrawables;
import com.android.messaging.ui.MultiAttachmentLayout;
import com.android.messaging.ui.appsettings.AppSettings;
import com.android.messaging.util.ContentType;
import com.google.common.base.Predicate;
import com.soltetix.architecture.util.BitmapUtils;
import com.soltetix.customize.data.model.bubble.BubbleStyle;

import java.util.ArrayList;
import java.util.List;

import app.customize.ChatStyleCache;
import app.customize.ThemeHolder;
import app.dialog.AudioAttachmentBinder;
import app.dialog.OtherItemBinder;
import app.dialog.VideoAttachmentBinder;

/**
 * One message of the conversation: its bubble (incoming left, outgoing right) with the text, the
 * pictures, the other attachments and the time or sending state (or an MMS's download state). A
 * tap on an attachment opens it, a long press offers the message's actions.
 */
public class ConversationMessageView extends LinearLayout {
    /** Binds one attachment part to its view (and releases it). */
    public interface AttachmentViewBinder {
        /**
         * Fills an inflated attachment view from one part; bindAttachments calls it before tagging
         * the view and adding it to the row.
         */
        void bindView(View view, MessagePartData data);

        void unbind(View view);
    }

    public static final Predicate<MessagePartData> sImageFilter =
            part -> part.isAttachment() && ContentType.isImageType(part.getContentType());
    public static final Predicate<MessagePartData> sVideoFilter =
            part -> part.isAttachment() && ContentType.isVideoType(part.getContentType());
    public static final Predicate<MessagePartData> sAudioFilter =
            part -> part.isAttachment() && ContentType.isAudioType(part.getContentType());
    public static final Predicate<MessagePartData> sVCardFilter =
            part -> part.isAttachment() && ContentType.isVCardType(part.getContentType());
    /**
     * Takes the attachment parts that none of the four filters above take.
     */
    public static final Predicate<MessagePartData> sOtherFilter =
            part -> part.isAttachment() && !ContentType.isImageType(part.getContentType())
                    && !ContentType.isVideoType(part.getContentType())
                    && !ContentType.isAudioType(part.getContentType())
                    && !ContentType.isVCardType(part.getContentType());

    private MessageData mData;
    private ConversationFragment mHost;
    private TextView mMessageText;
    private TextView mStatus;
    private TextView mMessageTitle;
    private ImageView mMessageImage;
    private MultiAttachmentLayout mMultipleAttachments;
    private LinearLayout mAttachments;
    private View mBubble;

    public ConversationMessageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mMessageText = findViewById(R.id.message_text);
        mStatus = findViewById(R.id.message_status);
        mMessageTitle = findViewById(R.id.message_title);
        mMessageTitle.setOnClickListener(new ViewClickListener(this, 1));
        mMessageImage = findViewById(R.id.message_image);
        mMultipleAttachments = findViewById(R.id.multiple_attachments);
        mAttachments = findViewById(R.id.message_attachments);
        mBubble = findViewById(R.id.message_text_and_info);
        mMessageImage.setOnClickListener(new ViewClickListener(this, 1));
        setOnLongClickListener(v -> {
            showOptions();
            return true;
        });
    }

    public MessageData getData() {
        return mData;
    }

    void setHost(final ConversationFragment host) {
        mHost = host;
    }

    /**
     * The row is recycled for other messages, so every visibility, text and colour is set on each
     * call instead of only when it changes. getMessageText must not return null here, since
     * isEmpty is called on it.
     */
    public void bind(final MessageData data, final float textScale) {
        mData = data;
        final boolean incoming = data.getIsIncoming();
        setGravity(incoming ? android.view.Gravity.START : android.view.Gravity.END);
        final String text = data.getMessageText();
        mMessageText.setText(text);
        mMessageText.setVisibility(text.isEmpty() ? GONE : VISIBLE);
        // The saved font size and typeface, and the bubble's text colour (the conversation's own
        // bubble style when it has one).
        mMessageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, ThemeHolder.INSTANCE.getFontSize() * textScale);
        mMessageText.setTypeface(ThemeHolder.regularTypeface);
        mMessageText.setLinkTextColor(ThemeHolder.INSTANCE.getMessagesLinkColor());
        final AsyncWebPreview webPreview = findViewById(R.id.web_preview);
        // Layout settings' link preview: "0" every message, "1" incoming only, "2" none.
        final String previewType = AppSettings.getWebPreViewType();
        // Any other value, or "1" on an outgoing message, hides the preview: with "1" and an
        // outgoing message, showPreview is false.
        final boolean showPreview = "0".equals(previewType) || ("1".equals(previewType) && incoming);
        webPreview.setVisibility(showPreview ? VISIBLE : GONE);
        if (showPreview) {
            webPreview.showWebPreview(getContext(), data.getMessageId(), text);
        }
        // The timestamp is set first and is overwritten below only while an MMS is still
        // downloading or has failed.
        mStatus.setText(data.getFormattedReceivedTimeStamp());
        // An MMS not downloaded yet: its download state; a failed one is downloaded again on tap.
        final boolean failed =
                data.getStatus() == MessageData.BUGLE_STATUS_INCOMING_DOWNLOAD_FAILED;
        // A failed download also counts as waiting, so the title is shown for both states and only
        // its wording differs.
        final boolean waiting =
                failed || data.getStatus() == MessageData.BUGLE_STATUS_INCOMING_DOWNLOADING;
        mMessageTitle.setVisibility(waiting ? VISIBLE : GONE);
        if (waiting) {
            mMessageTitle.setText(failed ? R.string.message_title_download_failed
                    : R.string.message_title_downloading);
            mStatus.setText(failed ? R.string.message_status_download_failed
                    : R.string.message_status_downloading);
        }
        mBubble.setBackground(ConversationDrawables.get().getBubbleDrawable(false, incoming,
                true, false, data.getConversationId()));
        // The conversation's own bubble style takes precedence over the theme colours; without
        // one, outgoing messages use the outgoing text colour for their time too.
        if (ChatStyleCache.hasBubbleStyle(data.getConversationId())) {
            final BubbleStyle style = ChatStyleCache.getBubbleStyle(getContext(), data.getConversationId());
            mMessageText.setTextColor(incoming ? style.getReceiveBubbleTextColor() : style.getSendBubbleTextColor());
            mStatus.setTextColor(style.getMessageTimeColor());
        } else {
            mMessageText.setTextColor(incoming ? ThemeHolder.incomingTextColor : ThemeHolder.outgoingTextColor);
            mStatus.setTextColor(incoming ? ThemeHolder.messagesTimeColor : ThemeHolder.outgoingTextColor);
        }
        bindAvatar(incoming);

        // With the layout settings' attachment preview off, pictures are listed like other
        // attachments instead of being shown in the bubble.
        final List<MessagePartData> images = AppSettings.isPreviewAttachment()
                ? filter(data, sImageFilter) : new ArrayList<>();
        // No pictures hide both picture views; one picture goes to the single image, tagged with
        // its part for the tap handler; two or more go to the multi-attachment layout.
        mMessageImage.setVisibility(images.size() == 1 ? VISIBLE : GONE);
        if (images.size() == 1) {
            mMessageImage.setImageURI(images.get(0).getContentUri());
            mMessageImage.setTag(images.get(0));
        }
        mMultipleAttachments.setVisibility(images.size() > 1 ? VISIBLE : GONE);
        if (images.size() > 1) {
            mMultipleAttachments.bindAttachments(images, null, images.size());
        }

        // Clears the views left by the message this row showed before; without this, attachments
        // would pile up on every rebind.
        mAttachments.removeAllViews();
        bindAttachments(filter(data, sVideoFilter), R.layout.message_video_attachment,
                new VideoAttachmentBinder());
        bindAttachments(filter(data, sAudioFilter), R.layout.audio_attachment_view,
                new AudioAttachmentBinder());
        // Files, vCards and, when previews are off, pictures share the generic item layout, in
        // that order after the videos and audio.
        final List<MessagePartData> others = filter(data, sOtherFilter);
        others.addAll(filter(data, sVCardFilter));
        if (!AppSettings.isPreviewAttachment()) {
            others.addAll(filter(data, sImageFilter));
        }
        bindAttachments(others, R.layout.other_attachment_itemview, new OtherItemBinder());
        // Hidden when no attachment view was added, so a text-only bubble leaves no empty space.
        mAttachments.setVisibility(mAttachments.getChildCount() > 0 ? VISIBLE : GONE);
    }

    /** Incoming messages show the chosen avatar when the layout settings show avatars. */
    private void bindAvatar(final boolean incoming) {
        final ImageView avatarView = findViewById(R.id.conversationIconBg);
        final boolean show = incoming && AppSettings.isIsShowIncomingAvatar();
        avatarView.setVisibility(show ? VISIBLE : GONE);
        findViewById(R.id.conversationIcon).setVisibility(show ? VISIBLE : GONE);
        BitmapDrawable avatar = null;
        if (show && !AppSettings.isRandomContactEnabled()) {
            avatar = ThemeHolder.avatarBitmap;
            if (avatar == null) {
                avatar = BitmapUtils.INSTANCE.getBitmapFromAsset(getContext(), ThemeHolder.avatarUrl);
                ThemeHolder.avatarBitmap = avatar;
            }
        }
        avatarView.setImageDrawable(avatar);
    }

    /**
     * Inflates without attaching so the parent's layout params apply, then adds the view itself;
     * the tag lets handleViewClick find the part that was tapped.
     */
    private void bindAttachments(final List<MessagePartData> parts, final int layoutId,
            final AttachmentViewBinder binder) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final MessagePartData part : parts) {
            final View view = inflater.inflate(layoutId, mAttachments, false);
            binder.bindView(view, part);
            view.setTag(part);
            view.setOnClickListener(new ViewClickListener(this, 1));
            mAttachments.addView(view);
        }
    }

    /**
     * Returns a new list in the message's part order, which bind() may extend without changing the
     * message.
     */
    private static List<MessagePartData> filter(final MessageData data,
            final Predicate<MessagePartData> filter) {
        final List<MessagePartData> parts = new ArrayList<>();
        for (final MessagePartData part : data.getParts()) {
            if (filter.apply(part)) {
                parts.add(part);
            }
        }
        return parts;
    }

    /**
     * Does nothing until the row is bound and has a host; the long-press listener still reports
     * the press as handled.
     */
    private void showOptions() {
        if (mData != null && mHost != null) {
            new ConversationMessageView$2(this).show();
        }
    }

    ConversationFragment getHost() {
        return mHost;
    }

    /**
     * A tap on an attachment: open it in the app that views its type. A tap on the title of an
     * MMS whose download failed: download it again.
     */
    static void handleViewClick(final ConversationMessageView view, final View clicked) {
        if (clicked.getId() == R.id.message_title) {
            if (view.mData.getStatus() == MessageData.BUGLE_STATUS_INCOMING_DOWNLOAD_FAILED) {
                ReceiveMmsMessageAction.downloadAgain(view.mData.getSmsMessageUri());
            }
            return;
        }
        if (!(clicked.getTag() instanceof MessagePartData)) {
            return;
        }
        final MessagePartData part = (MessagePartData) clicked.getTag();
        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(part.getContentUri(), part.getContentType())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no app handles the type, the tap is silently ignored instead of failing to start an
        // activity.
        if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
            view.getContext().startActivity(intent);
        }
    }
}
