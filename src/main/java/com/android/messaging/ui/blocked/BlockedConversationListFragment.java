/*
 * Shows the non-group conversations that involve blocked participants, and forwards clicks and
 * selection queries to a host activity. The data object bound in onAttach reports blocked
 * participant IDs through onConversationListCursorUpdated. Those IDs are resolved to conversations
 * on an IO thread, sorted newest first and handed to the adapter, and an empty-state panel is
 * shown when none remain. A native ad slot is offered only when blocked participants exist, and a
 * purchase observer hides it for VIP users. setHost must be called before onResume, which asserts
 * that a host is present.
 */
package com.android.messaging.ui.blocked;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewGroupCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.AddToBlackListDialog;
import listeners.BackupCompletionListener;
import app.customize.ThemeHolder;
import app.util3.AppUtils;
import ads.AdsManager;
import app.lock.AppLockProvider;

import com.android.messaging.R;
import com.android.messaging.annotation.VisibleForAnimation;
import com.android.messaging.databinding.FragmentBlockedConversationListBinding;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.ParticipantRefresh;
import com.android.messaging.datamodel.binding.Binding;
import com.android.messaging.datamodel.binding.BindingBase;
import com.android.messaging.datamodel.data.ConversationBlockedListData;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.ui.SnackBarInteraction;
import com.android.messaging.ui.blocked.select.SelectBlockedContactsActivity;
import com.android.messaging.ui.blocked.select.SelectBlockedConversationActivity;
import com.android.messaging.ui.conversationlist.ConversationListAdapter;
import com.android.messaging.ui.conversationlist.ConversationListItemView;
import com.android.messaging.util.Assert;
import com.android.messaging.util.ImeUtil;
import com.android.messaging.util.OsUtil;
import com.android.messaging.util.UiUtils;
import com.calvofen.sms.messenger.messages.utils.DrawableFactory;
import com.soltetix.architecture.util.DisplayUtils;
import com.soltetix.architecture.util.PrefUtils;
import com.soltetix.architecture.util.ThreadUtils;
import com.soltetix.customize.iap.VipManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fragment that displays the conversations with blocked participants.
 * The host activity receives the selection callbacks.
 */
public class BlockedConversationListFragment extends Fragment
        implements ConversationBlockedListData.ConversationBlockedListDataListener, ConversationListItemView.HostInterface {
    /**
     * Implemented by the hosting activity, which owns the selection state and decides what a click
     * on a row does.
     */
    public interface BlockedSelectModeHost {
        boolean isSelectionMode();

        boolean isConversationSelected(String conversationId);

        void onConversationClick(ConversationBlockedListData listData, ConversationListItemData conversationItemData,
                                 boolean longClick, ConversationListItemView conversationView);
    }

    // UI states
    private ConversationListAdapter mAdapter;
    /**
     * The layout manager state saved in onPause or read back from the saved bundle in
     * onViewCreated; onSaveInstanceState writes it out only when it is non-null.
     */
    private Parcelable mListState;
    /**
     * Starts true, so isConversationListEmpty reports empty until the first background load
     * succeeds with a non-null result.
     */
    private boolean mIsConversationListEmpty = true;
    /**
     * Set once the first background load finishes, whether it succeeds or fails; onResume starts a
     * reload only after that.
     */
    private boolean hasInitialized = false;
    /**
     * Bound in onAttach and unbound in onDestroy; the data callbacks check against it through
     * ensureBound.
     */
    final Binding<ConversationBlockedListData> mListBinding = BindingBase.createBinding(this);

    private BlockedSelectModeHost mHost;

    /**
     * The latest blocked participant IDs from the data callback, kept so onResume can rerun the
     * query without waiting for a new cursor.
     */
    private ArrayList<String> mBlockedParticipants;

    /**
     * View binding, non-null only between onCreateView and onDestroyView.
     */
    private FragmentBlockedConversationListBinding mBinding;

    private static final String SAVED_INSTANCE_STATE_LIST_VIEW_STATE_KEY = "conversationListViewState";
    /**
     * Read from the arguments in onAttach; while true, setScrolledToNewestConversationIfNeeded
     * never sets the scrolled-to-newest flag.
     */
    private boolean mForwardMessageMode;
    private static final String BUNDLE_FORWARD_MESSAGE_MODE = "forward_message_mode";

    @Override
    public boolean isArchived() {
        // The blocked list is never treated as the archived list.
        return false;
    }

    @Override
    public void onSwipeOpened() {
    }

    @Override
    public List<SnackBarInteraction> getSnackBarInteractions() {
        // Returns no snackbar interactions for rows in this list.
        return null;
    }

    @Override
    public void onSwipeClosed() {
    }

    @Override
    public boolean isConversationSelected(String conversationId) {
        // Delegates directly to the host, so it expects setHost to have been called.
        return mHost.isConversationSelected(conversationId);
    }

    @Override
    public boolean isSelectionMode() {
        // Reports false when no host is attached, for example after onDestroy clears it.
        return mHost != null && mHost.isSelectionMode();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final Bundle args = getArguments();
        if (args != null) {
            // The flag defaults to false when the argument is absent.
            mForwardMessageMode = args.getBoolean(BUNDLE_FORWARD_MESSAGE_MODE, false);
        }

        // Binds in onAttach so that onCreate can already call getData and start loading.
        mListBinding.bind(DataModel.get().createConversationBlockedListData(activity, this));
    }

    @Override
    public void onConversationClicked(ConversationListItemData conversationListItemData, boolean longClick,
            ConversationListItemView conversationView) {
        final ConversationBlockedListData data = mListBinding.getData();
        // The host decides whether the click toggles selection or opens the conversation.
        mHost.onConversationClick(data, conversationListItemData, longClick, conversationView);
    }

    @Override
    public void onConversationListCursorUpdated(final ConversationBlockedListData data,
            ArrayList<String> blockedParticipants) {
        // Confirms that the callback comes from the data object currently held by this fragment's
        // binding.
        mListBinding.ensureBound(data);
        mBlockedParticipants = blockedParticipants;
        // Every cursor update starts a fresh background lookup of the conversations.
        updateBlockedParticipants(mBlockedParticipants);
        // The ad slot is considered only when at least one participant is blocked.
        if (mBlockedParticipants != null && !mBlockedParticipants.isEmpty()) {
            showNativeAd();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ConversationBlockedListData listData = mListBinding.getData();
        // Starts loading through the loader manager, using the data bound in onAttach.
        listData.init(getLoaderManager(), mListBinding);

        // Created here, before any view exists, so that onViewCreated can attach it to the list.
        mAdapter = new ConversationListAdapter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBlockedConversationListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListBinding.unbind();
        // Clearing the host allows a later setHost call, whose assertion requires the host to be
        // null.
        mHost = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before mBinding is cleared, because hiding the ad touches the ad views.
        hideNativeAd();
        // Unregistered here because the observer writes to views that go away with this binding.
        VipManager.purchaseResult.removeObserver(iapObserver);
        mBinding = null;
    }

    /**
     * Saves the list's scroll state and clears the scrolled-to-newest flag.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Keeps the scroll position so it can be written out in onSaveInstanceState.
        mListState = mBinding.list.getLayoutManager().onSaveInstanceState();
        // Clears the flag while the fragment is not in the foreground; onResume and scrolling may
        // set it again.
        mListBinding.getData().setScrolledToNewestConversation(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host is normally set by the activity's onAttachFragment before the fragment resumes.
        Assert.notNull(mHost);
        setScrolledToNewestConversationIfNeeded();
        // Reloads with the last known participants, but only once the first load has finished.
        if (hasInitialized) updateBlockedParticipants(mBlockedParticipants);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written when onPause has not yet saved a state.
        if (mListState != null) {
            outState.putParcelable(SAVED_INSTANCE_STATE_LIST_VIEW_STATE_KEY, mListState);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Show a list of conversations
        mBinding.list.setHasFixedSize(true);
        final Activity activity = getActivity();
        // The default layout params give each row full width and wrap-content height.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        mBinding.list.setLayoutManager(layoutManager);
        mBinding.list.setAdapter(mAdapter);
        mBinding.list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Tracks the latest scroll state because onScrolled itself does not say whether the
            // user is moving the list.
            int mCurrentState = RecyclerView.SCROLL_STATE_IDLE;
            private boolean isFirstConversationVisible = true;

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                mCurrentState = newState;
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // RecyclerView also calls onScrolled after layout changes while idle, so the
                // keyboard is hidden only during a drag or a fling.
                if (mCurrentState == RecyclerView.SCROLL_STATE_DRAGGING
                        || mCurrentState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // The list is being scrolled. Dismiss the IME keyboard.
                    ImeUtil.get().hideImeKeyboard(getActivity(), mBinding.list);
                }

                // The assignment in the condition records whether item 0 is fully visible; if it
                // is, the flag may be set (subject to window focus and forward mode), and
                // otherwise it is cleared.
                if (isFirstConversationVisible = isScrolledToFirstConversation()) {
                    setScrolledToNewestConversationIfNeeded();
                } else {
                    mListBinding.getData().setScrolledToNewestConversation(false);
                }
            }
        });

        AppLockProvider.setupRecyclerView(mBinding.list, 0);
        mBinding.blockedBoxEmptyIv.setImageResource(R.drawable.ic_ab_block_normal);
        // Tints the empty-state icon with the current theme color.
        mBinding.blockedBoxEmptyIv.setImageTintList(ColorStateList.valueOf(ThemeHolder.themeColor));

        if (savedInstanceState != null) {
            // Restores the saved list state into mListState.
            mListState = savedInstanceState.getParcelable(SAVED_INSTANCE_STATE_LIST_VIEW_STATE_KEY);
        }
        // Disable the transition group on ViewGroup level.
        ViewGroupCompat.setTransitionGroup((ViewGroup) view, false);

        setHasOptionsMenu(true);

        // Registered for the lifetime of the view and removed again in onDestroyView.
        VipManager.purchaseResult.observeStickyForever(iapObserver);
    }

    /**
     * A payload counts as VIP only if it is a Map whose "InAppVip" entry equals Boolean.TRUE. For
     * example, a map holding InAppVip=true hides the ad, while null, a bare Boolean or a map
     * without that key counts as not VIP.
     */
    private final Observer<Object> iapObserver = new Observer<>() {
        @Override
        public void onChanged(Object purchase) {
            // Billing posts a map of product to owned (InAppVip -> true), not a Boolean.
            final boolean isVip = purchase instanceof Map
                    && Boolean.TRUE.equals(((Map<?, ?>) purchase).get("InAppVip"));
            if (isVip) {
                hideNativeAd();
            }
            final AdsManager adsManager = AdsManager.getInstance();
            adsManager.enabled.set(isVip);
            // Passes the VIP result to the shared AdsManager and registers its callbacks again.
            adsManager.registerCallbacks();
        }
    };

    private void hideNativeAd() {
        // For VIP users it returns at once, leaving the ad views and the native ad untouched.
        if (VipManager.isVip()) return;
        mBinding.shimmerViewContainer.stopShimmer();
        mBinding.adLayout.setVisibility(View.GONE);
        // Releases the native ad under the same key that showNativeAd uses.
        AdsManager.getInstance().destroyNative("NATIVE_SMALL_PB");
    }

    public void setHost(final BlockedSelectModeHost host) {
        // Only one host may be set; a second call is valid only after onDestroy has cleared the
        // first.
        Assert.isNull(mHost);
        mHost = host;
    }

    /**
     * Marks the list as scrolled to the newest conversation when the first item is completely
     * visible and the activity has window focus.
     */
    public void setScrolledToNewestConversationIfNeeded() {
        // All three must hold: not in forward mode, item 0 fully visible, and the activity window
        // focused.
        if (!mForwardMessageMode && isScrolledToFirstConversation() && getActivity().hasWindowFocus()) {
            mListBinding.getData().setScrolledToNewestConversation(true);
        }
    }

    public void updateUi() {
        // Rebinds every row so selection highlights are redrawn after the host toggles an item.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void startFullScreenVideoViewer(final Uri videoUri) {
        // Unused; viewer not supported in this fragment
    }

    @Override
    public void startFullScreenPhotoViewer(final Uri imageUri, final Rect imageBounds, final Uri messageUri) {
        // Unused; viewer not supported in this fragment
    }

    @VisibleForAnimation
    public RecyclerView getRecyclerView() {
        return mBinding.list;
    }

    public boolean isConversationListEmpty() {
        return mIsConversationListEmpty;
    }

    /**
     * Returns {@code true} if the first conversation in the list is completely visible.
     */
    private boolean isScrolledToFirstConversation() {
        // Relies on the LinearLayoutManager installed in onViewCreated.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.list.getLayoutManager();
        // An empty list reports no position (-1), so this returns false when there are no rows.
        return layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
    }

    private void updateBlockedParticipants(ArrayList<String> blockedParticipants) {
        // The database lookup runs on an IO thread, and the result or failure is reported back
        // through onSuccess or onFail.
        ThreadUtils.INSTANCE.executeByIo(new ThreadUtils.SimpleTask<ArrayList<ConversationListItemData>>() {
            @Nullable
            @Override
            public ArrayList<ConversationListItemData> doInBackground() {
                return getConversationsForParticipants(blockedParticipants);
            }

            @Override
            public void onSuccess(@Nullable ArrayList<ConversationListItemData> result) {
                hasInitialized = true;
                // hasInitialized is set even when the activity is gone, but the views are left
                // untouched in that case.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }

                // A null result means there were no participants to look up, so the empty state is
                // shown.
                if (result != null) {
                    mIsConversationListEmpty = result.isEmpty();
                    mAdapter.notifyDataList(result);
                    updateEmptyListUi(result.isEmpty());
                } else {
                    updateEmptyListUi(true);
                }
            }

            @Override
            public void onFail(@Nullable Throwable t) {
                hasInitialized = true;
                // A failed lookup is shown the same way as an empty list.
                updateEmptyListUi(true);
            }
        });
    }

    /**
     * Runs the lookup in two steps: first the participant-to-conversation rows, then each
     * conversation's list item data. A null or empty list of IDs returns null without touching the
     * database.
     */
    private ArrayList<ConversationListItemData> getConversationsForParticipants(ArrayList<String> participantIds) {
        if (participantIds == null || participantIds.isEmpty()) {
            return null;
        }

        final DatabaseWrapper db = DataModel.get().getDatabase();
        ArrayList<String> conversationIds = new ArrayList<>();
        ArrayList<ConversationListItemData> conversationItems = new ArrayList<>();

        // First, get all conversation IDs for the participants
        for (String participantId : participantIds) {
            // One query runs per participant, matched only on participant_id.
            String selection = "participant_id=?";
            String[] selectionArgs = new String[] { participantId };

            Cursor cursor = db.query("conversation_participants",
                    ParticipantRefresh.ConversationParticipantsQuery.PROJECTION, selection, selectionArgs,
                    null, null, null);

            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        // Column 1 of ConversationParticipantsQuery.PROJECTION is read as the
                        // conversation ID.
                        String conversationId = cursor.getString(1);
                        conversationIds.add(conversationId);
                    }
                } finally {
                    // Closed in finally so the cursor is released even if reading throws.
                    cursor.close();
                }
            }
        }

        // Then fetch the non-group conversations for each conversation ID
        for (String conversationId : conversationIds) {
            // IDs with no existing conversation return null and are skipped; group conversations
            // are left out, so only one-to-one chats are listed.
            ConversationListItemData itemData = ConversationListItemData.getExistingConversation(db, conversationId);
            if (itemData != null && !itemData.getIsGroup()) {
                conversationItems.add(itemData);
            }
        }

        // Orders the list so the most recent conversation comes first.
        conversationItems.sort(BlockedConversationListFragment::compareByTimestampDesc);

        return conversationItems;
    }

    public static int compareByTimestampDesc(ConversationListItemData left, ConversationListItemData right) {
        // The arguments are reversed to sort in descending order: with left at 200 and right at
        // 100, Long.compare(100, 200) returns -1, so the timestamp 200 sorts first.
        return Long.compare(right.getTimestamp(), left.getTimestamp());
    }

    /**
     * Success callback for showNativeAd. The display counter goes up only while it is below the
     * limit; with a limit of 3, a count of 2 becomes 3 and a count of 3 stays 3. The shimmer
     * placeholder is then stopped and hidden.
     */
    private void recordNativeAdDisplayInternal() {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        if (mBinding != null) {
            int count = PrefUtils.INSTANCE.getInt("pref_pb_native_display_count", 0);
            if (count < AppUtils.INSTANCE.getNativeDisplayCountLimit()) {
                PrefUtils.INSTANCE.setInt("pref_pb_native_display_count", count + 1);
            }
            mBinding.shimmerViewContainer.stopShimmer();
            mBinding.shimmerViewContainer.setVisibility(View.GONE);
        }
    }

    /** The empty list's add button (ClickDispatcher type 18). */
    public static void handleClick(BlockedConversationListFragment fragment, View view) {
        // Static entry point that passes the click to the fragment's own handler.
        fragment.handleEmptyAddClick(view);
    }

    public void handleEmptyAddClick(View view) {
        // Without SMS permission it requests the permission and returns, so the user has to tap
        // again once permission is granted.
        if (!OsUtil.hasSmsPermission()) {
            OsUtil.requestReadSms(getActivity());
            return;
        }
        showBlockedListDialog();
    }

    private void showBlockedListDialog() {
        // Each option starts its selection activity and then dismisses the dialog.
        AddToBlackListDialog addToBlackListDialog = new AddToBlackListDialog(getActivity());
        addToBlackListDialog.setOnButtonClickListener(new BackupCompletionListener() {
            @Override
            public void fromContactsClick() {
                startActivity(new Intent(getActivity(), SelectBlockedContactsActivity.class));
                addToBlackListDialog.dismiss();
            }

            @Override
            public void fromConversationClick() {
                startActivity(new Intent(getActivity(), SelectBlockedConversationActivity.class));
                addToBlackListDialog.dismiss();
            }
        });
        addToBlackListDialog.show();
    }

    private void hideAdViewsInternal() {
        // Failure callback for showNativeAd; it hides the whole ad slot.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        if (mBinding != null) {
            mBinding.shimmerViewContainer.stopShimmer();
            mBinding.adLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only the empty branch checks the activity first; the non-empty branch just swaps which of
     * the list and the empty panel is visible.
     */
    private void updateEmptyListUi(boolean isEmpty) {
        if (isEmpty) {
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            mBinding.list.setVisibility(View.GONE);
            mBinding.blockedBoxEmptyContainer.setVisibility(View.VISIBLE);
            // The add button is styled with ThemeHolder's current colors each time the empty state
            // is shown.
            mBinding.blockedBoxEmptyAddBtn.setBackground(DrawableFactory.createStateDrawable(
                    Color.WHITE, UiUtils.getColorDark(Color.WHITE), DisplayUtils.INSTANCE.dp2px(1F), ThemeHolder.themeColor,
                    DisplayUtils.INSTANCE.dp2px(18F), null, true
            ));
            mBinding.blockedBoxEmptyAddBtn.setTextColor(ThemeHolder.themeColor);
            // Uses the same handler as the static handleClick entry point.
            mBinding.blockedBoxEmptyAddBtn.setOnClickListener(this::handleEmptyAddClick);
            mBinding.blockedBoxEmptyTv.setTextColor(ThemeHolder.listTitleColor);
        } else {
            mBinding.list.setVisibility(View.VISIBLE);
            mBinding.blockedBoxEmptyContainer.setVisibility(View.GONE);
        }
    }

    private void showNativeAd() {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        // The ad is shown only when the wallpaper-ready flag is set, canShowNativeAd allows it,
        // and more than getNativeDisplayLimit minutes have passed since the timestamp from
        // getPeakBytes. For example, a limit of 5 requires more than 300000 ms.
        if (AppUtils.INSTANCE.getWallpaperReady() && (currentTime - AppUtils.INSTANCE.getPeakBytes()) > (AppUtils.INSTANCE.getNativeDisplayLimit() * 60 * 1000L) && AppUtils.INSTANCE.canShowNativeAd()) {
            mBinding.adLayout.setVisibility(View.VISIBLE);
            mBinding.shimmerViewContainer.startShimmer();
            AdsManager.getInstance().showNative("NATIVE_SMALL_PB",
                    mBinding.adLayout, this::recordNativeAdDisplayInternal, this::hideAdViewsInternal);
            // Records the time of this request, which restarts the interval checked above.
            AppUtils.INSTANCE.setPeakBytes(System.currentTimeMillis());
        } else {
            // When any condition fails, the ad slot stays hidden.
            mBinding.adLayout.setVisibility(View.GONE);
        }
    }
}
