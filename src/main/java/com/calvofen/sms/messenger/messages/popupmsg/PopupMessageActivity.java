/*
 * Popup screen that shows incoming messages as pages in a pager, one page per conversation. The
 * launch intent creates the first page. Later intents either add the message to the page for the
 * same conversation or add a new page at the end. A quick reply is handed to a send service, and
 * EventBus strings report the outcome and remove the page. Page selection and window focus set
 * per-conversation seen and read flags. onStop marks flagged conversations seen and onDestroy
 * marks them read, but both are skipped once shouldMarkRead is cleared by back or close.
 */
package com.calvofen.sms.messenger.messages.popupmsg;

import app.popup.IndicatorClickListener;
import app.privacy.SystemEventReceiver;
import app.ads.base.CallbackDispatcher;
import app.core.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.messaging.Factory;
import com.android.messaging.R;
import com.android.messaging.databinding.ActivityPopupMessageBinding;
import com.android.messaging.datamodel.NoConfirmationSmsSendService;
import com.android.messaging.datamodel.action.MarkAsReadAction;
import com.android.messaging.datamodel.action.MarkAsSeenAction;
import com.android.messaging.datamodel.data.PopupMessageItemData;
import com.android.messaging.ui.UIIntents;
import com.calvofen.sms.messenger.messages.ui.widget.DynamicalPagerAdapter;
import com.calvofen.sms.messenger.messages.utils.AppLockController;
import com.soltetix.architecture.util.DisplayUtils;
import com.soltetix.architecture.util.ToastUtils;
import com.soltetix.architecture.widget.rtlviewpager.RtlViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class PopupMessageActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    public static final int DEFAULT_INDEX;

    public ActivityPopupMessageBinding binding;

    /**
     * The page on screen. onPageSelected and removeCurrentConversation keep it in step with the
     * pager, and many methods dereference it without a null check.
     */
    public PopupMessageConversationView currentConversationView;

    public DynamicalPagerAdapter pagerAdapter;

    /**
     * Set the first time a page scroll reports a positive offset; never reset in this class.
     */
    public boolean hasScrolled;

    /**
     * Conversation ids to be marked read in onDestroy; set only for items whose privacy mode is
     * "0".
     */
    public final HashMap readOnSelect = new HashMap(4);

    /**
     * Conversation ids whose page was selected; onStop marks these seen in one batch.
     */
    public final HashMap seenMarks = new HashMap(4);

    /**
     * Item data per conversation id, stored when a page is created. onDestroy takes the
     * participant id and received timestamp from it.
     */
    public final HashMap dataById = new HashMap(4);

    /**
     * Conversation ids in the order their pages were created. Entries stay after their page is
     * removed.
     */
    public final ArrayList conversationIds = new ArrayList(4);

    public AppLockController homePressWatcher;
    /**
     * True by default. The back press and close button set it to false, so onStop and onDestroy
     * then skip marking seen and read.
     */
    public boolean shouldMarkRead = true;

    static {
        DEFAULT_INDEX = 0;
    }

    public final void finishSafely() {
        try {
            // Avoids a second finish call; any exception from finishing is swallowed.
            if (isFinishing()) {
                return;
            }
            finish();
        } catch (Exception unused) {
        }
    }

    public final void launchConversation(boolean z) {
        // Does nothing when the current page has no conversation id. Passing true selects the
        // message-box variant of the launch.
        if (TextUtils.isEmpty(currentConversationView.getConversationId())) {
            return;
        }
        if (z) {
            UIIntents.get().launchConversationActivityWithParentStackFromMessageBox(this, currentConversationView.getConversationId(), null);
        } else {
            UIIntents.get().launchConversationActivityWithParentStack(this, currentConversationView.getConversationId(), null);
        }
    }

    // Drops the current page after a send; closes the popup when it was the only page.
    public final void removeCurrentConversation() {
        int currentItem = binding.messageConversationPager.getCurrentItem();
        // Finishes only when no other page remains.
        if (pagerAdapter.views.size() <= 1) {
            finishSafely();
            return;
        }
        DynamicalPagerAdapter dynamicalPagerAdapter = pagerAdapter;
        RtlViewPager rtlViewPager = binding.messageConversationPager;
        PopupMessageConversationView popupMessageConversationView = currentConversationView;
        ArrayList arrayList = dynamicalPagerAdapter.views;
        int indexOf = arrayList.indexOf(popupMessageConversationView);
        // The adapter is detached before the removal and reattached after, so the pager rebuilds
        // its pages from the shortened list.
        rtlViewPager.setAdapter(null);
        arrayList.remove(indexOf);
        rtlViewPager.setAdapter(dynamicalPagerAdapter);
        // The same index now shows the page that followed the removed one. When the removed page
        // was the rightmost, the index moves back to the new rightmost page.
        currentItem = Math.min(currentItem, pagerAdapter.views.size() - 1);
        // Example: with three pages, removing the last (index 2) gives min(2, 1) = 1.
        binding.messageConversationPager.setCurrentItem(currentItem);
        currentConversationView = (PopupMessageConversationView) pagerAdapter.views.get(currentItem);
        ActivityPopupMessageBinding activityPopupMessageBinding = binding;
        activityPopupMessageBinding.conversationIndicatorView.updatePosition(activityPopupMessageBinding.messageConversationPager.getCurrentItem(), pagerAdapter.views.size());
        PopupMessageConversationView popupMessageConversationView2 = currentConversationView;
        // Moves focus to the new page's compose field with the cursor at the start.
        popupMessageConversationView2.composeEditText.requestFocus();
        popupMessageConversationView2.composeEditText.setSelection(0);
    }

    public final void updateIndicatorTopMargin() {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) binding.conversationIndicatorView.getLayoutParams();
        // Places the indicator 42dp below the current page's content; onPageSelected repeats this
        // on every selection.
        marginLayoutParams.topMargin = currentConversationView.getContentHeight() + DisplayUtils.INSTANCE.dp2px(42.0f);
        binding.conversationIndicatorView.setLayoutParams(marginLayoutParams);
    }

    @Override
    public final void onBackPressed() {
        // Leaving with back counts as a dismissal, so nothing is marked seen or read.
        shouldMarkRead = false;
        finishSafely();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the conversation, then closes the popup.
            case 2131361908:
                launchConversation(false);
                finishSafely();
                return;
            case R.id.ativity_popup_close /* 2131361878 */:
                shouldMarkRead = false;
                finishSafely();
                return;
            // Message-box variant of the launch; this path calls finish() directly instead of
            // finishSafely.
            case 2131363215:
                launchConversation(true);
                finish();
                return;
            case R.id.input_text_done /* 2131363320 */:
                PopupMessageConversationView popupMessageConversationView = currentConversationView;
                // An empty reply is ignored, and the screen stays as it is.
                if (TextUtils.isEmpty(popupMessageConversationView.inputActionView.getMessage())) {
                    return;
                }
                String message = popupMessageConversationView.inputActionView.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    Context applicationContext = Factory.get().getApplicationContext();
                    // Hands the text, self id and conversation id to the no-confirmation send
                    // service. The service is started from the application context.
                    Intent intent = new Intent(applicationContext, NoConfirmationSmsSendService.class);
                    intent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
                    intent.putExtra("android.intent.extra.TEXT", message);
                    intent.putExtra("self_id", popupMessageConversationView.selfId);
                    intent.putExtra("conversation_id", popupMessageConversationView.conversationId);
                    applicationContext.startService(intent);
                }
                PopupMessageInputActionView popupMessageInputActionView = popupMessageConversationView.inputActionView;
                // Shows progress and hides the send icon (0 is VISIBLE, 8 is GONE) until an
                // EventBus result removes the page.
                popupMessageInputActionView.getProgressBar().setVisibility(0);
                popupMessageInputActionView.getIcon().setVisibility(8);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPopupMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra may be null; the page is still bound with it, but the id lists stay empty.
        PopupMessageItemData popupMessageItemData = getIntent().getParcelableExtra("message_box_item");
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_message_conversation_view, null, false);
        final PopupMessageConversationView popupMessageConversationView = (PopupMessageConversationView) inflate;
        popupMessageConversationView.bindItemData(popupMessageItemData);
        pagerAdapter = new DynamicalPagerAdapter();
        DynamicalPagerAdapter dynamicalPagerAdapter = pagerAdapter;
        dynamicalPagerAdapter.views.add(dynamicalPagerAdapter.views.size(), inflate);
        // Listener is attached before the adapter, and the first page is made current by hand.
        binding.messageConversationPager.addOnPageChangeListener(this);
        binding.messageConversationPager.setAdapter(pagerAdapter);
        currentConversationView = popupMessageConversationView;
        binding.conversationIndicatorView.setOnIndicatorClickListener(new IndicatorClickListener(this));
        if (popupMessageItemData != null) {
            conversationIds.add(popupMessageItemData.getConversationId());
            dataById.put(popupMessageItemData.getConversationId(), popupMessageItemData);
        }
        // Home-press watcher; onDestroy unregisters its receiver.
        homePressWatcher = new AppLockController(this);
        homePressWatcher.setOnHomePressedListener(new IndicatorClickListener(this));
        homePressWatcher.startWatch();
        // Registration pairs with the unregister in onDestroy; onMessageEvent receives the string
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            // Failures while unregistering the home receiver are ignored so the rest of teardown
            // still runs.
            SystemEventReceiver receiver = homePressWatcher.homeReceiver;
            if (receiver != null) {
                homePressWatcher.context.unregisterReceiver(receiver);
            }
        } catch (Exception unused) {
        }
        homePressWatcher = null;
        if (!shouldMarkRead) {
            return;
        }
        // For each conversation flagged in readOnSelect, marks it read using the participant id
        // and received timestamp stored in dataById.
        Iterator it = conversationIds.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Boolean bool = (Boolean) readOnSelect.get(str);
            if (bool != null && bool.booleanValue()) {
                PopupMessageItemData popupMessageItemData = (PopupMessageItemData) dataById.get(str);
                MarkAsReadAction.markAsRead(str, popupMessageItemData.getParticipantId(), popupMessageItemData.getReceivedTimestamp());
            }
        }
    }

    /**
     * Delivered on the main thread. The three known strings finish the popup or report a send
     * result; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String str) {
        if ("finish_popup_message".equals(str)) {
            finishSafely();
        } else if ("popup_message_send_failed".equals(str)) {
            // Both results show a message and then remove the page that sent the reply.
            ToastUtils.INSTANCE.showShortToast(getApplicationContext(), 2131953021);
            removeCurrentConversation();
        } else if ("popup_message_send_success".equals(str)) {
            Toast makeText = Toast.makeText(getApplicationContext(), 2131953022, 0);
            // Gravity 80 is BOTTOM, so the toast sits 44dp above the bottom edge; duration 0 is
            // LENGTH_SHORT.
            makeText.setGravity(80, 0, DisplayUtils.INSTANCE.dp2px(44.0f));
            makeText.show();
            removeCurrentConversation();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent that arrives while finishing, or without a conversation id, is ignored.
        if (isFinishing()) {
            return;
        }
        PopupMessageItemData popupMessageItemData = intent.getParcelableExtra("message_box_item");
        if (popupMessageItemData == null){
            return;
        }
        if (TextUtils.isEmpty(popupMessageItemData.getConversationId())) {
            return;
        }
        // Linear search of the pages by conversation id. Example: with pages for A and B, an item
        // for B is added to page 1's list; an item for C becomes a third page and the indicator is
        // given size 3.
        int size = pagerAdapter.views.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                PopupMessageConversationView popupMessageConversationView = (PopupMessageConversationView)  LayoutInflater.from(this).inflate(R.layout.popup_message_conversation_view, null, false);
                popupMessageConversationView.bindItemData(popupMessageItemData);
                DynamicalPagerAdapter dynamicalPagerAdapter = pagerAdapter;
                ArrayList arrayList = dynamicalPagerAdapter.views;
                arrayList.add(arrayList.size(), popupMessageConversationView);
                pagerAdapter.notifyDataSetChanged();
                ActivityPopupMessageBinding activityPopupMessageBinding = binding;
                activityPopupMessageBinding.conversationIndicatorView.updatePosition(activityPopupMessageBinding.messageConversationPager.getCurrentItem(), pagerAdapter.views.size());
                dataById.put(popupMessageItemData.getConversationId(), popupMessageItemData);
                conversationIds.add(popupMessageItemData.getConversationId());
                return;
            } else if (TextUtils.equals(popupMessageItemData.getConversationId(), ((PopupMessageConversationView) pagerAdapter.views.get(i)).getConversationId())) {
                PopupMessageConversationView popupMessageConversationView2 = (PopupMessageConversationView) pagerAdapter.views.get(i);
                PopupMessageListAdapter listAdapter = popupMessageConversationView2.listAdapter;
                ArrayList items = listAdapter.items;
                items.add(popupMessageItemData);
                // Notifies the inserted last index and scrolls to it, so the new message is
                // visible without rebinding the whole list.
                listAdapter.notifyItemInserted(items.size() - 1);
                popupMessageConversationView2.recyclerView.scrollToPosition(popupMessageConversationView2.listAdapter.items.size() - 1);
                popupMessageConversationView2.updateCountAndTime();
                return;
            } else {
                i++;
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        // Only the first scroll with a positive offset changes the flag.
        if (hasScrolled || f <= 0.0f) {
            return;
        }
        hasScrolled = true;
    }

    @Override
    public final void onPageSelected(int i) {
        currentConversationView = (PopupMessageConversationView) pagerAdapter.views.get(i);
        updateIndicatorTopMargin();
        binding.conversationIndicatorView.updatePosition(i, pagerAdapter.views.size());
        String conversationId = currentConversationView.getConversationId();
        PopupMessageItemData popupMessageItemData = currentConversationView.getPopupMessageItemData();
        // The read flag is set only when the privacy mode is "0"; the seen flag below is set on
        // every selection.
        if (popupMessageItemData != null && Objects.equals(popupMessageItemData.getNotificationPrivacyMode(), "0")) {
            readOnSelect.put(conversationId, Boolean.TRUE);
        }
        seenMarks.put(conversationId, Boolean.TRUE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The list is refreshed only while the window has focus; the compose field gets focus
        // either way.
        if (hasWindowFocus()) {
            currentConversationView.listAdapter.notifyDataSetChanged();
        }
        PopupMessageConversationView popupMessageConversationView = currentConversationView;
        popupMessageConversationView.composeEditText.requestFocus();
        popupMessageConversationView.composeEditText.setSelection(0);
        // Posted so it runs from the page's message queue after the current work.
        currentConversationView.post(new CallbackDispatcher(this, 6));
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (!shouldMarkRead) {
            return;
        }
        // Collects flagged ids in page-creation order and sends them in one batch; with none
        // flagged, no call is made.
        ArrayList<String> arrayList = new ArrayList<String>();
        Iterator it = conversationIds.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Boolean bool = (Boolean) seenMarks.get(str);
            if (bool != null && bool.booleanValue()) {
                arrayList.add(str);
            }
        }
        if (!arrayList.isEmpty()) {
            MarkAsSeenAction.markAsSeen(arrayList);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Applies the same read rule as onPageSelected to the page on screen when the window gains
        // focus. This covers a page that never went through onPageSelected.
        if(z){
            String conversationId = currentConversationView.getConversationId();
            PopupMessageItemData popupMessageItemData = currentConversationView.getPopupMessageItemData();
            if (popupMessageItemData != null && Objects.equals(popupMessageItemData.getNotificationPrivacyMode(), "0")) {
                readOnSelect.put(conversationId, Boolean.TRUE);
            }

        }


    }
}
