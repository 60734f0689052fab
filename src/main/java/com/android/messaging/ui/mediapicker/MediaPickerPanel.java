package com.android.messaging.ui.mediapicker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.android.messaging.R;
import com.android.messaging.ui.PagingAwareViewPager;
import com.android.messaging.util.OsUtil;
import com.android.messaging.util.UiUtils;
import com.soltetix.architecture.util.SPUtils;

/**
 * Stacks the chooser pager above the tab strip and animates its own height between collapsed (0),
 * expanded and full screen. Vertical drags and flings on the panel or the pager move it between
 * those states.
 */
public class MediaPickerPanel extends ViewGroup {
    /**
     * One instance serves both the panel and its pager, so the gesture state below is shared by
     * both views. Drags resize the panel live; on release, the fling velocity picks the next
     * state.
     */
    public class TouchHandler implements OnTouchListener {
        /**
         * The ACTION_DOWN touch event.
         */
        private MotionEvent mDownEvent;

        /**
         * The desired height of the {@link MediaPickerPanel} before a touch event is
         * interpreted. Used to calculate how far the panel had moved when translating the panel
         * with a touch event.
         */
        private int mDownHeight = -1;

        /**
         * A flag set true if the user has touched the {@link MediaPickerPanel} and triggered
         * translating the panel.
         */
        private boolean mMoved = false;

        /**
         * A flag set true if the user has touched the {@link MediaPickerPanel} and triggered
         * translating down the panel.
         */
        private boolean mMovedDown = false;

        /**
         * Keeps track of whether the child view respond to swiping events.
         */
        private boolean mCanChildViewSwipeDown = false;

        /** Number of ms. to allow re-capturing a touch event */
        private static final long TOUCH_RECAPTURE_WINDOW_MS = 500;

        /**
         * The comparison ratio of the dY and dX against the threshold for determining if a touch
         * event should trigger a panel translation. The dY must be at least this times the dX of
         * the event for the touch to start a translation.
         */
        private static final float DIRECTION_RATIO = 1.1f;

        private final int mTouchSlop;

        private final float mFlingThresholdPx;

        private final float mBigFlingThresholdPx;

        public TouchHandler() {
            final Context context = getContext();
            final Resources res = context.getResources();
            final ViewConfiguration config = ViewConfiguration.get(context);
            // Both thresholds are read as pixel dimensions but compared with speeds in pixels per
            // second.
            mFlingThresholdPx = res.getDimensionPixelSize(R.dimen.chooser_fling_threshold_dp);
            mBigFlingThresholdPx = res.getDimensionPixelSize(R.dimen.chooser_big_fling_threshold_dp);
            mTouchSlop = config.getScaledTouchSlop();
        }

        /**
         * Called after every release so the next ACTION_DOWN starts clean. It also re-applies
         * pager paging, which a gesture may have disabled or which a full-screen change makes
         * stale.
         */
        private void resetState() {
            mDownEvent = null;
            mDownHeight = -1;
            mMoved = false;
            mMovedDown = false;
            mCanChildViewSwipeDown = false;

            refreshViewPager();
        }

        /**
         * True only when the pointer is moving fast enough to count as a fling within 500 ms of
         * the down event. Speed uses the larger of |dX| and |dY|; for example, 150 px in 100 ms
         * gives 1500 px/s. Zero elapsed time is excluded to avoid dividing by zero.
         */
        private boolean shouldAllowRecaptureTouch(final MotionEvent event) {
            final long timeSinceDownEventMs = event.getEventTime() - event.getDownTime();
            if (mDownEvent != null
                    && timeSinceDownEventMs != 0
                    && timeSinceDownEventMs <= TOUCH_RECAPTURE_WINDOW_MS) {
                final float dX = event.getRawX() - mDownEvent.getRawX();
                final float dY = event.getRawY() - mDownEvent.getRawY();
                final float speed = Math.max(Math.abs(dX), Math.abs(dY))
                        / (timeSinceDownEventMs / 1000f);
                return speed > mFlingThresholdPx;
            } else {
                return false;
            }
        }

        /**
         * Returning true takes the rest of the gesture away from the children. DOWN is recorded
         * but never intercepted, so children still see the gesture start. mCanChildViewSwipeDown
         * is sampled only at DOWN.
         */
        public boolean onInterceptTouchEvent(final MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    this.onTouch(MediaPickerPanel.this, event);
                    mCanChildViewSwipeDown = mMediaPicker.canSwipeDownChooser();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // While the chooser owns the touch, the panel never intercepts. A fast move
                    // hands control back and re-enables paging; otherwise paging stays off so the
                    // pager does not scroll under the chooser.
                    if (mMediaPicker.isChooserHandlingTouch()) {
                        if (shouldAllowRecaptureTouch(event)) {
                            mMediaPicker.stopChooserTouchHandling();
                            mViewPager.setPagingEnabled(true);
                            return false;
                        }  else {
                            mViewPager.setPagingEnabled(false);
                            return false;
                        }
                    }

                    // If the child could swipe down when the gesture began, the whole gesture is
                    // left to it.
                    if (mCanChildViewSwipeDown) {
                        return false;
                    }

                    // Once a drag is established, keep intercepting. Later events then reach
                    // onTouch as the panel's own touches.
                    if ((!mFullScreen && mMoved) || mMovedDown) {
                        return true;
                    }
                    // Forward the touch event to the panel, then consume it if the panel
                    // decides it's translating.
                    TouchHandler.this.onTouch(MediaPickerPanel.this, event);
                    // In full screen only a downward drag is taken, so upward moves still reach
                    // the pager content.
                    return mFullScreen ? mMovedDown : mMoved;

                case MotionEvent.ACTION_CANCEL:
                    TouchHandler.this.onTouch(MediaPickerPanel.this, event);
                    return false;

                default:
                    return false;
            }
        }

        /** {@inheritDoc} */
        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            // getAction() keeps the pointer-index bits, so secondary-pointer events fall to the
            // default branch.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A copy is kept because the framework recycles the original event after
                    // dispatch. The height snapshot is the base for every later drag offset.
                    mDownHeight = getHeight();
                    mDownEvent = MotionEvent.obtain(event);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // A MOVE with no recorded DOWN, for example after resetState(), leaves the
                    // panel alone.
                    if (mDownEvent == null) {
                        return mMoved;
                    }

                    // Down minus current, so dY is positive when the finger moves up. Down at
                    // y=800 and now at y=700 gives dY=100, and the panel grows 100 px past its
                    // down height. When dX is 0 the float ratio is infinite, so a purely vertical
                    // move passes the direction test.
                    final float dX = mDownEvent.getRawX() - event.getRawX();
                    final float dY = mDownEvent.getRawY() - event.getRawY();

                    // If the user touches within touch slop proximity, do not
                    // start translating the panel. If the touch is mostly horizontal
                    // movement, do not start translating the panel.
                    if (Math.abs(dY) > mTouchSlop && Math.abs(dY) / Math.abs(dX) > DIRECTION_RATIO) {
                        // Track this touch as moving the panel so that the
                        // touch event is continually passed to the panel after
                        // it moves past the touch slop threshold.
                        mMoved = true;

                        // Once set, mMovedDown stays true for the rest of the gesture even if the
                        // finger comes back up.
                        if (dY < -mTouchSlop){
                            mMovedDown = true;
                        }

                        // A negative dY (user is pushing down) means the panel
                        // should collapse by that many pixels.
                        setDesiredHeightOf((int) (mDownHeight + dY), MediaPickerPanel.this, false);
                    }
                    // The event is consumed only after the drag has started.
                    return mMoved;

                case MotionEvent.ACTION_UP:
                    // Test if the touch resulted in a fling. If mMoved is false, the touch
                    // event probably did not generate from a fling.
                    if (!mMoved || mDownEvent == null) {
                        return false;
                    }

                    // Unlike MOVE, this is current minus down, so a positive velocity means
                    // downward. It is the average over the whole gesture in px/s: 300 px down in
                    // 0.2 s gives 1500 px/s.
                    final float velocityDY = event.getRawY() - mDownEvent.getRawY();
                    final float velocityDX = event.getRawX() - mDownEvent.getRawX();
                    final float velocityDT =
                            // Event times are in ms; convert to seconds.
                            (event.getEventTime() - mDownEvent.getEventTime()) / 1000f;
                    final float velocity = velocityDY / velocityDT;

                    // If the ratio of deltaY to deltaX is within our threshold, trigger a fling.
                    // Give some leeway to account for potential horizontal movement while
                    // collapsing the picker and make sure the fling is fast enough to warrant
                    // triggering a state change.
                    if ((velocityDX == 0 ||
                            Math.abs(velocityDY) / Math.abs(velocityDX) > DIRECTION_RATIO) &&
                            Math.abs(velocity) > mFlingThresholdPx) {
                        // An upward fling goes full screen only when the panel is expanded. From
                        // full screen, a downward fling below the big threshold just leaves full
                        // screen; any other downward fling collapses the panel.
                        if ((velocity < 0) && mExpanded) { //fling up
                            setFullScreenView(true, true);
                        } else if (velocity > 0) { // fling down
                            if (mFullScreen && velocity < mBigFlingThresholdPx) {
                                // Fling isn't big enough to collapse the panel; just leave
                                // full screen
                                setFullScreenView(false, true);
                            } else {
                                setExpanded(false, true, PAGE_NOT_SET);
                            }
                        } else {
                            // Reached only by an upward fling while not expanded; the panel
                            // settles back to its current target height.
                            setDesiredHeightOf(getDesiredHeight(), MediaPickerPanel.this, true);
                        }
                    } else {
                        // The fling was not fast enough. Don't change the state and
                        // simply animate back to the end state.
                        setDesiredHeightOf(getDesiredHeight(), MediaPickerPanel.this, true);
                    }
                    // resetState() clears mMoved, so this branch always returns false.
                    resetState();
                    return mMoved;

                case MotionEvent.ACTION_CANCEL:
                    // The pager also gets a cancel when the panel takes over the gesture; only a
                    // cancel aimed at the panel ends the drag.
                    if (v == MediaPickerPanel.this) {
                        if (mMoved) {
                            setDesiredHeightOf(getDesiredHeight(), MediaPickerPanel.this, true);
                        }
                        resetState();
                    }
                    return false;

                default:
                    return mMoved;
            }
        }
    }

    /**
     * The height of the action bar.
     */
    private final int mActionBarHeight;

    /**
     * The height of the tab strip of the media picker.
     */
    private final int mTabStripHeight;

    /**
     * The default height of the pager.
     */
    private int mDefaultViewPagerHeight;

    /**
     * The gap of the tab strip, removed from the full screen height when the chooser
     * shows the action bar.
     */
    private final int mTabStripGap;

    /**
     * The height of the {@link MediaPickerPanel}. This may translate when the
     * panel is scrolled up.
     */
    private int mCurrentDesiredHeight;

    /**
     * Whether the panel is expanded.
     */
    private boolean mExpanded;

    /**
     * The full screen state of the picker. When true, the picker takes up as much room as it can,
     * generally filling the view beneath the action bar.
     */
    private boolean mFullScreen;

    /**
     * When true, the panel is always shown full screen when expanded.
     */
    private boolean mFullScreenOnly;

    /**
     * Delegate for handling callbacks and providing state related to media picker
     */
    private MediaPicker mMediaPicker;

    /**
     * The Tab Strip which allows the user to switch between different
     * chooser Views.
     */
    private LinearLayout mTabStrip;

    /**
     * The Touch Handler associated with the media picker
     */
    private TouchHandler mTouchHandler;

    /**
     * The View pager containing the different chooser Views
     */
    private PagingAwareViewPager mViewPager;

    /**
     * Page index meaning that no page is selected.
     */
    static final int PAGE_NOT_SET = -1;

    /**
     * Handler to run setDesiredHeightOf(...) outside of layout as needed.
     */
    private final Handler mHandler = new Handler();

    /**
     * The stored keyboard height (0 when none is stored) takes priority, so the pager matches the
     * keyboard's height; otherwise the dimension resource is used.
     */
    public MediaPickerPanel(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final int keyboardHeight =
                (int) SPUtils.INSTANCE.get("pref_key_keyboard_height", 0);
        mDefaultViewPagerHeight = keyboardHeight > 0
                ? keyboardHeight
                : getResources().getDimensionPixelSize(R.dimen.chooser_view_default_height);

        mActionBarHeight = getResources().getDimensionPixelSize(R.dimen.action_bar_height);
        mTabStripHeight = getResources().getDimensionPixelSize(R.dimen.chooser_tab_strip_height);
        mTabStripGap = getResources().getDimensionPixelSize(R.dimen.chooser_tab_strip_gap);
    }

    /**
     * Returns the overall panel height. If in full screen, this occupies as much room as possible
     * within the screen. If in expanded mode, this is the stored keyboard height, or
     * WRAP_CONTENT when none is stored. Otherwise, it is zero.
     */
    private int getDesiredHeight() {
        // Full screen is the display height minus the top of the view found by id, when attached
        // on KitKat or later. A chooser that shows the action bar also hides actionBar - tabStrip
        // + gap; for example, 56 - 48 + 8 = 16 px.
        if (mFullScreen) {
            int desiredHeight = getContext().getResources().getDisplayMetrics().heightPixels;
            if (OsUtil.isAtLeastKLP() && isAttachedToWindow()) {
                final View decorView = getRootView()
                        .findViewById(2131362241);
                if (decorView != null) {
                    // Exclude the area above the view.
                    final Rect decorViewBounds = UiUtils.getMeasuredBoundsOnScreen(decorView);
                    desiredHeight -= decorViewBounds.top;
                }
            }
            int hideHeight = 0;
            if (mMediaPicker.getChooserShowsActionBarInFullScreen()) {
                hideHeight = mActionBarHeight - mTabStripHeight + mTabStripGap;
            }
            return desiredHeight - hideHeight;
        } else {
            if (mExpanded) {
                // Get last stored keyboard height.
                final int storedHeight = (int) SPUtils.INSTANCE.get(
                        "pref_key_keyboard_height", 0);
                // WRAP_CONTENT is not a real height; setDesiredHeight() resolves it through
                // measureHeight().
                return storedHeight > 0 ? storedHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                return 0;
            }
        }
    }

    public static void setDesiredHeightOf(int desiredHeight, MediaPickerPanel panel,
                                          boolean animate) {
        panel.setDesiredHeight(desiredHeight, animate);
    }

    /**
     * alwaysRefresh is true, so this recomputes height and full-screen state even when the panel
     * is already expanded.
     */
    public static void setExpandedWithPage(int page, MediaPickerPanel panel, boolean expanded) {
        panel.setExpanded(expanded, false, page, true);
    }

    /**
     * Measure the height that the panel should grow to when it is wrapping
     * content: the default pager height plus the tab strip.
     */
    private int measureHeight() {
        // The tab strip's natural height plus the default pager height; for example, 700 + 48 =
        // 748 px.
        final int viewWidthMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE,
                MeasureSpec.AT_MOST);
        measureChild(mTabStrip, viewWidthMeasureSpec, viewWidthMeasureSpec);
        int tabStripHeight = mTabStrip.getMeasuredHeight();
        return mDefaultViewPagerHeight + tabStripHeight;
    }

    private boolean requiresFullScreen() {
        return mFullScreenOnly || UiUtils.isLandscapeMode();
    }

    /**
     * Set the desired height of the panel. If the panel is expanded or
     * contracted to the desired height, it is considered to be in that expanded
     * state until the height is set to another value.
     */
    private void setDesiredHeight(int desiredHeight, final boolean animate) {
        // The animation starts from the current target, which may be partway through a running
        // animation. clearAnimation() stops the old one so two animations never write the height
        // at once.
        final int previousHeight = mCurrentDesiredHeight;
        final int finalHeight;
        if (desiredHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            finalHeight = measureHeight();
        } else {
            finalHeight = desiredHeight;
        }
        clearAnimation();
        if (animate) {
            final int startHeight = previousHeight;
            final int deltaHeight = finalHeight - startHeight;
            final Animation a = new Animation() {
                @Override
                public void applyTransformation(final float interpolatedTime,
                                                final Transformation t) {
                    // Each frame writes the eased height: 0 to 748 at an interpolated time of 0.5
                    // gives 374.
                    mCurrentDesiredHeight = (int) (startHeight + deltaHeight * interpolatedTime);
                    requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };
            a.setDuration(UiUtils.MEDIAPICKER_TRANSITION_DURATION);
            a.setInterpolator(UiUtils.EASE_OUT_INTERPOLATOR);
            startAnimation(a);
        } else {
            mCurrentDesiredHeight = finalHeight;
        }
        requestLayout();
    }

    /**
     * Enables paging of the view pager only when the panel is not full screen.
     */
    private void refreshViewPager() {
        // Paging is off in full screen so horizontal swipes do not switch choosers.
        mViewPager.setPagingEnabled(!mFullScreen);
    }

    /**
     * Sets up the view pager to show the given page, creating the page as
     * needed
     */
    private void setupViewPager(final int streamType) {
        mViewPager.setVisibility(View.VISIBLE);

        // An out-of-range index, including PAGE_NOT_SET, only shows the pager and leaves its
        // adapter and page unchanged.
        if (streamType >= 0 && streamType < mMediaPicker.getPagerAdapter().getCount()) {
            mViewPager.setAdapter(mMediaPicker.getPagerAdapter());
            mViewPager.setCurrentItem(streamType);
        }

        refreshViewPager();
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    /**
     * Full-screen height depends on whether the current chooser shows the action bar.
     */
    public void onChooserChanged() {
        if (mFullScreen) {
            // Chooser has changed, need to adapt to new full-screen status.
            setDesiredHeight(getDesiredHeight() /* desiredHeight */, true /* animate */);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mTabStrip = (LinearLayout) findViewById(R.id.mediapicker_tabstrip);
        mViewPager = (PagingAwareViewPager) findViewById(R.id.mediapicker_view_pager);
        mTouchHandler = new TouchHandler();
        // If the user touches the panel and starts dragging, start translating the panel.
        this.setOnTouchListener(mTouchHandler);
        // The panel and the pager share one handler, so a drag that starts on either updates the
        // same state.
        mViewPager.setOnTouchListener(mTouchHandler);

        // Re-apply the expanded state when the orientation changes.
        addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            // Captured at inflate time and compared on every layout pass to detect an orientation
            // change.
            private boolean mLandscapeMode = UiUtils.isLandscapeMode();

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                final boolean newLandscapeMode = UiUtils.isLandscapeMode();
                if(mLandscapeMode != newLandscapeMode) {
                    mLandscapeMode = newLandscapeMode;
                    // Re-expanding with the current page re-runs requiresFullScreen(), so
                    // landscape forces full screen.
                    if(mExpanded) {
                        setExpandedWithPage(mViewPager.getCurrentItem(), MediaPickerPanel.this,
                                mExpanded);
                    }
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        return mTouchHandler.onInterceptTouchEvent(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right,
                         final int bottom) {
        final int width = right - left;
        // The pager is laid out first, with the tab strip directly below it.
        final int height = mViewPager.getMeasuredHeight();

        mViewPager.layout(0, top, width, top + height);

        final int tabStripHeight = mTabStrip.getMeasuredHeight();
        mTabStrip.layout(0, top + height, width, top + height + tabStripHeight);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Panel height is min(target, available height); the action bar is subtracted from the
        // available height when the chooser shows it. An expanded panel never measures as 0. A
        // collapsed panel at 0 hides the pager and drops its adapter.
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        final int availableHeight;
        if (mMediaPicker.getChooserShowsActionBarInFullScreen()) {
            availableHeight = height - mActionBarHeight;
        } else {
            availableHeight = height;
        }
        int panelHeight =
                Math.min(mCurrentDesiredHeight, availableHeight);
        if (mExpanded && panelHeight == 0) {
            panelHeight = 1;
        }
        else if (!mExpanded && panelHeight == 0) {
            // Hide the view pager and reset its adapter when collapsed.
            mViewPager.setVisibility(View.GONE);
            mViewPager.setAdapter(null);
        }

        measureChild(mTabStrip, widthMeasureSpec, heightMeasureSpec);

        // Leave room for the tab strip below the pager
        int viewPagerHeight = panelHeight - mTabStripHeight;
        // When 1 px or less is left after the strip, for example 30 - 48 = -18 mid-collapse, the
        // pager keeps its default height. The panel itself still reports panelHeight.
        if (viewPagerHeight <= 1) {
            viewPagerHeight = mDefaultViewPagerHeight;
        }

        final int viewHeightMeasureSpec = MeasureSpec.makeMeasureSpec(viewPagerHeight,
                MeasureSpec.EXACTLY);
        measureChild(mViewPager, widthMeasureSpec, viewHeightMeasureSpec);

        // Width is taken from the pager's measured width.
        setMeasuredDimension(mViewPager.getMeasuredWidth(),
                panelHeight);
    }

    /**
     * Non-positive heights are ignored.
     */
    public void setDefaultViewPagerHeight(int viewPagerHeight) {
        if (viewPagerHeight > 0) {
            mDefaultViewPagerHeight = viewPagerHeight;
        }
    }

    public void setExpanded(final boolean expanded, final boolean animate,
                            final int chooserStreamType) {
        setExpanded(expanded, animate, chooserStreamType, false /* alwaysRefresh */);
    }

    private void setExpanded(final boolean expanded, final boolean animate,
                             final int chooserStreamType, final boolean alwaysRefresh) {
        // Nothing happens unless the state changes or alwaysRefresh is set. Leaving full screen
        // always comes first.
        if (expanded != mExpanded || alwaysRefresh) {
            mFullScreen = false;
            mExpanded = expanded;

            // Set the desired height of the panel. The layout will be computed after
            // this method ends, at which point the panel will become the desired
            // height. Posted so that it does not run in the middle of a layout.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setDesiredHeightOf(getDesiredHeight(), MediaPickerPanel.this, animate);
                }
            });

            if (expanded) {
                setupViewPager(chooserStreamType);
                mMediaPicker.dispatchOpened();
            } else {
                mMediaPicker.dispatchDismissed();
            }

            if (expanded && requiresFullScreen()) {
                setFullScreenView(true /*fullScreen*/, animate);
            }
        }
    }

    public void setFullScreenOnly(final boolean fullScreenOnly) {
        mFullScreenOnly = fullScreenOnly;
    }

    /**
     * Set whether the {@link MediaPickerPanel} fills the screen beneath the
     * Action Bar.
     *
     * @param fullScreen Whether to expand the {@link MediaPickerPanel} to fill
     *                   the screen beneath the Action Bar.
     * @param animate    If true, animate whichever transition is performed, if one is
     *                   performed at all.
     */
    public void setFullScreenView(final boolean fullScreen, final boolean animate) {
        if (fullScreen != mFullScreen) {
            // Leaving full screen when it is required collapses the panel instead.
            if (requiresFullScreen() && !fullScreen) {
                setExpanded(false, true, PAGE_NOT_SET);
            } else {
                mFullScreen = fullScreen;
                setDesiredHeight(getDesiredHeight(), animate);
                mMediaPicker.dispatchFullScreen(mFullScreen);
                refreshViewPager();
            }
        }
    }

    public void setMediaPicker(final MediaPicker mediaPicker) {
        mMediaPicker = mediaPicker;
    }
}
