package com.android.messaging.ui.conversation;

import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.telephony.SmsMessage;
import android.telephony.SubscriptionManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.android.messaging.R;
import com.android.messaging.datamodel.action.scheduled.InsertNewScheduledMessageAction;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.datamodel.data.PendingAttachmentData;
import com.android.messaging.sms.MmsUtils;
import com.android.messaging.ui.emojipicker.EmojiPicker;
import com.android.messaging.ui.mediapicker.MediaPicker;
import com.android.messaging.util.ContentType;
import com.calvofen.sms.messenger.messages.senddelay.SendDelayProgressBar;
import com.calvofen.sms.messenger.messages.utils.AppUtils;
import com.soltetix.architecture.util.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.EventBus;
import app.customize.ThemeHolder;
import app.dialog.ScheduledAlarmHelper;
import app.senddelay.DelayedSendTask;
import app.senddelay.PendingSendHandle;
import app.senddelay.SendDelayEndEvent;
import app.senddelay.SendScheduler;
import schedule.ScheduleMessageEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The compose box of a conversation: the draft's text (and content the keyboard commits), the
 * SIM it goes out on, and the send button that hands the draft to the host. The attach button
 * opens the media picker (templates go into the text, a picked time schedules the draft), the
 * emoji button the emoji picker; a delayed send shows its countdown here, with a button that
 * cancels it.
 */
public class ComposeMessageView extends LinearLayout implements TextWatcher,
        MediaPicker.MediaPickerListener, EmojiPicker.OnEmojiPickerListener {
    /** The screen that sends what is written here. */
    public interface IComposeMessageViewHost {
        void sendMessage(MessageData message, int subId);

        /** Where the media picker is added (the host fragment's own fragments). */
        FragmentManager getChildFragmentManager();

        /** The attachment chooser over the draft; its choice comes back through setAttachments. */
        void showAttachmentChooser(MessageData draft);
    }

    private static final String MEDIA_PICKER_TAG = "mediapicker";

    private final List<MessagePartData> mAttachments = new ArrayList<>();
    private IComposeMessageViewHost mHost;
    private SimSelectorView mSimSelector;
    private String mConversationId;
    private int mSubId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
    private SupportGifPlainEditText mComposeEditText;
    private View mSendButton;
    private View mSubjectView;
    private TextView mBodySize;
    private TextView mMmsIndicator;
    private MediaPicker mMediaPicker;
    private EmojiPicker mEmojiPicker;
    /** The time the draft is scheduled for (epoch milliseconds), 0 to send it now. */
    private long mScheduledTime;
    private SendDelayProgressBar mSendDelayProgressBar;
    private View mDelayCloseButton;

    public ComposeMessageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mComposeEditText = findViewById(R.id.compose_message_text);
        // The field takes the theme's input colours, as the theme's preview shows them.
        mComposeEditText.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                ThemeHolder.INSTANCE.getInputBgColor()));
        mComposeEditText.setTextColor(ThemeHolder.INSTANCE.getInputTextColor());
        mComposeEditText.addTextChangedListener(this);
        mComposeEditText.setOnGetRichContentFromImeListener(new ForwardingMenuListener(this));
        mSendButton = findViewById(R.id.send_message_button);
        mSendButton.setOnClickListener(new ViewClickListener(this, 0));
        mSubjectView = findViewById(R.id.subject_view);
        mSubjectView.setVisibility(GONE);
        findViewById(R.id.delete_subject_button).setOnClickListener(new ViewClickListener(this, 0));
        mBodySize = findViewById(R.id.message_body_size);
        mMmsIndicator = findViewById(R.id.mms_indicator);
        findViewById(R.id.attach_media_button).setOnClickListener(new ViewClickListener(this, 0));
        findViewById(R.id.close_button).setOnClickListener(new ViewClickListener(this, 0));
        findViewById(R.id.emoji_button).setOnClickListener(new ViewClickListener(this, 0));
        findViewById(R.id.attachment_content).setOnClickListener(new ViewClickListener(this, 0));
        findViewById(R.id.scheduled_edit_cancel_iv).setOnClickListener(
                new ViewClickListener(this, 0));
        mSendDelayProgressBar = findViewById(R.id.send_delay_progress_bar);
        mDelayCloseButton = findViewById(R.id.delay_close_iv);
        mDelayCloseButton.setOnClickListener(new ViewClickListener(this, 0));
        showSendDelay(false);
        updateScheduledView();
        updateVisibility();
    }

    public void bind(final String conversationId, final IComposeMessageViewHost host) {
        mConversationId = conversationId;
        mHost = host;
        applySignature();
    }

    /**
     * The saved signature (the conversation's own, else the global one) on a line of its own
     * below the text, the caret above it.
     */
    private void applySignature() {
        final String signature = !TextUtils.isEmpty(mConversationId)
                && SPUtils.INSTANCE.contains("pref_key_signature_text_" + mConversationId)
                ? (String) SPUtils.INSTANCE.get("pref_key_signature_text_" + mConversationId, "")
                : (String) SPUtils.INSTANCE.get("pref_key_signature_text", "");
        mComposeEditText.setText(TextUtils.isEmpty(signature) ? "" : "\n" + signature);
        mComposeEditText.setSelection(0);
    }

    public void setDraftText(final String text) {
        if (!TextUtils.isEmpty(text)) {
            mComposeEditText.getText().insert(0, text);
            mComposeEditText.setSelection(text.length());
        }
    }

    /** The SIM button opens the selector (with two SIMs or more); the pick sends on that SIM. */
    public void setSimSelector(final SimSelectorView simSelector) {
        mSimSelector = simSelector;
        mSimSelector.setListener(info -> mSubId = info.getSubscriptionId());
        final View simButton = findViewById(R.id.simBtn);
        simButton.setVisibility(simSelector.getActiveSubscriptions().size() > 1 ? VISIBLE : GONE);
        simButton.setOnClickListener(new ViewClickListener(this, 0));
    }

    public void requestInputFocus() {
        mComposeEditText.requestFocus();
        getContext().getSystemService(InputMethodManager.class)
                .showSoftInput(mComposeEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void toggleSubjectEditor() {
        mSubjectView.setVisibility(mSubjectView.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** The draft as a message of the conversation: its subject, text and the attached content. */
    MessageData buildDraft() {
        final String subject = MmsUtils.cleanseMmsSubject(getResources(),
                ((TextView) findViewById(R.id.compose_subject_text)).getText().toString());
        final MessageData message = subject == null && mAttachments.isEmpty()
                ? MessageData.createDraftSmsMessage(mConversationId, null,
                        mComposeEditText.getText().toString())
                : MessageData.createDraftMmsMessage(mConversationId, null,
                        mComposeEditText.getText().toString(), subject);
        for (final MessagePartData attachment : mAttachments) {
            message.addPart(attachment);
        }
        return message;
    }

    private void sendMessage() {
        final MessageData message = buildDraft();
        if (!message.hasContent() || mHost == null) {
            return;
        }
        if (mScheduledTime > 0) {
            InsertNewScheduledMessageAction.insertNewScheduledMessage(message, mScheduledTime);
            clearSchedule();
        } else {
            mHost.sendMessage(message, mSubId);
        }
        applySignature();
        ((TextView) findViewById(R.id.compose_subject_text)).setText("");
        mSubjectView.setVisibility(GONE);
        mAttachments.clear();
        updateVisibility();
    }

    /** The send waits seconds (SendScheduler holds it under the conversation id): the countdown. */
    void startSendDelay(final int seconds) {
        showSendDelay(true);
        mSendDelayProgressBar.setProgress(mSendDelayProgressBar.maxProgress);
        mSendDelayProgressBar.animator.setDuration(seconds * 1000L).start();
    }

    private void showSendDelay(final boolean shown) {
        mSendDelayProgressBar.setVisibility(shown ? VISIBLE : GONE);
        mDelayCloseButton.setVisibility(shown ? VISIBLE : GONE);
        mSendButton.setVisibility(shown ? GONE : VISIBLE);
        // Each button's word lies beside it in the layout: it comes and goes with the button.
        ((View) mDelayCloseButton.getParent()).setVisibility(shown ? VISIBLE : GONE);
        ((View) mSendButton.getParent()).setVisibility(shown ? GONE : VISIBLE);
    }

    /** The countdown's close button: the waiting send is dropped and its text comes back. */
    private void cancelSendDelay() {
        final PendingSendHandle handle = SendScheduler.pendingSends.remove(mConversationId);
        if (handle != null) {
            AppUtils.INSTANCE.getMainHandler().removeCallbacks(handle.task);
            mComposeEditText.setText(
                    ((MessageData) ((DelayedSendTask) handle.task).payload).getMessageText());
        }
        mSendDelayProgressBar.animator.cancel();
        showSendDelay(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendDelayEnd(final SendDelayEndEvent event) {
        if (event.getKey().equals(mConversationId)) {
            showSendDelay(false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /** The attach button: the media picker, added below the compose box on first use. */
    private void toggleMediaPicker() {
        if (mMediaPicker == null) {
            final FragmentManager fragments = mHost.getChildFragmentManager();
            mMediaPicker = (MediaPicker) fragments.findFragmentByTag(MEDIA_PICKER_TAG);
            if (mMediaPicker == null) {
                mMediaPicker = new MediaPicker();
                fragments.beginTransaction().replace(R.id.mediaPickerContainer, mMediaPicker,
                        MEDIA_PICKER_TAG).commitAllowingStateLoss();
            }
            mMediaPicker.setListener(this);
        }
        if (mMediaPicker.isOpen()) {
            mMediaPicker.dismiss(true);
        } else {
            mMediaPicker.open(MediaPicker.MEDIA_TYPE_NONE, true);
        }
    }

    /**
     * The emoji button: the emoji picker (emoji into the text, stickers and GIFs as attachments),
     * added in its container on first use.
     */
    private void toggleEmojiPicker() {
        if (mEmojiPicker == null) {
            final FragmentManager fragments = mHost.getChildFragmentManager();
            mEmojiPicker = (EmojiPicker) fragments.findFragmentByTag(EmojiPicker.FRAGMENT_TAG);
            if (mEmojiPicker == null) {
                mEmojiPicker = EmojiPicker.newInstance(mComposeEditText);
                fragments.beginTransaction().replace(R.id.emoji_picker_container, mEmojiPicker,
                        EmojiPicker.FRAGMENT_TAG).commitAllowingStateLoss();
            }
            mEmojiPicker.setListener(this);
            mEmojiPicker.setSubscriptionDataProvider(() -> mSubId);
            // The picker's tab strip takes the theme's colour (its tab icons are white).
            mEmojiPicker.setConversationThemeColor(ThemeHolder.themeColor);
        }
        if (mEmojiPicker.isOpen()) {
            mEmojiPicker.dismiss(true);
        } else {
            mEmojiPicker.open(EmojiPicker.MEDIA_TYPE_NONE, true);
        }
    }

    private void updateScheduledView() {
        findViewById(R.id.scheduled_view).setVisibility(mScheduledTime > 0 ? VISIBLE : GONE);
        ((TextView) findViewById(R.id.scheduled_edit_time_tv)).setText(mScheduledTime > 0
                ? DateUtils.formatDateTime(getContext(), mScheduledTime,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME) : "");
    }

    /** Back to sending now; the schedule chooser shows no time again. */
    private void clearSchedule() {
        mScheduledTime = 0;
        ScheduledAlarmHelper.INSTANCE.setAlarmTime(0);
        EventBus.getDefault().post(new ScheduleMessageEvent());
        updateScheduledView();
    }

    // MediaPicker.MediaPickerListener

    @Override
    public void onOpened() {
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onFullScreenChanged(final boolean fullScreen) {
    }

    @Override
    public void onItemSelected(final MessagePartData item, final boolean dismissMediaPicker) {
        mAttachments.add(item);
        updateVisibility();
        if (dismissMediaPicker) {
            mMediaPicker.dismiss(true);
        }
    }

    @Override
    public void onItemUnselected(final MessagePartData item) {
        mAttachments.remove(item);
        updateVisibility();
    }

    @Override
    public void onConfirmItemSelection() {
    }

    /** A template ("template/text", its text as the uri) goes into the text at the caret. */
    @Override
    public void onPendingItemAdded(final PendingAttachmentData pendingItem) {
        if ("template/text".equals(pendingItem.getContentType())) {
            mComposeEditText.getText().insert(Math.max(0, mComposeEditText.getSelectionStart()),
                    pendingItem.getContentUri().toString());
        } else {
            onItemSelected(pendingItem, false);
        }
    }

    @Override
    public void onChooserSelected(final int index) {
    }

    @Override
    public void onClickPicker() {
    }

    @Override
    public void onScheduleMessages(final boolean scheduled, final long time) {
        mScheduledTime = scheduled ? time : 0;
        ScheduledAlarmHelper.INSTANCE.setAlarmTime(mScheduledTime);
        updateScheduledView();
    }

    private void updateVisibility() {
        final String text = mComposeEditText.getText().toString();
        mSendButton.setEnabled(!TextUtils.isEmpty(text.trim()) || !mAttachments.isEmpty());
        mMmsIndicator.setVisibility(mAttachments.isEmpty() ? GONE : VISIBLE);
        updateAttachmentStrip();
        final int[] length = SmsMessage.calculateLength(text, false);
        if (length[0] > 1 || (length[0] == 1 && length[2] < 10)) {
            // Parts used / characters left in the last part.
            mBodySize.setText(length[2] + " / " + length[0]);
            mBodySize.setVisibility(VISIBLE);
        } else {
            mBodySize.setVisibility(GONE);
        }
    }

    /**
     * The strip above the text: one tile a draft attachment (the picture, or its type's icon);
     * a tap opens the attachment chooser, the close button drops them all.
     */
    private void updateAttachmentStrip() {
        findViewById(R.id.attachment_draft_view).setVisibility(
                mAttachments.isEmpty() ? GONE : VISIBLE);
        final ViewGroup content = findViewById(R.id.attachment_content);
        content.removeAllViews();
        final LinearLayout tiles = new LinearLayout(getContext());
        final int size = getResources().getDimensionPixelSize(R.dimen.fab_size);
        for (final MessagePartData attachment : mAttachments) {
            final ImageView tile = new ImageView(getContext());
            tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (ContentType.isImageType(attachment.getContentType())) {
                tile.setImageURI(attachment.getContentUri());
            } else {
                tile.setImageResource(ContentType.isAudioType(attachment.getContentType())
                        ? R.drawable.ic_audio_light : R.drawable.ic_preview_play);
            }
            tile.setContentDescription(attachment.getContentType());
            tiles.addView(tile, new LinearLayout.LayoutParams(size, size));
        }
        content.addView(tiles);
    }

    /** The draft's attachments as the attachment chooser left them. */
    void setAttachments(final List<MessagePartData> attachments) {
        mAttachments.clear();
        mAttachments.addAll(attachments);
        updateVisibility();
    }

    /** Content the keyboard committed (a GIF, a sticker): attached to the draft. */
    static void handleRichContent(final ComposeMessageView view,
            final InputContentInfoCompat content) {
        final String contentType = content.getDescription().getMimeTypeCount() > 0
                ? content.getDescription().getMimeType(0) : null;
        view.mAttachments.add(MessagePartData.createMediaMessagePart(contentType,
                content.getContentUri(), -1, -1));
        view.updateVisibility();
    }

    static void handleViewClick(final ComposeMessageView view, final View clicked) {
        if (clicked.getId() == R.id.send_message_button) {
            view.sendMessage();
        } else if (clicked.getId() == R.id.simBtn) {
            view.mSimSelector.toggleVisibility();
        } else if (clicked.getId() == R.id.attach_media_button) {
            view.toggleMediaPicker();
        } else if (clicked.getId() == R.id.emoji_button) {
            view.toggleEmojiPicker();
        } else if (clicked.getId() == R.id.delay_close_iv) {
            view.cancelSendDelay();
        } else if (clicked.getId() == R.id.scheduled_edit_cancel_iv) {
            view.clearSchedule();
        } else if (clicked.getId() == R.id.attachment_content) {
            view.mHost.showAttachmentChooser(view.buildDraft());
        } else if (clicked.getId() == R.id.close_button) {
            view.mAttachments.clear();
            view.updateVisibility();
        } else if (clicked.getId() == R.id.delete_subject_button) {
            ((TextView) view.findViewById(R.id.compose_subject_text)).setText("");
            view.mSubjectView.setVisibility(GONE);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count,
            final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
            final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        updateVisibility();
    }
}
