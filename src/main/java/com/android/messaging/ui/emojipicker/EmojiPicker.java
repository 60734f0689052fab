package com.android.messaging.ui.emojipicker;

import android.app.Activity;
import android.app.Fragment;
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

import com.android.messaging.Factory;
import com.android.messaging.R;
import com.android.messaging.datamodel.data.DraftMessageData;
import com.android.messaging.datamodel.data.PendingAttachmentData;
import com.android.messaging.ui.BugleActionBarActivity;
import com.android.messaging.ui.FixedViewPagerAdapter;
import com.android.messaging.ui.PagingAwareViewPager;
import com.android.messaging.ui.PlainTextEditText;
import com.android.messaging.util.AccessibilityUtil;
import com.android.messaging.util.Assert;
import com.android.messaging.util.UiUtils;

import java.util.ArrayList;

import messaging.prefs.MessagePrefs;

/**
 * The EmojiPicker is a container that hosts different types of emoji content people can select.
 */
public class EmojiPicker extends Fragment implements DraftMessageData.DraftMessageSubscriptionDataProvider {
    public static final int MEDIA_TYPE_EMOJI = 20;
    public static final int MEDIA_TYPE_STICKER = 22;
    public static final int MEDIA_TYPE_GIF = 24;
    /** Marks that no open request is pending until the picker is attached */
    public static final int MEDA_TYPE_INVALID = 32;

    public interface OnEmojiPickerListener {
        /**
         * Invoked when the emoji picker is opened.
         * If this is called, |onDismissed| will be called at some point afterwards.
         */
        void onOpened();
        /**
         * Invoked when the emoji picker is dismissed.
         */
        void onDismissed();
        /**
         * Invoked when a pending attachment is added.
         * @param attachment the added attachment.
         */
        void onPendingItemAdded(PendingAttachmentData attachment);

        /**
         * Invoked when a new chooser is selected.
         * @param index index in the list of choosers.
         */
        void onChooserSelected(int index);

        /**
         * Invoked when the picker enters or leaves full screen mode
         * @param fullScreen whether the picker is now full screen.
         */
        void onFullScreenChanged(boolean fullScreen);

        void onClickPicker();
    }

    public static final int MEDIA_TYPE_NONE         = 0;
    /**
     * All low 16 bits set, so every chooser type above ANDs to non-zero and is enabled.
     */
    public static final int MEDIA_TYPE_ALL          = 65535;
    public static final int MEDIA_TYPE_DEFAULT      = 0;

    public static final String FRAGMENT_TAG = "emoji_picker";

    /**
     * Holds the type requested by open() while unattached; onAttach replays it.
     */
    private int mStartingEmojiTypeOnAttach = MEDA_TYPE_INVALID;
    private boolean mIsAttached;
    private boolean mAnimateOnAttach;

    private int mSupportedEmojiTypes;
    private boolean mOpen;
    private EmojiChooser mSelectedChooser;
    private EmojiPickerPanel mEmojiPickerPanel;
    private final ArrayList<EmojiChooser> mEnabledChoosers;
    private OnEmojiPickerListener mListener;
    private Handler mListenerHandler;
    private int mThemeColor;
    private LinearLayout mTabStrip;
    /**
     * The array order fixes both the tab order and the pager page order.
     */
    private final EmojiChooser[] mChoosers;
    private DraftMessageData.DraftMessageSubscriptionDataProvider mSubscriptionDataProvider;
    private FixedViewPagerAdapter<EmojiChooser> mPagerAdapter;
    private PagingAwareViewPager mViewPager;


    public static EmojiPicker newInstance(PlainTextEditText mComposeEditText) {
        return new EmojiPicker(mComposeEditText);
    }


    public EmojiPicker() {
        this(null);
    }


    /**
     * mChoosers must be filled before setSupportedEmojiTypes, which iterates it and builds the
     * first pager adapter.
     */
    public EmojiPicker(PlainTextEditText composeEditText) {
        mEnabledChoosers = new ArrayList<>();

        // Instantiate each of the choosers
        mChoosers = new EmojiChooser[] {
                new EmojiMediaChooser(this, composeEditText),
                new StickerMediaChooser(this),
                new GifMediaChooser(this),
        };

        mOpen = false;
        setSupportedEmojiTypes(MEDIA_TYPE_ALL);
    }

    /**
     * Expects at least one enabled chooser when no selection exists, since the fallback reads the
     * first entry.
     */
    private void doOpen(int startingChooser, final boolean animate) {
        final boolean accessibilityMode = AccessibilityUtil
                .isTouchExplorationEnabled(Factory.get().getApplicationContext());
        if (startingChooser == MEDIA_TYPE_NONE) {
            // The client didn't specify a chooser to start with, default to the first enabled one
            if (mEnabledChoosers.size() > 0) {
                selectChooser(mEnabledChoosers.get(0));
            } else if (accessibilityMode) {
                startingChooser = MEDIA_TYPE_EMOJI;
            }
        }

        if (mSelectedChooser == null) {
            for (final EmojiChooser chooser : mEnabledChoosers) {
                // A zero type matches any chooser; otherwise the first enabled chooser whose type
                // mask shares a bit with the request wins.
                if (startingChooser == 0 || (chooser.getSupportedEmojiTypes() & startingChooser) != 0) {
                    selectChooser(chooser);
                    break;
                }
            }

            if (mSelectedChooser == null) {
                // One of the choosers has to be selected if the picker is opened.
                // If none matches the requested type, default to the first one.
                selectChooser(mEnabledChoosers.get(0));
            }
        }

        if (mEmojiPickerPanel != null) {
            mEmojiPickerPanel.setFullScreenOnly(accessibilityMode);
            mEmojiPickerPanel.setExpanded(true /*expand*/, animate,
                    mEnabledChoosers.indexOf(mSelectedChooser));
        }


    }

    public boolean canShowIme() {
        return mSelectedChooser != null && mSelectedChooser.canShowIme();
    }

    public boolean canSwipeDownChooser() {
        return mSelectedChooser != null && mSelectedChooser.canSwipeDown();
    }

    public void dismiss(final boolean animate) {
        mOpen = false;
        if (mEmojiPickerPanel != null) {
            // An index of -1 passes no chooser to the collapsing panel.
            mEmojiPickerPanel.setExpanded(false /*expand*/, animate, -1);
        }
        if (mSelectedChooser != null) {
            mSelectedChooser.setSelected(false);
            mSelectedChooser = null;
        }
    }

    public void dispatchChooserSelected(final int index) {
        if (mListener != null) {
            // Listener callbacks are posted to the main-thread handler made in setListener, so
            // they run after the chooser callbacks below, which are called directly.
            mListenerHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onChooserSelected(index);
                }
            });
        }
    }

    /**
     * Notifies listeners and the selected chooser that the panel was dismissed.
     */
    public void dispatchDismissed() {
        // The options menu is only enabled in full screen, and a dismissed panel is not full
        // screen.
        setHasOptionsMenu(false);

        mOpen = false;
        if (mListener != null) {
            mListenerHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onDismissed();
                }
            });
        }
        if (mSelectedChooser != null) {
            mSelectedChooser.onOpenedChanged(false);
        }
    }

    public void dispatchFullScreen(final boolean fullScreen) {
        // Options menu is only enabled in full screen mode
        setHasOptionsMenu(fullScreen);

        if (mListener != null) {
            mListenerHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onFullScreenChanged(fullScreen);
                }
            });
        }
        if (mSelectedChooser != null) {
            mSelectedChooser.onFullScreenChanged(fullScreen);
        }
    }

    /**
     * Notifies listeners and the selected chooser that the panel was opened.
     */
    public void dispatchOpened() {
        // Opening starts in the non-full-screen state, so the menu is off and the chooser is told
        // fullScreen is false before it learns it is open.
        setHasOptionsMenu(false);

        mOpen = true;
        // Requires the adapter, which setSupportedEmojiTypes always builds during construction.
        mPagerAdapter.notifyDataSetChanged();
        if (mListener != null) {
            mListenerHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onOpened();
                }
            });
        }
        if (mSelectedChooser != null) {
            mSelectedChooser.onFullScreenChanged(false);
            mSelectedChooser.onOpenedChanged(true);
        }
    }

    public void dispatchPendingItemAdded(final PendingAttachmentData pendingItem) {
        if (mListener != null) {
            mListenerHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onPendingItemAdded(pendingItem);
                }
            });
        }
        if (isFullScreen()) {
            invalidateOptionsMenu();
        }
    }

    public boolean getChooserShowsActionBarInFullScreen() {
        return mSelectedChooser != null && mSelectedChooser.getActionBarTitleResId() != 0;
    }

    @Override
    public int getConversationSelfSubId() {
        // setSubscriptionDataProvider must be called before this is used.
        return mSubscriptionDataProvider.getConversationSelfSubId();
    }

    public int getConversationThemeColor() {
        return mThemeColor;
    }

    public PagerAdapter getPagerAdapter() {
        return mPagerAdapter;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Invalidate the action bar options menu to trigger re-creation of the menu (through the fragment
     * manager). This is needed when the full screen media chooser wants to update its action bar.
     */
    public void invalidateOptionsMenu() {
        ((BugleActionBarActivity) getActivity()).supportInvalidateOptionsMenu();
    }

    public boolean isChooserHandlingTouch() {
        return mSelectedChooser != null ? mSelectedChooser.isHandlingTouch() : false;
    }

    public boolean isFullScreen() {
        return mEmojiPickerPanel != null && mEmojiPickerPanel.isFullScreen();
    }

    public boolean isOpen() {
        return mOpen;
    }


    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        mIsAttached = true;
        // open() was called before attachment; it stored the type and animation flag for this
        // point.
        if (mStartingEmojiTypeOnAttach != MEDA_TYPE_INVALID) {
            // The emoji picker has been asked to open before it was attached to the UI
            doOpen(mStartingEmojiTypeOnAttach, mAnimateOnAttach);
        }
    }

    /**
     * Handle back button press. Return false if the picker isn't interested and the caller
     * should handle otherwise.
     * @return true if the event has been consumed, false otherwise.
     */
    public boolean onBackPressed() {
        return mSelectedChooser != null ? mSelectedChooser.onBackPressed() : false;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        if (mSelectedChooser != null) {
            mSelectedChooser.onCreateOptionsMenu(inflater, menu);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        mEmojiPickerPanel = (EmojiPickerPanel) inflater.inflate(
                R.layout.fragment_emoji_picker, container, false /*attachToRoot*/);
        mEmojiPickerPanel.setMediaPicker(this);

        mTabStrip = (LinearLayout) mEmojiPickerPanel.findViewById(R.id.emoji_picker_tabstrip);
        // Applies a theme colour set before the view existed.
        mTabStrip.setBackgroundColor(mThemeColor);

        // Create the tabs button
        for (final EmojiChooser emojiChooser : mChoosers) {
            // Buttons are made for every chooser, including disabled ones, so
            // setSupportedEmojiTypes can later show them without inflating again.
            emojiChooser.onCreateTabButton(inflater, mTabStrip);

            final boolean enabled =
                    (emojiChooser.getSupportedEmojiTypes() & mSupportedEmojiTypes) != 0;
            final View tabButton = emojiChooser.getTabButton();
            if (tabButton != null) {
                tabButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
                mTabStrip.addView(tabButton);
            }
        }

        mViewPager = (PagingAwareViewPager) mEmojiPickerPanel.findViewById(R.id.emoji_picker_view_pager);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageScrolled(final int position, final float positionOffset,
                    final int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(final int position) {
                // In RTL the pages run in reverse. With 3 enabled choosers, page 0 maps to chooser
                // index 2 and page 2 to index 0.
                final int rtlPosition = UiUtils.isRtlMode()
                        ? mEnabledChoosers.size() - 1 - position : position;
                selectChooser(mEnabledChoosers.get(rtlPosition));
            }
        });
        // Don't keep off-screen panels around
        mViewPager.setOffscreenPageLimit(0);
        // Set up pager adapter
        mViewPager.setAdapter(mPagerAdapter);

        final boolean accessibilityMode = AccessibilityUtil.isTouchExplorationEnabled(getActivity());
        mEmojiPickerPanel.setFullScreenOnly(accessibilityMode);
        // Restores the open or closed state reached by open() or dismiss() while no view existed.
        mEmojiPickerPanel.setExpanded(
                mOpen,
                true /*animate*/,
                mEnabledChoosers.indexOf(mSelectedChooser));

        return mEmojiPickerPanel;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        return (mSelectedChooser != null && mSelectedChooser.onOptionsItemSelected(menuItem))
                || super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onPause() {
        super.onPause();
        for (final EmojiChooser chooser : mEnabledChoosers) {
            chooser.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (final EmojiChooser chooser : mEnabledChoosers) {
            chooser.onResume();
        }
    }




    /**
     * Reveal the emoji picker and show either the specified chooser or the first chooser if
     * chooserType is unspecified.
     * @param chooserType One of the EmojiPicker.MEDIA_TYPE_* constants
     * @param animate If true, the emoji picker opens with an animation
     */
    public void open(final int chooserType, final boolean animate) {
        // Set even when the open is deferred, so a view created later starts expanded.
        mOpen = true;

        if (mIsAttached) {
            doOpen(chooserType, animate);
        } else {
            // Defer opening if we're not attached yet
            mStartingEmojiTypeOnAttach = chooserType;
            mAnimateOnAttach = animate;
        }
    }

    public void resetViewHolderState() {
        mPagerAdapter.resetState();
    }

    /**
     * Show the specified choose and hide the previously shown chooser
     */
    public void selectChooser(final EmojiChooser chooser) {
        // Reselecting the current chooser is a no-op, so no duplicate selection callback is sent.
        if (mSelectedChooser == chooser) {
            return;
        }

        if (mSelectedChooser != null) {
            mSelectedChooser.setSelected(false);
        }
        mSelectedChooser = chooser;
        // A null chooser just deselects the previous one.
        if (mSelectedChooser != null) {
            mSelectedChooser.setSelected(true);
        }

        // -1 when the chooser is null or not among the enabled choosers.
        final int index = mEnabledChoosers.indexOf(mSelectedChooser);

        if (mViewPager != null) {
            mViewPager.setCurrentItem(index, true /*smoothScroll*/);
        }

        if (isFullScreen()) {
            // Update the action bar if we're in fullscreen mode
            invalidateOptionsMenu();
        }

        if (mEmojiPickerPanel != null) {
            mEmojiPickerPanel.onChooserChanged();
        }

        dispatchChooserSelected(index);
    }

    public void setConversationThemeColor(final int color) {
        mThemeColor = color;
        if (mTabStrip != null) {
            mTabStrip.setBackgroundColor(mThemeColor);
        }
        for (final EmojiChooser chooser : mEnabledChoosers) {
            chooser.setThemeColor(mThemeColor);
        }
    }

    public void setFullScreen(final boolean fullScreen) {
        mEmojiPickerPanel.setFullScreenView(fullScreen, true);
    }

    public void setListener(final OnEmojiPickerListener listener) {
        Assert.isMainThread();
        mListener = listener;
        // The Handler binds to the calling thread's looper, which the assert above forces to be
        // the main thread.
        mListenerHandler = mListener != null ? new Handler() : null;
    }

    public void setSubscriptionDataProvider(
            DraftMessageData.DraftMessageSubscriptionDataProvider subscriptionDataProvider) {
        mSubscriptionDataProvider = subscriptionDataProvider;
    }

    public void setSupportedEmojiTypes(final int supportedEmoji) {
        mSupportedEmojiTypes = supportedEmoji;

        mEnabledChoosers.clear();
        boolean selectNext = false;
        for (final EmojiChooser chooser : mChoosers) {
            final boolean enabled =
                    (chooser.getSupportedEmojiTypes() & mSupportedEmojiTypes) != 0;
            if (enabled) {
                mEnabledChoosers.add(chooser);
                // When the selected chooser is disabled, the next enabled chooser after it in
                // mChoosers order takes over.
                if (selectNext) {
                    // The selected chooser was disabled, select the next enabled one instead
                    selectChooser(chooser);
                    selectNext = false;
                }
            } else if (mSelectedChooser == chooser) {
                // If no later chooser is enabled, the first enabled one is used after the loop; if
                // none are enabled, the old selection is left as is.
                selectNext = true;
            }
            // Show / hide tab button
            final View tabButton = chooser.getTabButton();
            if (tabButton != null) {
                tabButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
            }
        }

        // If the selected chooser isn't enabled, select the first chooser
        if (selectNext && mEnabledChoosers.size() > 0) {
            selectChooser(mEnabledChoosers.get(0));
        }

        final EmojiChooser[] enabledPanels =
                new EmojiChooser[mEnabledChoosers.size()];
        mEnabledChoosers.toArray(enabledPanels);
        // A fresh adapter is built on every call because the set of pages may have changed.
        mPagerAdapter = new FixedViewPagerAdapter<EmojiChooser>(enabledPanels);
        if (mViewPager != null) {
                mViewPager.setAdapter(mPagerAdapter);
            }

    }


    public void stopChooserTouchHandling() {
        if (mSelectedChooser != null) {
            mSelectedChooser.stopTouchHandling();
        }
    }

    public void updateActionBar(final ActionBar actionBar) {
        if (getActivity() == null) {
            // We're unattached, so don't bother
            return;
        }

        // Only a full-screen picker lets the selected chooser configure the action bar.
        if (isFullScreen() && mSelectedChooser != null) {
            mSelectedChooser.updateActionBar(actionBar);
        } else {
            actionBar.hide();
        }
    }
}
