/*
 * Shows one conversation inside the popup message activity. Once inflation finishes,
 * onFinishInflate caches the child views, reads the theme color and sends clicks on the open row,
 * close icon and reply button to the activity. bindItemData then fills the view from a
 * PopupMessageItemData: it sets the title, builds a vertical RecyclerView backed by a
 * PopupMessageListAdapter and, when the privacy mode is not "0", covers the compose area with an
 * overlay whose count and time come from updateCountAndTime. bindItemData uses fields assigned in
 * onFinishInflate, so it must run after inflation. A non-empty phone number also starts a location
 * lookup on an IO thread.
 */
package com.calvofen.sms.messenger.messages.popupmsg;

import feedback.ui.DispatchClickListener;
import app.listeners.ClickDispatcher;

import app.popup.PopupNumberLocationTask;
import app.popup.ItemSpacingDecoration;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.datamodel.data.PopupMessageItemData;
import com.android.messaging.ui.ConversationColors;
import com.android.messaging.ui.PlainTextEditText;
import com.android.messaging.util.Dates;
import com.android.messaging.util.UiUtils;
import com.calvofen.sms.messenger.messages.R;
import com.calvofen.sms.messenger.messages.utils.DrawableFactory;
import com.soltetix.architecture.util.DisplayUtils;
import com.soltetix.architecture.util.ThreadUtils;

import java.util.Objects;

import app.customize.ThemeHolder;

import app.lock.AppLockProvider;
import app.core.PhoneNumberHelper;

public class PopupMessageConversationView extends FrameLayout {
    public static final int DEFAULT_FLAG = 0;
    public final PopupMessageActivity activity;
    public ViewGroup composeContainer;
    public ViewGroup contentContainer;
    public String conversationId;
    public TextView footerView;
    public PopupMessageInputActionView inputActionView;
    public PopupMessageListAdapter listAdapter;
    public PlainTextEditText composeEditText;
    public String participantId;
    public String selfId;
    public TextView privacyHintView;
    public View privacyOverlay;
    public TextView messageCountView;
    public TextView timeView;
    /**
     * Copied from ThemeHolder in onFinishInflate and read by bindItemData for the unlock button,
     * so it stays 0 if binding runs before inflation finishes.
     */
    public int themeColor;
    public TextView titleView;
    public RecyclerView recyclerView;
    public PopupMessageItemData itemData;

    public PopupMessageConversationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast requires that this view be inflated with a PopupMessageActivity as its context;
        // any other context throws ClassCastException here.
        this.activity = (PopupMessageActivity) context;
    }

    public final void bindItemData(PopupMessageItemData itemData) {
        // A null item returns at once and leaves the view and all its fields unchanged.
        if (itemData == null) {
            return;
        }

        this.itemData = itemData;
        titleView = findViewById(R.id.conversation_title_view);
        titleView.setText(itemData.getConversationName());

        conversationId = itemData.getConversationId();
        selfId = itemData.getSelfId();
        recyclerView = findViewById(R.id.message_recycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);

        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration();
        recyclerView.addItemDecoration(itemDecoration);

        // The adapter starts with just this item, so updateCountAndTime reports one message until
        // more entries are added to its items list.
        listAdapter = new PopupMessageListAdapter(itemData);
        recyclerView.setAdapter(listAdapter);

        AppLockProvider.setupRecyclerView(recyclerView, DEFAULT_FLAG);

        setTag(conversationId);
        participantId = itemData.getParticipantId();

        // Check privacy mode.
        if (this.itemData != null && !Objects.equals(this.itemData.getNotificationPrivacyMode(), "0")) {
            // Any privacy mode other than "0" hides the compose area. Because alpha is also set to
            // 0, the area stays transparent if only its visibility is later restored.
            composeContainer.setVisibility(View.INVISIBLE);
            composeContainer.setAlpha(0);

            // Inflating replaces privacy_view_stub with the overlay. Making the overlay clickable
            // lets it consume touches, so they do not reach the views beneath it.
            ViewStub privacyViewStub = findViewById(R.id.privacy_view_stub);
            privacyOverlay = privacyViewStub.inflate();
            privacyOverlay.setClickable(true);

            AppCompatImageView imageCell = privacyOverlay.findViewById(R.id.image_cell);
            // Gives the image cell a white background with rounded corners of 25dp, converted to
            // pixels for the screen density.
            imageCell.setBackground(DrawableFactory.createRoundedDrawable(0xFFFFFFFF,
                    DisplayUtils.INSTANCE.dp2px(25), false));
            messageCountView = privacyOverlay.findViewById(R.id.new_message_count_view);
            timeView = privacyOverlay.findViewById(R.id.message_item_timestamp);
            TextView unlockButton = privacyOverlay.findViewById(R.id.unlock_button);

            messageCountView.setTextColor(ThemeHolder.listTitleColor);
            timeView.setTextColor(ConversationColors.get().
                    getMessageTimeColor(conversationId));
            unlockButton.setTextColor(themeColor);
            // Outline style built from a white fill, a second color derived by
            // UiUtils.getColorDark, a 1dp stroke in the theme color and a 24dp corner radius.
            unlockButton.setBackground(
                    DrawableFactory.createStrokedSelector(Color.WHITE,
                            UiUtils.getColorDark(Color.WHITE),
                            DisplayUtils.INSTANCE.dp2px(1),
                            themeColor,
                            DisplayUtils.INSTANCE.dp2px(24),
                            null,
                            false));
            unlockButton.setOnClickListener(new DispatchClickListener(4, this, unlockButton));

            // Mode "2" also hides the conversation title and shows the privacy hint, which
            // onFinishInflate must already have looked up.
            if (this.itemData != null && Objects.equals(this.itemData.getNotificationPrivacyMode(), "2")) {
                titleView.setVisibility(View.GONE);
                titleView.setAlpha(0);
                privacyHintView.setVisibility(View.VISIBLE);
            }

            // Fills the overlay's count and time now that messageCountView and timeView are
            // assigned.
            updateCountAndTime();
        }

        ImageView uiBackground = findViewById(R.id.ui_background);
        Drawable customBackgroundResId = ThemeHolder.background;
        // When ThemeHolder supplies a background drawable, it is shown in ui_background and the
        // content container's own background is removed. Otherwise ui_background is cleared.
        if (customBackgroundResId != null) {
            uiBackground.setImageDrawable(customBackgroundResId);
            contentContainer.setBackground(null);
        } else {
            uiBackground.setImageDrawable(null);
        }

        String number = itemData.getPhoneNumber();
        // Null or empty numbers skip the lookup. Any other number is converted to its national
        // form and passed to PopupNumberLocationTask, which ThreadUtils runs on an IO executor, so
        // binding does not wait for it.
        if (!TextUtils.isEmpty(number)) {
            ThreadUtils.INSTANCE.executeByIo(new PopupNumberLocationTask(this,
                    PhoneNumberHelper.nationalNumberOf(number)));
        }
    }

    /**
     * Does nothing unless the privacy overlay was inflated, because messageCountView is only
     * assigned there. The adapter's item count serves both as plural selector and as format
     * argument: 3 items picks the plural form for 3 and fills in 3. The time shown is the current
     * time, not a message timestamp.
     */
    public final void updateCountAndTime() {
        if (messageCountView != null) {
            final String formattedCount = activity.getResources().getQuantityString(R.plurals.accessibility_xX_messages,
                    listAdapter.items.size(), listAdapter.items.size());
            messageCountView.setText(formattedCount);

            final CharSequence timeText = Dates.getConversationTimeString(System.currentTimeMillis());
            timeView.setText(timeText);
        }
    }

    public int getContentHeight() {
        return contentContainer.getHeight();
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getParticipantId() {
        return participantId;
    }

    public PopupMessageItemData getPopupMessageItemData() {
        return itemData;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Read once here, so the divider and both buttons use the theme color that was current at
        // inflation time.
        themeColor = ThemeHolder.themeColor;

        ImageView incomingView = findViewById(R.id.ativity_popup_close);
        LinearLayout contentLayout = findViewById(R.id.action_open_container);
        // The activity receives clicks on the open row and the close icon, as well as on the
        // verify button.
        contentLayout.setOnClickListener(this.activity);
        incomingView.setOnClickListener(this.activity);

        ImageView headerUnderline = this.findViewById(R.id.popup_divider);
        headerUnderline.setImageDrawable(new ColorDrawable(themeColor));

        // These lookups must finish before bindItemData runs, since it uses composeContainer,
        // contentContainer and privacyHintView directly.
        contentContainer = findViewById(R.id.popup_content_container);
        inputActionView = findViewById(R.id.popup_input_action_view);
        composeContainer = findViewById(R.id.compose_container);
        privacyHintView = findViewById(R.id.privacy_hint);
        footerView = findViewById(R.id.popup_footer);

        // The edit text comes from the input action view, so inputActionView must be found first.
        composeEditText = inputActionView.getComposeEditText();

        TextView verifyButton = this.findViewById(R.id.reply_message_button);

        // Same stroked style as the unlock button, but with a 0.7dp stroke and an 18.7dp corner
        // radius.
        verifyButton.setBackground(
                DrawableFactory.createStrokedSelector(Color.WHITE,
                        UiUtils.getColorDark(Color.WHITE),
                        DisplayUtils.INSTANCE.dp2px((float) 0.7),
                        ThemeHolder.themeColor,
                        DisplayUtils.INSTANCE.dp2px((float) 18.7),
                        null,
                        false));
        verifyButton.setText(getResources().getString(R.string.popup_label_verify));
        verifyButton.setTextColor(ThemeHolder.themeColor);
        verifyButton.setOnClickListener(this.activity);

        composeEditText.setOnClickListener(new ClickDispatcher(this, 6));
        inputActionView.setVisibility(VISIBLE);
    }
}
