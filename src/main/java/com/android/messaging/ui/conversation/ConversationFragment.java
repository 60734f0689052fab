/*
 * Shows one conversation and lets the user act on it: its messages are read from the app database
 * on a worker thread and handed to the main thread, which replaces the shared list behind the
 * adapter and picks a scroll position. While the screen is resumed, a content observer on the
 * messages URI triggers reloads. The compose view calls back into this fragment to send a message
 * or to open the attachment chooser. The chooser step writes a temporary draft row, and its result
 * reads that row back and deletes it. The bottom menu, toolbar, dialogs and date pickers reach the
 * static handlers below through small listener classes in this package.
 */
package com.android.messaging.ui.conversation;

import app.core.PhoneNumberHelper;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.datamodel.action.DeleteConversationAction;
import com.android.messaging.datamodel.action.DeleteMessageAction;
import com.android.messaging.datamodel.action.FavoriteConversationAction;
import com.android.messaging.datamodel.action.InsertNewMessageAction;
import com.android.messaging.datamodel.action.MarkAsReadAction;
import com.android.messaging.datamodel.action.TransferConversationToBlockedAction;
import com.android.messaging.datamodel.binding.Binding;
import com.android.messaging.datamodel.binding.BindingBase;
import com.android.messaging.datamodel.data.ConversationData;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.ui.appsettings.AppSettings;
import com.android.messaging.util.BuglePrefs;
import com.android.messaging.util.ContentType;
import com.android.messaging.ui.UIIntents;
import com.android.messaging.ui.attachmentchooser.AttachmentChooserFragment;
import com.android.messaging.ui.debug.NotificationChannelHelper;
import com.android.messaging.ui.search.ConversationSearchActivity;
import com.calvofen.sms.messenger.messages.shortcut.CreateShortcutReceiver;
import com.android.messaging.util.SafeAsyncTask;

import app.customize.ChatStyleCache;
import app.customize.ThemeHolder;
import app.senddelay.SendDelayConfig;
import app.senddelay.SendScheduler;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversation screen: the messages of one conversation (from the app's database, reloaded
 * whenever messages change), the compose box that sends the draft, and the bottom menu.
 */
public class ConversationFragment extends Fragment implements
        ConversationData.ConversationDataListener, ComposeMessageView.IComposeMessageViewHost,
        ToolbarMenuFragment.OnMenuButtonClickListener {
    /**
     * Argument keys read in onCreate and onCreateView; newInstance is the only method here that
     * writes them.
     */
    public static final String ARG_CONVERSATION_ID = "conversation_id";
    public static final String ARG_MESSAGE_ID = "message_id";
    public static final String ARG_DRAFT_TEXT = "draft_text";

    /**
     * Lower bound for the pinch text scale: handleScale never lets mTextScale drop below 1.0.
     */
    private static final float MIN_TEXT_SCALE = 1.0f;
    /**
     * Request code that onActivityResult matches to recognise the attachment chooser's result; any
     * other code is ignored there.
     */
    private static final int REQUEST_CHOOSE_ATTACHMENTS = 2;

    /**
     * Bound in onCreate, initialised with the loader manager in onActivityCreated and unbound in
     * onDestroy; getData() is used in between.
     */
    private final Binding<ConversationData> mBinding = BindingBase.createBinding(this);
    /**
     * Main-thread handler: worker threads post loaded messages and chooser launches through it,
     * because views may only be touched on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Backing list of the adapter and of scrollToTime, oldest first; it is only replaced in
     * onMessagesLoaded, on the main thread.
     */
    private final List<MessageData> mMessages = new ArrayList<>();
    private String mConversationId;
    /**
     * A message to scroll to once, after the first load; onMessagesLoaded clears it after trying.
     */
    private String mMessageIdToShow;
    private ZoomableRecyclerView mRecyclerView;
    private ComposeMessageView mComposeMessageView;
    private View mScrollDownButton;
    private MessageAdapter mAdapter;
    /**
     * Non-null only between onResume and onPause, so onSendMessageUpdate uses it as a sign that
     * the screen is in the foreground.
     */
    private ConversationFragment$3 mMessagesObserver;
    /**
     * Passed to every bound message row; pinch changes it and rebinds all rows.
     */
    private float mTextScale = MIN_TEXT_SCALE;
    /**
     * Favourite state shown by the menu; read from metadata when the menu is first built, then
     * flipped locally by the favourite button.
     */
    private boolean mIsFavorite;

    public static ConversationFragment newInstance(final String conversationId,
            final String messageId, final String draftText) {
        final ConversationFragment fragment = new ConversationFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_CONVERSATION_ID, conversationId);
        args.putString(ARG_MESSAGE_ID, messageId);
        args.putString(ARG_DRAFT_TEXT, draftText);
        fragment.setArguments(args);
        return fragment;
    }

    public String getConversationId() {
        return mConversationId;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is expected to be non-null here, as newInstance always sets a bundle.
        mConversationId = getArguments().getString(ARG_CONVERSATION_ID);
        mMessageIdToShow = getArguments().getString(ARG_MESSAGE_ID);
        // The binding is made here rather than in onActivityCreated because init there needs
        // mBinding.getData() to exist already.
        mBinding.bind(new ConversationData(getActivity(), this, mConversationId));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.conversation_fragment, container, false);
        // The chat wallpaper: the conversation's own one when it has one, else the global one.
        view.setBackground(ChatStyleCache.INSTANCE.hasWallpaperStyle(mConversationId)
                ? ChatStyleCache.INSTANCE.getWallpaperStyle(getActivity(), mConversationId).getChatWallpaperDrawable()
                : ThemeHolder.INSTANCE.getWallpaper());
        mRecyclerView = view.findViewById(android.R.id.list);
        // Layout settings' list animation: off, messages appear and change without animating.
        if (!AppSettings.isShowMessagesListAnim()) {
            mRecyclerView.setItemAnimator(null);
        }
        // Stacking from the end fills the list from the bottom, so a short conversation sits just
        // above the compose box as in a chat.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MessageAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnScaleGestureListener(new ConversationScaleCallback(this, 0));
        // The listener reads mScrollDownButton only when a scroll event arrives, which happens
        // after this method has assigned the field a few lines below. canScrollVertically(1) means
        // more content lies below, so the arrow shows only when the user is away from the newest
        // message.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx,
                    final int dy) {
                // Layout settings' scroll arrow: shown only while it is switched on.
                mScrollDownButton.setVisibility(recyclerView.canScrollVertically(1)
                        && BuglePrefs.getApplicationPrefs().getBoolean(
                                getString(R.string.pref_show_recycler_view_arrow_key), true)
                        ? View.VISIBLE : View.GONE);
            }
        });
        mScrollDownButton = view.findViewById(R.id.conversation_scroll_down);
        mScrollDownButton.setVisibility(View.GONE);
        mScrollDownButton.setOnClickListener(new ConversationFragmentClickListener(this, 0));
        mComposeMessageView = view.findViewById(R.id.message_compose_view_container);
        mComposeMessageView.bind(mConversationId, this);
        mComposeMessageView.setSimSelector(view.findViewById(R.id.sim_selector));
        // On a recreated fragment the compose view restores its own state, so the argument's draft
        // is applied only on the first creation and cannot overwrite what the user typed.
        if (savedInstanceState == null) {
            mComposeMessageView.setDraftText(getArguments().getString(ARG_DRAFT_TEXT));
        }
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the ConversationData loaders; it must follow the bind in onCreate and needs the
        // activity's loader manager, which is why it happens here.
        mBinding.getData().init(getLoaderManager(), mBinding);
        final Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new ConversationFragmentClickListener(this, 1));
            toolbar.setOnClickListener(new ConversationFragmentClickListener(this, 2));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new observer each resume with notifyForDescendants set to true, so changes to any URI
        // below MESSAGES_URI are seen too; onPause unregisters it, which means no reloads happen
        // while the screen is paused.
        mMessagesObserver = new ConversationFragment$3(this, mHandler);
        getActivity().getContentResolver().registerContentObserver(
                MessagingContentProvider.MESSAGES_URI, true, mMessagesObserver);
        new ConversationScaleCallback(this, 1).onCallback();
        // Opening or returning to the screen marks the conversation as read.
        MarkAsReadAction.markAsRead(mConversationId);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().getContentResolver().unregisterContentObserver(mMessagesObserver);
        // Cleared so onSendMessageUpdate can tell that the screen is paused.
        mMessagesObserver = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.unbind();
    }

    /** Reads the conversation's messages with their parts off the main thread. */
    void loadMessages() {
        // The load runs on the thread pool and its result is posted back through mHandler; each
        // call starts a separate load.
        final ConversationFragment$14 loader = new ConversationFragment$14(this, mConversationId);
        SafeAsyncTask.executeOnThreadPool(() -> {
            loader.load();
            mHandler.post(new ConversationTaskRunnable(loader, 0));
        });
    }

    /** The messages of a conversation, oldest first, each with its parts. */
    static List<MessageData> queryMessages(final String conversationId) {
        final DatabaseWrapper db = DataModel.get().getDatabase();
        final List<MessageData> messages = new ArrayList<>();
        final Map<String, MessageData> byId = new HashMap<>();
        // The order is received time, with _id breaking ties so that messages with equal
        // timestamps keep a stable order between reloads.
        try (Cursor cursor = db.query("messages", MessageData.PROJECTION, "conversation_id=?",
                new String[] { conversationId }, null, null,
                "received_timestamp ASC, _id ASC")) {
            while (cursor.moveToNext()) {
                final MessageData message = new MessageData();
                message.bind(cursor);
                messages.add(message);
                // Indexed by id so the parts query below can attach each part to its message in
                // one pass, rather than running a query per message.
                byId.put(message.getMessageId(), message);
            }
        }
        // Parts are read in _id order, so each message gets its parts in insertion order; a part
        // whose message id was not returned above is dropped.
        try (Cursor cursor = db.query("parts", MessagePartData.getProjectionId(),
                "conversation_id=?", new String[] { conversationId }, null, null, "_id ASC")) {
            while (cursor.moveToNext()) {
                final MessagePartData part = MessagePartData.createFromSearchCursor(cursor);
                final MessageData message = byId.get(part.getMessageId());
                if (message != null) {
                    message.addPart(part);
                }
            }
        }
        return messages;
    }

    void onMessagesLoaded(final List<MessageData> messages) {
        // The result may arrive after the fragment has been detached, when its views are no longer
        // in use.
        if (getActivity() == null) {
            return;
        }
        // Sampled before the data changes: it records whether the user was at the newest message
        // before the update, which decides whether to follow new messages.
        final boolean atBottom = !mRecyclerView.canScrollVertically(1);
        mMessages.clear();
        mMessages.addAll(messages);
        mAdapter.notifyDataSetChanged();
        // An id to show wins over following the bottom. It is cleared even when no message
        // matches, so later reloads never jump back to it.
        if (mMessageIdToShow != null) {
            for (int i = 0; i < mMessages.size(); i++) {
                if (mMessageIdToShow.equals(mMessages.get(i).getMessageId())) {
                    mRecyclerView.scrollToPosition(i);
                    break;
                }
            }
            mMessageIdToShow = null;
        } else if (atBottom) {
            scrollToBottom();
        }
    }

    void scrollToBottom() {
        // The guard keeps an empty list from scrolling to position -1.
        if (mAdapter.getItemCount() > 0) {
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    /** Scrolls to the first message received at or after the time; false if there is none. */
    boolean scrollToTime(final long fromMillis, final long toMillis) {
        // The list is ordered by received time, so the first match is the earliest message in the
        // range; both ends are inclusive. An empty list or no match returns false.
        for (int i = 0; i < mMessages.size(); i++) {
            final long time = mMessages.get(i).getReceivedTimeStamp();
            if (time >= fromMillis && time <= toMillis) {
                mRecyclerView.scrollToPosition(i);
                return true;
            }
        }
        return false;
    }

    // ConversationData.ConversationDataListener

    @Override
    public void onConversationMetadataUpdated(final ConversationData data) {
        final Activity activity = getActivity();
        // The toolbar title and similar state live in the activity, which is only told when it is
        // a ConversationActivity.
        if (activity instanceof ConversationActivity) {
            ((ConversationActivity) activity).onConversationMetadataUpdated(
                    data.getConversationMetadata());
        }
        // The menu is built only while its container is empty, so later metadata updates neither
        // rebuild it nor reset the locally toggled favourite state.
        if (getChildFragmentManager().findFragmentById(R.id.toolbar_menu_container) == null) {
            mIsFavorite = data.getConversationMetadata().isFavorite();
            showToolbarMenu();
        }
    }

    /** The thread's menu panel, built anew: its favourite entry shows the state it is built with. */
    private void showToolbarMenu() {
        final ConversationListItemData metadata = mBinding.getData().getConversationMetadata();
        // The flags come from the current metadata; for a group conversation three of them are
        // false. The menu shows the favourite state it is built with, so it is rebuilt whenever
        // that state changes.
        final ToolbarMenuFragment menu = ToolbarMenuFragment.newInstance(true,
                metadata.getParticipantContactId() < 0 && !metadata.getIsGroup(),
                !metadata.getIsGroup(),
                !metadata.getIsGroup(), true, mIsFavorite, metadata.getIsArchived(),
                metadata.isPrivate());
        menu.setOnMenuButtonClickListener(this);
        // Allowing state loss lets the menu be placed even when the metadata callback arrives
        // after the activity has saved its state.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.toolbar_menu_container, menu).commitAllowingStateLoss();
    }

    /** The thread's menu panel: hidden until the toolbar's menu button shows it. */
    void toggleToolbarMenu() {
        final View menu = getView().findViewById(R.id.toolbar_menu_container);
        // Any state other than VISIBLE, including INVISIBLE, switches the panel to VISIBLE.
        menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSendMessageUpdate(final ConversationData data) {
        // Acts only while resumed, posting work to the observer; after onPause the field is null
        // and the update is ignored.
        if (mMessagesObserver != null) {
            mHandler.post(new ConversationFragmentTaskRunnable(mMessagesObserver, 1));
        }
    }

    // ComposeMessageView.IComposeMessageViewHost

    @Override
    public void sendMessage(final MessageData message, final int subId) {
        // Without SEND_SMS nothing is scheduled or inserted; the callback below is told false.
        final boolean canSend = getActivity().checkSelfPermission(Manifest.permission.SEND_SMS)
                == PackageManager.PERMISSION_GRANTED;
        // A positive configured delay defers the send and starts the countdown in the compose
        // view; with no delay the message is inserted at once.
        if (canSend && SendDelayConfig.getSendDelay() > 0) {
            // Sent when the delay ends, unless the countdown's close button drops it first.
            SendScheduler.schedule(mBinding.getData(), message, mConversationId, false);
            mComposeMessageView.startSendDelay(SendDelayConfig.getSendDelay());
        } else if (canSend) {
            InsertNewMessageAction.insertNewMessage(message, subId);
            mBinding.getData().sendMessageUpdate();
        }
        // Reports whether sending was allowed, not whether the message was delivered.
        new ConversationBooleanCallback(this).invoke(canSend);
    }

    /**
     * The chooser reads the conversation's draft from the database: the draft is saved there
     * (a message in BUGLE_STATUS_OUTGOING_DRAFT with its attachments) before it opens.
     */
    @Override
    public void showAttachmentChooser(final MessageData draft) {
        // Database work runs off the main thread; only the launch is posted back to it.
        SafeAsyncTask.executeOnThreadPool(() -> {
            final DatabaseWrapper db = DataModel.get().getDatabase();
            // Any older draft is removed first, so the conversation holds a single draft for the
            // chooser to read.
            deleteDraft(db, mConversationId);
            final ContentValues values = new ContentValues();
            values.put("conversation_id", mConversationId);
            values.put("message_status", MessageData.BUGLE_STATUS_OUTGOING_DRAFT);
            values.put("message_protocol", MessageData.PROTOCOL_MMS);
            final long messageId = db.insert("messages", null, values);
            // Only attachment parts are copied; text parts of the draft stay in the compose view
            // and are not written.
            for (final MessagePartData part : draft.getParts()) {
                if (part.isAttachment()) {
                    final ContentValues partValues = new ContentValues();
                    partValues.put("message_id", messageId);
                    partValues.put("conversation_id", mConversationId);
                    partValues.put("uri", part.getContentUri().toString());
                    partValues.put("content_type", part.getContentType());
                    partValues.put("width", part.getWidth());
                    partValues.put("height", part.getHeight());
                    db.insert("parts", null, partValues);
                }
            }
            mHandler.post(() -> {
                // The insert may finish after the user has left, in which case the chooser is not
                // launched.
                if (getActivity() != null) {
                    UIIntents.get().launchAttachmentChooserActivity(this, mConversationId,
                            REQUEST_CHOOSE_ATTACHMENTS);
                }
            });
        });
    }

    /** Back from the chooser: the draft keeps the attachments left picked there. */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CHOOSE_ATTACHMENTS) {
            return;
        }
        new SafeAsyncTask<Void, Void, List<MessagePartData>>() {
            @Override
            protected List<MessagePartData> doInBackgroundTimed(final Void... params) {
                // Read and delete happen for every result code, so the temporary draft never
                // outlives the chooser; a cancel simply leaves the compose view's attachments as
                // they were.
                final List<MessagePartData> attachments =
                        AttachmentChooserFragment.queryDraftAttachments(mConversationId);
                deleteDraft(DataModel.get().getDatabase(), mConversationId);
                // Listeners are notified because the draft rows were just removed from the
                // messages table.
                MessagingContentProvider.notifyAllMessagesChanged();
                return attachments;
            }

            @Override
            protected void onPostExecute(final List<MessagePartData> attachments) {
                // Only a confirmed result replaces the compose view's attachments, and only while
                // the fragment is still attached.
                if (resultCode == Activity.RESULT_OK && getActivity() != null) {
                    mComposeMessageView.setAttachments(attachments);
                }
            }
        }.executeOnThreadPool();
    }

    private static void deleteDraft(final DatabaseWrapper db, final String conversationId) {
        final String[] args = new String[] {
                conversationId, String.valueOf(MessageData.BUGLE_STATUS_OUTGOING_DRAFT) };
        // Parts go first because their subquery finds the draft through its messages row; deleting
        // the messages first would leave the parts unmatched. Both statements share the same two
        // arguments.
        db.delete("parts", "message_id IN (SELECT _id FROM messages WHERE conversation_id=?"
                + " AND message_status=?)", args);
        db.delete("messages", "conversation_id=? AND message_status=?", args);
    }

    // Static handlers reached through the listener classes of this package.

    static Object handleBooleanResult(final ConversationFragment fragment, final Boolean sent) {
        // A detached fragment has no context for a toast or views to scroll, so the result is
        // dropped.
        if (fragment.getActivity() == null) {
            return null;
        }
        // True scrolls to the newest message so the sent one is visible; false shows the
        // send-failure toast.
        if (sent) {
            fragment.scrollToBottom();
        } else {
            Toast.makeText(fragment.getActivity(), R.string.send_message_failure,
                    Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    /** The conversation was confirmed for deletion: delete it and leave the screen. */
    static void handleCallback(final ConversationFragment fragment) {
        // The current time is passed along with the conversation id; the screen closes without
        // waiting for the delete.
        DeleteConversationAction.deleteConversation(fragment.mConversationId,
                System.currentTimeMillis());
        fragment.getActivity().finish();
    }

    /** Refresh: sync with the telephony provider, then reload. */
    static void handleSecondaryCallback(final ConversationFragment fragment) {
        new ConversationFragmentRunnable().run();
        fragment.loadMessages();
    }

    static void handleScale(final ConversationFragment fragment, final float scale) {
        // Clamped from below only: a pinch to 0.6 gives 1.0, while 1.8 stays 1.8. The full rebind
        // passes the new scale to every visible row.
        fragment.mTextScale = Math.max(MIN_TEXT_SCALE, scale);
        fragment.mAdapter.notifyDataSetChanged();
    }

    static void handleDialogClick(final DialogInterface dialog, final int which) {
        // Dismiss closes the dialog without firing its cancel listener, unlike cancel in the next
        // handler.
        dialog.dismiss();
    }

    static void handleSecondaryDialogClick(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }

    static void handleFragmentDialogClick(final ConversationFragment fragment,
            final DialogInterface dialog, final int which) {
        dialog.dismiss();
        // Only the positive button runs the callback; any other button just closes the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            new ConversationScaleCallback(fragment, 0).onCallback();
        }
    }

    /** The scroll-down button. */
    static void handleViewClick(final ConversationFragment fragment, final View view) {
        fragment.scrollToBottom();
        // Hidden at once; the scroll listener shows it again as soon as the list can scroll down
        // after the next scroll.
        view.setVisibility(View.GONE);
    }

    /** Up: hide the keyboard and leave the way the activity goes up. */
    static void handleSecondaryViewClick(final ConversationFragment fragment, final View view) {
        // The keyboard is hidden before navigating so it does not stay open over the next screen.
        // The cast requires the host activity to be an AppCompatActivity.
        runForActivity(fragment.getActivity());
        ((AppCompatActivity) fragment.getActivity()).onSupportNavigateUp();
    }

    /** The title: the conversation's people and options. */
    static void handleTertiaryViewClick(final ConversationFragment fragment, final View view) {
        fragment.onSettingsButtonClicked();
    }

    /** Jump to a day: the first message of the picked day. */
    public static void onCalendarDialogClick(final ConversationFragment fragment,
            final Calendar day, final DialogInterface pickerDialog, final DialogInterface dialog,
            final int which) {
        // Any button closes the confirm dialog; only the positive button also closes the picker
        // and searches.
        dialog.dismiss();
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        pickerDialog.dismiss();
        // Cloned so the caller's calendar is left unchanged. For a picked day at 15:30, start
        // becomes 00:00:00.000 that day and end becomes midnight of the next day; the search then
        // covers start up to end minus 1 ms.
        final Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        final Calendar end = (Calendar) start.clone();
        // Adding a calendar day, rather than a fixed 24 hours, keeps the range on the next
        // midnight on days with a daylight-saving change.
        end.add(Calendar.DAY_OF_MONTH, 1);
        if (!fragment.scrollToTime(start.getTimeInMillis(), end.getTimeInMillis() - 1)) {
            Toast.makeText(fragment.getActivity(), R.string.service_message_not_found,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /** Jump to a date range: the first message between start and end. */
    public static void onDateDialogClick(final ConversationFragment fragment, final Activity activity,
            final Calendar start, final Calendar end, final DialogInterface dialog,
            final int which) {
        dialog.dismiss();
        // Here both ends are passed as given and are inclusive; the not-found toast appears only
        // when the positive button was pressed and nothing matched.
        if (which == DialogInterface.BUTTON_POSITIVE
                && !fragment.scrollToTime(start.getTimeInMillis(), end.getTimeInMillis())) {
            Toast.makeText(activity, R.string.service_message_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /** Hides the soft keyboard of the activity. */
    static void runForActivity(final Activity activity) {
        final View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, and nothing is done.
        if (focus != null) {
            activity.getSystemService(InputMethodManager.class)
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Puts the caret into the compose box and shows the keyboard. */
    static void runTask(final ConversationFragment fragment) {
        fragment.mComposeMessageView.requestInputFocus();
    }

    /** Deletes one message (from the message's long-press menu). */
    static void runForMessage(final MessageData message) {
        DeleteMessageAction.deleteMessage(message.getMessageId());
    }

    /** Sync now: new messages of the telephony provider reach the screen. */
    static void runStaticTask() {
        SyncManager.immediateSync();
    }

    void confirmDeleteMessage(final MessageData message) {
        // The delete runs on the thread pool only after the positive button; the negative button
        // just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.message_context_menu_delete_message)
                .setPositiveButton(R.string.delete_conversation_confirmation_button,
                        (dialog, which) -> SafeAsyncTask.executeOnThreadPool(
                                new ConversationTaskRunnable(message, 4)))
                .setNegativeButton(R.string.delete_conversation_decline_button,
                        new ConversationDialogListener(1))
                .show();
    }

    // ToolbarMenuFragment.OnMenuButtonClickListener

    private ConversationListItemData metadata() {
        return mBinding.getData().getConversationMetadata();
    }

    @Override
    public void onCallButtonClicked() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call; an
        // empty destination does nothing.
        final String destination = metadata().getOtherParticipantNormalizedDestination();
        if (!TextUtils.isEmpty(destination)) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + destination)));
        }
    }

    @Override
    public void onContactButtonClicked() {
        // Opens the contacts app's insert screen with the participant's number prefilled; the user
        // saves the contact there.
        final Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE,
                metadata().getOtherParticipantNormalizedDestination());
        startActivity(intent);
    }

    @Override
    public void onLookupButtonClicked() {
        // The number is reduced to its national form before being passed under the "number" extra.
        startActivity(new Intent().setClassName(getActivity(),
                "com.calvofen.sms.messenger.messages.numberlocation.NumberLocationActivity")
                .putExtra("number", PhoneNumberHelper.nationalNumberOf(
                        metadata().getOtherParticipantNormalizedDestination())));
    }

    @Override
    public void onSearchButtonClicked() {
        ConversationSearchActivity.start(getActivity(), mConversationId, mBinding.getData());
    }

    @Override
    public void onArchiveButtonClicked() {
        // The new state is worked out on the main thread from the current metadata, so the button
        // toggles: archived becomes 1 -> 0 and not archived becomes 0 -> 1.
        final boolean archive = !metadata().getIsArchived();
        SafeAsyncTask.executeOnThreadPool(() -> {
            final ContentValues values = new ContentValues();
            values.put("archive_status", archive ? 1 : 0);
            DataModel.get().getDatabase().update("conversations", values, "_id=?",
                    new String[] { mConversationId });
            MessagingContentProvider.notifyConversationMetadataChanged(mConversationId);
        });
        // The screen closes at once; the update and its notification finish in the background.
        getActivity().finish();
    }

    @Override
    public void onDeleteButtonClicked() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.delete_conversation_confirmation_dialog_text)
                .setPositiveButton(R.string.delete_conversation_confirmation_button,
                        new MessageDialogClickListener(this, 1))
                .setNegativeButton(R.string.delete_conversation_decline_button,
                        new ConversationDialogListener(0))
                .show();
    }

    @Override
    public void onFavoriteButtonClicked() {
        // Flipped locally and the menu rebuilt, because metadata updates no longer rebuild the
        // menu once it exists.
        mIsFavorite = !mIsFavorite;
        FavoriteConversationAction.favoriteConversation(mConversationId, mIsFavorite);
        showToolbarMenu();
    }

    @Override
    public void onSubjectButtonClicked() {
        mComposeMessageView.toggleSubjectEditor();
    }

    @Override
    public void onStarButtonClicked() {
        startActivity(new Intent().setClassName(getActivity(),
                "com.android.messaging.ui.starred.StarredMessageActivity"));
    }

    @Override
    public void onShortcutButtonClicked() {
        // The shortcut opens this conversation in ConversationActivity through ACTION_VIEW.
        final Intent shortcut = new Intent().setClassName(getActivity(),
                ConversationActivity.class.getName())
                .putExtra(ConversationActivity.EXTRA_CONVERSATION_ID, mConversationId)
                .setAction(Intent.ACTION_VIEW);
        final android.content.pm.ShortcutManager manager =
                getActivity().getSystemService(android.content.pm.ShortcutManager.class);
        // When no shortcut manager exists or pinning is unsupported, nothing happens and the user
        // gets no message.
        if (manager != null && manager.isRequestPinShortcutSupported()) {
            // A conversation without a name is labelled with its id. The shortcut id is
            // "conversation_" plus the conversation id, so pinning the same conversation twice
            // reuses one id.
            final String name = TextUtils.isEmpty(metadata().getName()) ? mConversationId
                    : metadata().getName();
            // CreateShortcutReceiver confirms it once the launcher has pinned it.
            NotificationChannelHelper.requestPinnedShortcut(manager, new android.content.pm.ShortcutInfo.Builder(
                    getActivity(), "conversation_" + mConversationId).setShortLabel(name)
                    .setIntent(shortcut).build(), android.app.PendingIntent.getBroadcast(getActivity(), 0,
                    new Intent(getActivity(), CreateShortcutReceiver.class),
                    android.app.PendingIntent.FLAG_IMMUTABLE).getIntentSender());
        }
    }

    @Override
    public void onBlockButtonClicked() {
        // As the blocked list's "from conversations" does: the participant, then the conversation.
        TransferConversationToBlockedAction.addToBlocked(new ArrayList<>(Collections.singletonList(
                metadata().getOtherParticipantNormalizedDestination())),
                new ArrayList<>(Collections.singletonList(mConversationId)), null);
        // The screen closes right after the block request is made.
        getActivity().finish();
    }

    @Override
    public void onSettingsButtonClicked() {
        startActivity(new Intent().setClassName(getActivity(),
                "com.android.messaging.ui.conversationsettings.PeopleAndOptionsActivity")
                .putExtra(ConversationActivity.EXTRA_CONVERSATION_ID, mConversationId));
    }

    /** Saves an attachment (a picture, a video, an audio clip) into the shared media store. */
    public static class SaveAttachmentTask extends SafeAsyncTask<Void, Void, Uri> {
        private final Context mContext;
        private final Uri mSourceUri;
        private final String mContentType;

        public SaveAttachmentTask(final Context context, final Uri sourceUri,
                final String contentType) {
            // The application context keeps this task from holding on to the activity while it
            // runs.
            mContext = context.getApplicationContext();
            mSourceUri = sourceUri;
            mContentType = contentType;
        }

        @Override
        protected Uri doInBackgroundTimed(final Void... params) {
            final ContentResolver resolver = mContext.getContentResolver();
            final Uri collection;
            final String directory;
            // The MIME type picks the media collection and its standard folder, checked as video,
            // then audio, then image; any other type goes to Downloads.
            if (ContentType.isVideoType(mContentType)) {
                collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                directory = Environment.DIRECTORY_MOVIES;
            } else if (ContentType.isAudioType(mContentType)) {
                collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                directory = Environment.DIRECTORY_MUSIC;
            } else if (ContentType.isImageType(mContentType)) {
                collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                directory = Environment.DIRECTORY_PICTURES;
            } else {
                collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                directory = Environment.DIRECTORY_DOWNLOADS;
            }
            final ContentValues values = new ContentValues();
            // The name is built from the current milliseconds, so two saves in the same
            // millisecond get the same display name.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME,
                    "message_" + System.currentTimeMillis());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mContentType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
            final Uri target = resolver.insert(collection, values);
            // If the media store rejects the entry, nothing is copied and the failure toast is
            // shown.
            if (target == null) {
                return null;
            }
            try (InputStream in = resolver.openInputStream(mSourceUri);
                    OutputStream out = resolver.openOutputStream(target)) {
                final byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at the end of the stream, so the loop copies 8 KiB chunks until
                // then.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                return target;
            } catch (final Exception e) {
                // Any failure while opening or copying removes the new, partly written entry, so
                // no empty or truncated file is left in the collection.
                resolver.delete(target, null, null);
                return null;
            }
        }

        @Override
        protected void onPostExecute(final Uri saved) {
            // Runs on the main thread; a null result means that either the entry or the copy
            // failed.
            Toast.makeText(mContext, saved != null ? R.string.saved_text
                    : R.string.message_status_download_error, Toast.LENGTH_SHORT).show();
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                final int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.conversation_message_view, parent, false);
            // One view type only; every row is a conversation_message_view.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                final int position) {
            // The cast relies on the root of conversation_message_view being a
            // ConversationMessageView.
            final ConversationMessageView view = (ConversationMessageView) holder.itemView;
            // Rows are bound from the shared list with the current text scale, so handleScale's
            // full rebind resizes every visible row.
            view.bind(mMessages.get(position), mTextScale);
            view.setHost(ConversationFragment.this);
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }
    }
}
