/*
 * Runs the media picker fragment. The constructor builds four choosers in fixed order, all
 * enabled, and a pager adapter over them; onCreateView adds their tab buttons and wires the pager
 * so that swiping selects a chooser. open and dismiss set the open state and expand or collapse
 * the MediaPickerPanel, and an open is deferred until the fragment is attached. Choosers report
 * picks through the dispatch methods, which post each callback through a Handler created on the
 * main thread. Activity results, permission results and menu calls go only to the selected
 * chooser.
 */
package com.android.messaging.ui.mediapicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.messaging.R;
import com.android.messaging.datamodel.binding.Binding;
import com.android.messaging.datamodel.binding.BindingBase;
import com.android.messaging.datamodel.data.DraftMessageData;
import com.android.messaging.datamodel.data.MediaPickerData;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.datamodel.data.PendingAttachmentData;
import com.android.messaging.ui.BugleActionBarActivity;
import com.android.messaging.ui.FixedViewPagerAdapter;
import com.android.messaging.ui.PagingAwareViewPager;
import com.android.messaging.util.Assert;
import com.android.messaging.util.UiUtils;

import java.util.ArrayList;

/**
 * Hosts the media choosers (gallery, documents and audio, quick replies, scheduling) in a pager
 * with a tab strip, inside a MediaPickerPanel that slides over the compose area. What the user
 * picks goes to the listener.
 */
public class MediaPicker extends Fragment {
    public static final int MEDIA_TYPE_NONE = 0;
    /**
     * All 16 low bits are set, so doOpen's overlap test matches any chooser whose types use those
     * bits.
     */
    public static final int MEDIA_TYPE_ALL = 0xFFFF;

    public interface MediaPickerListener {
        void onOpened();

        void onDismissed();

        void onFullScreenChanged(boolean fullScreen);

        /** An item was picked; dismissMediaPicker when no further items are expected. */
        void onItemSelected(MessagePartData item, boolean dismissMediaPicker);

        void onItemUnselected(MessagePartData item);

        void onConfirmItemSelection();

        void onPendingItemAdded(PendingAttachmentData pendingItem);

        void onChooserSelected(int index);

        /** scheduled false: send now (time 0); otherwise time is epoch milliseconds. */
        void onScheduleMessages(boolean scheduled, long time);
    }

    /**
     * Bound in onCreate and unbound in onDestroy; each chooser holds this same object from its
     * constructor on.
     */
    private final Binding<MediaPickerData> mBinding = BindingBase.createBinding(this);
    private final MediaChooser[] mChoosers;
    private final ArrayList<MediaChooser> mEnabledChoosers = new ArrayList<>();
    private MediaChooser mSelectedChooser;
    private MediaPickerPanel mMediaPickerPanel;
    private LinearLayout mTabStrip;
    private PagingAwareViewPager mViewPager;
    private FixedViewPagerAdapter<MediaChooser> mPagerAdapter;
    private DraftMessageData mDraftMessageDataModel;
    private MediaPickerListener mListener;
    private Handler mListenerHandler;
    private boolean mOpen;
    private boolean mIsAttached;
    /**
     * -1 means that no open is waiting for onAttach.
     */
    private int mStartingMediaTypeOnAttach = -1;
    private boolean mAnimateOnAttach;

    public MediaPicker() {
        mChoosers = new MediaChooser[] {
                new GalleryMediaChooser(this),
                new DocumentChooser(this),
                new ReplyMediaChooser(this),
                new ScheduleMediaChooser(this),
        };
        // Every chooser is enabled, so positions in mEnabledChoosers match mChoosers and the
        // pager's pages.
        for (final MediaChooser chooser : mChoosers) {
            mEnabledChoosers.add(chooser);
        }
        mPagerAdapter = new FixedViewPagerAdapter<MediaChooser>(
                mEnabledChoosers.toArray(new MediaChooser[0]));
    }

    public Binding<MediaPickerData> getMediaPickerDataBinding() {
        return mBinding;
    }

    public DraftMessageData getDraftMessageDataModel() {
        return mDraftMessageDataModel;
    }

    public void setDraftMessageDataModel(final DraftMessageData draftMessageDataModel) {
        mDraftMessageDataModel = draftMessageDataModel;
    }

    public void setListener(final MediaPickerListener listener) {
        Assert.isMainThread();
        mListener = listener;
        // Handler() takes the calling thread's looper, which setListener asserts is the main
        // thread, so posted callbacks run later on that thread rather than inside the chooser's
        // call; a null listener drops the handler.
        mListenerHandler = listener != null ? new Handler() : null;
    }

    public PagerAdapter getPagerAdapter() {
        return mPagerAdapter;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MediaPickerData gets this fragment's loader manager, which GalleryMediaChooser also uses
        // for its own loader.
        mBinding.bind(new MediaPickerData(getActivity(), getLoaderManager()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.unbind();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        mIsAttached = true;
        // Replays an open that was requested before attachment, with its media types and animation
        // flag.
        if (mStartingMediaTypeOnAttach != -1) {
            doOpen(mStartingMediaTypeOnAttach, mAnimateOnAttach);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        mMediaPickerPanel = (MediaPickerPanel) inflater.inflate(
                R.layout.mediapicker_fragment, container, false);
        mMediaPickerPanel.setMediaPicker(this);
        mTabStrip = (LinearLayout) mMediaPickerPanel.findViewById(R.id.mediapicker_tabstrip);
        for (final MediaChooser chooser : mChoosers) {
            // Each chooser makes its own button; only non-null buttons are added, in chooser
            // order.
            chooser.onCreateTabButton(inflater, mTabStrip);
            if (chooser.getTabButton() != null) {
                mTabStrip.addView(chooser.getTabButton());
            }
        }
        mViewPager = (PagingAwareViewPager) mMediaPickerPanel.findViewById(
                R.id.mediapicker_view_pager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // In right-to-left layouts the pages run in reverse: with four choosers, page 0
                // maps to index 3.
                final int index = UiUtils.isRtlMode()
                        ? mEnabledChoosers.size() - 1 - position : position;
                selectChooser(mEnabledChoosers.get(index));
            }
        });
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setAdapter(mPagerAdapter);
        // Restores the panel to the current open state when the view is recreated; with no chooser
        // selected, the index is -1.
        mMediaPickerPanel.setExpanded(mOpen, true, mEnabledChoosers.indexOf(mSelectedChooser));
        return mMediaPickerPanel;
    }

    @Override
    public void onResume() {
        super.onResume();
        for (final MediaChooser chooser : mEnabledChoosers) {
            chooser.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (final MediaChooser chooser : mEnabledChoosers) {
            chooser.onPause();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the selected chooser; after dismiss, which clears the selection, a
        // result is not delivered to any chooser.
        if (mSelectedChooser != null) {
            mSelectedChooser.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
            final int[] grantResults) {
        if (mSelectedChooser != null) {
            mSelectedChooser.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        if (mSelectedChooser != null) {
            mSelectedChooser.onCreateOptionsMenu(inflater, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return (mSelectedChooser != null && mSelectedChooser.onOptionsItemSelected(item))
                || super.onOptionsItemSelected(item);
    }

    /** Opens the picker on the first chooser offering one of mediaTypes (any for NONE). */
    public void open(final int mediaTypes, final boolean animate) {
        // The flag is set at once, so isOpen is true even while the open waits for attachment.
        mOpen = true;
        if (mIsAttached) {
            doOpen(mediaTypes, animate);
        } else {
            mStartingMediaTypeOnAttach = mediaTypes;
            mAnimateOnAttach = animate;
        }
    }

    private void doOpen(final int mediaTypes, final boolean animate) {
        // An already selected chooser is kept. Otherwise the first chooser that shares a bit with
        // mediaTypes wins: for gallery's 3 and a mask of 1, 3 & 1 = 1 selects it. If no chooser
        // matches, the first one is used.
        if (mSelectedChooser == null) {
            MediaChooser start = mEnabledChoosers.get(0);
            for (final MediaChooser chooser : mEnabledChoosers) {
                if (mediaTypes == MEDIA_TYPE_NONE
                        || (chooser.getSupportedMediaTypes() & mediaTypes) != 0) {
                    start = chooser;
                    break;
                }
            }
            selectChooser(start);
        }
        if (mMediaPickerPanel != null) {
            // Before onCreateView there is no panel; onCreateView later expands it from mOpen.
            mMediaPickerPanel.setExpanded(true, animate, mEnabledChoosers.indexOf(mSelectedChooser));
        }
    }

    public void dismiss(final boolean animate) {
        mOpen = false;
        if (mMediaPickerPanel != null) {
            mMediaPickerPanel.setExpanded(false, animate, -1);
        }
        // Clearing the selection makes the next open pick its starting chooser again.
        if (mSelectedChooser != null) {
            mSelectedChooser.setSelected(false);
            mSelectedChooser = null;
        }
    }

    public boolean isOpen() {
        return mOpen;
    }

    public boolean isFullScreen() {
        return mMediaPickerPanel != null && mMediaPickerPanel.isFullScreen();
    }

    public void selectChooser(final MediaChooser chooser) {
        // Reselecting the current chooser does nothing, which also stops the pager's
        // onPageSelected from calling back in here again.
        if (mSelectedChooser == chooser) {
            return;
        }
        if (mSelectedChooser != null) {
            mSelectedChooser.setSelected(false);
        }
        mSelectedChooser = chooser;
        if (mSelectedChooser != null) {
            mSelectedChooser.setSelected(true);
        }
        final int index = mEnabledChoosers.indexOf(mSelectedChooser);
        if (mViewPager != null) {
            mViewPager.setCurrentItem(index, true);
        }
        // The options menu is shown only in full screen, so only then is it rebuilt for the new
        // chooser.
        if (isFullScreen()) {
            invalidateOptionsMenu();
        }
        if (mMediaPickerPanel != null) {
            mMediaPickerPanel.onChooserChanged();
        }
        if (mListener != null) {
            // index is captured now; the listener runs later, on the handler's thread.
            mListenerHandler.post(() -> mListener.onChooserSelected(index));
        }
    }

    public boolean canSwipeDownChooser() {
        return mSelectedChooser != null && mSelectedChooser.canSwipeDown();
    }

    public boolean isChooserHandlingTouch() {
        return mSelectedChooser != null && mSelectedChooser.isHandlingTouch();
    }

    public void stopChooserTouchHandling() {
        if (mSelectedChooser != null) {
            mSelectedChooser.stopTouchHandling();
        }
    }

    public boolean getChooserShowsActionBarInFullScreen() {
        return mSelectedChooser != null && mSelectedChooser.getActionBarTitleResId() != 0;
    }

    /** Recreates the action bar menu, e.g. when the full-screen chooser's title changes. */
    public void invalidateOptionsMenu() {
        ((BugleActionBarActivity) getActivity()).supportInvalidateOptionsMenu();
    }

    public void updateActionBar(final ActionBar actionBar) {
        // The action bar is handed to the chooser only in full screen with an attached activity;
        // otherwise it is left as it is.
        if (getActivity() != null && isFullScreen() && mSelectedChooser != null) {
            mSelectedChooser.updateActionBar(actionBar);
        }
    }

    public void dispatchOpened() {
        // Opening into the partial panel turns the options menu off; dispatchFullScreen turns it
        // back on.
        setHasOptionsMenu(false);
        mOpen = true;
        mPagerAdapter.notifyDataSetChanged();
        if (mListener != null) {
            mListenerHandler.post(() -> mListener.onOpened());
        }
        if (mSelectedChooser != null) {
            // Tells the selected chooser that the picker opened in its non-full-screen state.
            mSelectedChooser.onFullScreenChanged(false);
        }
    }

    public void dispatchDismissed() {
        setHasOptionsMenu(false);
        mOpen = false;
        if (mListener != null) {
            mListenerHandler.post(() -> mListener.onDismissed());
        }
    }

    public void dispatchFullScreen(final boolean fullScreen) {
        // Options menu is only enabled in full screen mode
        setHasOptionsMenu(fullScreen);
        if (mListener != null) {
            mListenerHandler.post(() -> mListener.onFullScreenChanged(fullScreen));
        }
        if (mSelectedChooser != null) {
            mSelectedChooser.onFullScreenChanged(fullScreen);
        }
    }

    public void dispatchItemsSelected(final MessagePartData item, final boolean dismissMediaPicker) {
        if (mListener != null) {
            mListenerHandler.post(() -> mListener.onItemSelected(item, dismissMediaPicker));
        }
        // While items keep coming (multi-select), the full-screen menu is rebuilt so that its
        // confirm item can appear; a pick that dismisses the picker needs no menu.
        if (isFullScreen() && !dismissMediaPicker) {
            invalidateOptionsMenu();
        }
    }

    public void dispatchItemUnselected(final MessagePartData item) {
        if (mListener != null) {
            mListenerHandler.post(() -> mListener.onItemUnselected(item));
        }
        // An unselect can empty the selection, so the full-screen menu is rebuilt to update the
        // confirm item.
        if (isFullScreen()) {
            invalidateOptionsMenu();
        }
    }

    public void dispatchConfirmItemSelection() {
        if (mListener != null) {
            mListenerHandler.post(() -> mListener.onConfirmItemSelection());
        }
    }

    public void dispatchPendingItemAdded(final PendingAttachmentData pendingItem) {
        if (mListener != null) {
            mListenerHandler.post(() -> mListener.onPendingItemAdded(pendingItem));
        }
        if (isFullScreen()) {
            invalidateOptionsMenu();
        }
    }

    /**
     * Scheduling is forwarded only to the listener; it does not touch the options menu.
     */
    public void onScheduleMessages(final boolean scheduled, final long time) {
        if (mListener != null) {
            mListenerHandler.post(() -> mListener.onScheduleMessages(scheduled, time));
        }
    }
}
