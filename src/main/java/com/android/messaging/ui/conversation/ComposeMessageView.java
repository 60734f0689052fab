package com.android.messaging.ui.conversation;

import android.content.Context;
import android.telephony.SmsMessage;
import android.telephony.SubscriptionManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.datamodel.data.MessagePartData;

import java.util.ArrayList;
import java.util.List;

/**
 * The compose box of a conversation: the draft's text (and content the keyboard commits), the
 * SIM it goes out on, and the send button that hands the draft to the host.
 */
public class ComposeMessageView extends LinearLayout implements TextWatcher {
    /** The screen that sends what is written here. */
    public interface IComposeMessageViewHost {
        void sendMessage(MessageData message, int subId);
    }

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

    public ComposeMessageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mComposeEditText = findViewById(R.id.compose_message_text);
        mComposeEditText.addTextChangedListener(this);
        mComposeEditText.setOnGetRichContentFromImeListener(new ForwardingMenuListener(this));
        mSendButton = findViewById(R.id.send_message_button);
        mSendButton.setOnClickListener(new ViewClickListener(this, 0));
        mSubjectView = findViewById(R.id.subject_view);
        mSubjectView.setVisibility(GONE);
        findViewById(R.id.delete_subject_button).setOnClickListener(new ViewClickListener(this, 0));
        mBodySize = findViewById(R.id.message_body_size);
        mMmsIndicator = findViewById(R.id.mms_indicator);
        updateVisibility();
    }

    public void bind(final String conversationId, final IComposeMessageViewHost host) {
        mConversationId = conversationId;
        mHost = host;
    }

    public void setDraftText(final String text) {
        if (!TextUtils.isEmpty(text)) {
            mComposeEditText.setText(text);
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

    /** The draft as a message of the conversation: its text and the attached content. */
    MessageData buildDraft() {
        final MessageData message = MessageData.createDraftSmsMessage(mConversationId, null,
                mComposeEditText.getText().toString());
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
        mHost.sendMessage(message, mSubId);
        mComposeEditText.setText("");
        mAttachments.clear();
        updateVisibility();
    }

    private void updateVisibility() {
        final String text = mComposeEditText.getText().toString();
        mSendButton.setEnabled(!TextUtils.isEmpty(text.trim()) || !mAttachments.isEmpty());
        mMmsIndicator.setVisibility(mAttachments.isEmpty() ? GONE : VISIBLE);
        final int[] length = SmsMessage.calculateLength(text, false);
        if (length[0] > 1 || (length[0] == 1 && length[2] < 10)) {
            // Parts used / characters left in the last part.
            mBodySize.setText(length[2] + " / " + length[0]);
            mBodySize.setVisibility(VISIBLE);
        } else {
            mBodySize.setVisibility(GONE);
        }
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
