package com.android.messaging.ui.emojipicker;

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

import com.android.messaging.ui.PagingAwareViewPager;
import com.android.messaging.util.OsUtil;
import com.android.messaging.util.UiUtils;
import com.soltetix.architecture.util.SPUtils;

/**
 * A view that slides in from the bottom of the screen, below the message compose text box.
 * <p/>
 * The view supports three states -- expanded, fullscreen, and collapsed. The user may
 * switch between expanded and fullscreen using swipe gestures, or fling the panel down to
 * collapse it. The switches among the states are animated.
 */
public class EmojiPickerPanel extends ViewGroup {
    static final int PAGE_NOT_SET = -1;

    /**
     * A gesture can be taken back from the chooser only while at most this many milliseconds have
     * passed since its down event.
     */
    private static final long TOUCH_RECAPTURE_WINDOW_MS = 500L;

    /**
     * Used to perform reposting of requestLayout() on the main UI thread if necessary.
     */
    private final Handler mHandler = new Handler();

    private TouchHandler mTouchHandler;
    private LinearLayout mTabStrip;
    private PagingAwareViewPager mViewPager;
    /**
     * Current state of the panel (currently visible height).
     */
    private int mCurrentDesiredHeight;
    /**
     * True if the expanded (half screen height) panel is currently visible.
     */
    private boolean mExpanded;
    /**
     * True if the panel is in fullscreen mode.
     */
    private boolean mFullScreen;
    /**
     * This is the hosting EmojiPicker.
     */
    private EmojiPicker mMediaPicker;
    /**
     * Default the vertical height of the panel when it's in regular (non fullscreen)
     * mode.
     */
    private int mDefaultViewPagerHeight;
    /**
     * True if the panel may only be shown in fullscreen mode.
     */
    private boolean mFullScreenOnly;
    /**
     * Height of the actionbar when in fullscreen mode.
     */
    private final int mActionBarHeight;

    public EmojiPickerPanel(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // A stored height above zero takes precedence, and 0 (the default when the preference is
        // unset) falls back to the dimension resource. setDefaultViewPagerHeight can replace
        // either value later.
        int keyboardHeight = (int) SPUtils.INSTANCE.get("pref_key_keyboard_height", 0);
        if (keyboardHeight > 0) {
            mDefaultViewPagerHeight = keyboardHeight;
        } else {
            mDefaultViewPagerHeight = getResources().getDimensionPixelSize(
                    2131166588);
        }
        mActionBarHeight = getResources().getDimensionPixelSize(
                2131165926);
    }

    /**
     * Fullscreen gives pixels, and collapsed gives 0. Expanded gives the stored height or
     * LayoutParams.WRAP_CONTENT, which is negative and is only resolved into pixels by
     * setDesiredHeight through measureHeight. Callers must not use the result as a raw height.
     */
    private int getDesiredHeight() {
        if (mFullScreen) {
            final Context context = getContext();
            int desiredHeight = context.getResources().getDisplayMetrics().heightPixels;

            // View.isAttachedToWindow needs API 19, and measured screen bounds only mean something
            // while attached.
            if (OsUtil.isAtLeastKLP() && isAttachedToWindow()) {
                // Exclude the space above the content view from the available height.
                final View rootView = getRootView().findViewById(2131362241);
                if (rootView != null) {
                    final Rect rootBounds = UiUtils.getMeasuredBoundsOnScreen(rootView);
                    // For example, a display height of 2000 with the content view top at 80 and an
                    // action bar of 56 leaves 1864.
                    desiredHeight -= rootBounds.top;
                }
            }
            if (mMediaPicker.getChooserShowsActionBarInFullScreen()) {
                desiredHeight -= mActionBarHeight;
            }
            return desiredHeight;
        } else if (mExpanded) {
            int height = (int) SPUtils.INSTANCE.get("pref_key_keyboard_height", 0);
            if (height > 0) {
                return height;
            }
            return LayoutParams.WRAP_CONTENT;
        }
        return 0;
    }

    /**
     * @return Minimum height for the panel when not in fullscreen mode.
     */
    private int measureHeight() {
        // Integer.MAX_VALUE with AT_MOST lets the tab strip take its natural size. The same spec
        // is passed for both width and height.
        final int childWidthSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE, MeasureSpec.AT_MOST);
        measureChild(mTabStrip, childWidthSpec, childWidthSpec);
        // For example, a default pager height of 800 plus a 120 tab strip gives 920.
        final int containerHeight = mDefaultViewPagerHeight + mTabStrip.getMeasuredHeight();
        return containerHeight;
    }

    /**
     * Whether this device requires the view to be full screen view permanently.
     */
    private boolean requiresFullScreen() {
        return mFullScreenOnly || UiUtils.isLandscapeMode();
    }

    /**
     * Convenience method for transitioning through various states of the view.
     */
    private void setDesiredHeight(final int height, final boolean animate) {
        // The animation starts from the current height, not a measured one, so a height left by a
        // drag or an interrupted animation continues smoothly.
        final int startHeight = mCurrentDesiredHeight;
        final int targetHeight = (height == LayoutParams.WRAP_CONTENT) ? measureHeight() : height;
        final int deltaHeight = targetHeight - startHeight;

        // This cancels any running height animation so two animations never write
        // mCurrentDesiredHeight in turn.
        clearAnimation();

        if (animate) {
            final Animation animation = new Animation() {
                @Override
                public void applyTransformation(final float f, final Transformation t) {
                    // The fraction f runs from 0 to 1 after interpolation. For example, start 0,
                    // delta 920 and f 0.5 give 460.
                    mCurrentDesiredHeight = (int) (startHeight + deltaHeight * f);
                    requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    // Reporting bound changes makes the framework treat each frame as a layout
                    // change.
                    return true;
                }
            };
            animation.setDuration(UiUtils.MEDIAPICKER_TRANSITION_DURATION);
            animation.setInterpolator(UiUtils.EASE_OUT_INTERPOLATOR);
            startAnimation(animation);
        } else {
            mCurrentDesiredHeight = targetHeight;
        }

        requestLayout();
    }

    private void setupViewPager(final int currentItem) {
        mViewPager.setVisibility(VISIBLE);
        // Only a valid index reattaches the adapter and moves to that page. PAGE_NOT_SET and
        // out-of-range values leave the current adapter and page as they are.
        if (currentItem >= 0 && currentItem < mMediaPicker.getPagerAdapter().getCount()) {
            mViewPager.setAdapter(mMediaPicker.getPagerAdapter());
            mViewPager.setCurrentItem(currentItem);
        }
        updateViewPager();
    }

    private void updateViewPager() {
        // Horizontal paging between choosers is off in fullscreen and on otherwise.
        mViewPager.setPagingEnabled(!mFullScreen);
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    /**
     * Only the fullscreen height depends on the chooser (its action bar), so the other states need
     * no update.
     */
    public void onChooserChanged() {
        if (mFullScreen) {
            setDesiredHeight(getDesiredHeight(), true);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mTabStrip = findViewById(2131362415);
        mViewPager = findViewById(2131362416);
        mTouchHandler = new TouchHandler();
        setOnTouchListener(mTouchHandler);
        mViewPager.setOnTouchListener(mTouchHandler);
        // When the orientation flips, the expanded state is applied again with force.
        // requiresFullScreen depends on landscape mode, so the height and fullscreen mode are
        // recomputed for the new orientation.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            private boolean mLandscapeMode = UiUtils.isLandscapeMode();

            @Override
            public void onLayoutChange(final View view, final int left, final int top,
                                       final int right, final int bottom, final int oldLeft, final int oldTop,
                                       final int oldRight, final int oldBottom) {
                final boolean landscapeMode = UiUtils.isLandscapeMode();
                if (mLandscapeMode != landscapeMode) {
                    mLandscapeMode = landscapeMode;
                    // Make necessary adjustments for the UI to behave properly when transitioning
                    // between portrait and landscape mode.
                    if (isPanelExpanded(EmojiPickerPanel.this)) {
                        EmojiPickerPanel panel = EmojiPickerPanel.this;
                        boolean a = isPanelExpanded(panel);
                        // Force skips the unchanged-state early return. setExpanded clears
                        // fullscreen and sets it again if the new orientation requires it.
                        applyExpanded(getViewPager(EmojiPickerPanel.this).getCurrentItem(), panel, a);
                    }
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // The touch handler sees every event first. Once it returns true, children get a cancel
        // and the rest of the gesture goes to this view's touch listener.
        if (mTouchHandler.onInterceptTouchEvent(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(final boolean changed, final int l, final int t, final int r,
                            final int b) {
        final int width = r - l;
        // Layout the pager first
        int top = t;
        // The pager is laid out on top and the tab strip directly below it, each at its measured
        // height.
        int bottom = top + mViewPager.getMeasuredHeight();
        mViewPager.layout(0, top, width, bottom);
        top = bottom;
        bottom = top + mTabStrip.getMeasuredHeight();
        mTabStrip.layout(0, top, width, bottom);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The action bar height is subtracted whenever the chooser reports showing one in
        // fullscreen, whatever the current mode.
        if (mMediaPicker.getChooserShowsActionBarInFullScreen()) {
            parentHeight -= mActionBarHeight;
        }
        // For example, a desired height of 920 in a 1000 pixel parent stays 920. Mid-animation
        // values above the parent size are clamped to it.
        int desiredHeight = Math.min(mCurrentDesiredHeight, parentHeight);

        if (mExpanded && desiredHeight == 0) {
            // Keep a non-zero height while expanded.
            desiredHeight = 1;
        } else if (!mExpanded && desiredHeight == 0) {
            // This runs on every measure pass while collapsed. setupViewPager attaches the adapter
            // again on the next expand with a valid page index.
            mViewPager.setVisibility(GONE);
            mViewPager.setAdapter(null);
        }

        int pagerHeight = desiredHeight;

        // We will always want to leave some space for the media picker tab strip. In
        // fullscreen that means cutting the viewpager height by that amount. For non-fullscreen
        // that means shifting the tab strip downwards if the expanded media picker
        // should appear shorter than the defaults.
        final int childWidthSpec = widthMeasureSpec;
        final int childHeightSpec = heightMeasureSpec;
        measureChild(mTabStrip, childWidthSpec, childHeightSpec);

        // Outside fullscreen-only mode the strip only gets the space left below the desired
        // height. For example, parent 1000, desired 920 and strip 120 give 80.
        final int tabStripMaxHeight = Math.min(
                mTabStrip.getMeasuredHeight(), parentHeight - desiredHeight);
        // In case of fullscreen
        final int tabStripHeight = requiresFullScreen() ? mTabStrip.getMeasuredHeight()
                : tabStripMaxHeight;

        pagerHeight -= tabStripHeight;
        // A result of 1 or less (collapsed, or the 1-pixel expanded minimum) falls back to the
        // default pager height, so the pager is never measured empty. For example, 920 minus 120
        // gives 800.
        pagerHeight = pagerHeight <= 1 ? mDefaultViewPagerHeight : pagerHeight;

        final int pagerHeightSpec = MeasureSpec.makeMeasureSpec(pagerHeight,
                MeasureSpec.EXACTLY);
        measureChild(mViewPager, widthMeasureSpec, pagerHeightSpec);
        // This view's own height is the desired height, while the pager may have been measured
        // taller than that.
        setMeasuredDimension(mViewPager.getMeasuredWidth(), desiredHeight);
    }

    public void setDefaultViewPagerHeight(final int height) {
        // Zero and negative heights are ignored.
        if (height > 0) {
            mDefaultViewPagerHeight = height;
        }
    }

    /**
     * Switches the panel between the collapsed and fully expanded mode. This is a shortcut for
     * setExpanded(expanded, animate, index, false).
     *
     * @param expanded True for fully expanded mode, false for collapsed mode
     * @param animate True if we should animate the transition between the two
     * @param index The page index to launch into. If negative, the current page is kept
     */
    public void setExpanded(final boolean expanded, final boolean animate, final int index) {
        setExpanded(expanded, animate, index, false /*force*/);
    }

    /**
     * Sets whether the panel may only be shown in fullscreen mode.
     */
    public void setFullScreenOnly(final boolean fullScreenOnly) {
        mFullScreenOnly = fullScreenOnly;
    }

    /**
     * Sets the view to be in (non) fullscreen (& invisible modes).
     * @param fullScreen If we should set to fullscreen or non-fullscreen mode.
     * @param animate If the transition should be animated.
     */
    public void setFullScreenView(final boolean fullScreen, final boolean animate) {
        if (fullScreen == mFullScreen) {
            // Already set.
            return;
        }
        // setExpanded(false) also clears mFullScreen, so this path ends collapsed rather than
        // half-height.
        if (requiresFullScreen() && !fullScreen) {
            // In landscape mode and other fullscreen-only situations, we want to treat non
            // fullscreen as invisible.
            setExpanded(false, true /*animate*/, PAGE_NOT_SET);
        } else {
            mFullScreen = fullScreen;
            setDesiredHeight(getDesiredHeight(), animate);
            mMediaPicker.dispatchFullScreen(mFullScreen);
            updateViewPager();
        }
    }

    public void setMediaPicker(final EmojiPicker mediaPicker) {
        mMediaPicker = mediaPicker;
    }

    /**
     * Private version with an added 'force' parameter.
     *
     * @param force If we should force the update to take place.
     */
    private void setExpanded(final boolean expanded, final boolean animate, final int index,
                             final boolean force) {
        // Without force, a call that matches the current expanded state changes nothing and
        // dispatches no events.
        if (expanded == mExpanded && !force) {
            return;
        }
        // Any expand or collapse leaves fullscreen first, and fullscreen is entered again below
        // when required.
        mFullScreen = false;
        mExpanded = expanded;

        // Apply the new height on a later pass of the UI thread.
        mHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        applyDesiredHeight(
                                getDesiredHeightOf(EmojiPickerPanel.this), EmojiPickerPanel.this, animate);
                    }
                });
        if (expanded) {
            setupViewPager(index);
            mMediaPicker.dispatchOpened();
        } else {
            mMediaPicker.dispatchDismissed();
        }

        // Because mFullScreen was just cleared, setFullScreenView(true) cannot take its
        // already-set early return.
        if (expanded && requiresFullScreen()) {
            setFullScreenView(true, animate);
        }
    }

    /**
     * Hybrid of onTouch and onInterceptTouch to handle resizing of the panel by swiping
     * up and down.
     */
    public class TouchHandler implements OnTouchListener {
        /**
         * Vertical swipes faster than this are treated as flings.
         */
        private final float mFlingThresholdPx;
        /**
         * A downward fling from fullscreen faster than this collapses the panel. A slower fling
         * that still passes mFlingThresholdPx only leaves fullscreen.
         */
        private final float mBigFlingThresholdPx;

        private final int mTouchSlop;

        private MotionEvent mDownEvent;
        /**
         * The value -1 means no gesture is in progress.
         */
        private int mDownHeight = -1;

        /**
         * Minimum ratio of vertical to horizontal movement for a vertical swipe.
         */
        private static final float DIRECTION_RATIO = 1.1f;

        private boolean mMoved = false;
        private boolean mMovedDown = false;

        // For hybrid of InterceptTouch and onTouch.
        private boolean mCanChildViewSwipeDown = false;

        public TouchHandler() {
            final Resources res = getContext().getResources();
            final ViewConfiguration configuration = ViewConfiguration.get(getContext());
            mFlingThresholdPx = res.getDimensionPixelSize(2131166589);
            mBigFlingThresholdPx = res.getDimensionPixelSize(2131166587);
            mTouchSlop = configuration.getScaledTouchSlop();
        }

        /**
         * Resets states after touch move has completed.
         */
        private void resetState() {
            mDownEvent = null;
            mDownHeight = -1;
            mMoved = false;
            mMovedDown = false;
            mCanChildViewSwipeDown = false;
            // Paging is set back from the fullscreen flag, undoing any change made while the
            // chooser held the gesture.
            refreshViewPager(EmojiPickerPanel.this);
        }

        private boolean shouldAllowRecaptureTouch(final MotionEvent ev) {
            // For example, 300 pixels along the larger axis in 200 ms is 1500 px/s, which must
            // exceed mFlingThresholdPx. A zero duration is excluded before it can be used as a
            // divisor.
            final long duration = ev.getEventTime() - ev.getDownTime();

            if (mDownEvent != null && duration != 0
                    && duration <= TOUCH_RECAPTURE_WINDOW_MS) {
                final float deltaX = ev.getRawX() - mDownEvent.getRawX();
                final float deltaY = ev.getRawY() - mDownEvent.getRawY();
                final float speed = Math.max(Math.abs(deltaX), Math.abs(deltaY))
                        / ((float) duration / 1000);
                return speed > mFlingThresholdPx;
            }
            return false;
        }

        public boolean onInterceptTouchEvent(final MotionEvent ev) {
            final int action = ev.getActionMasked();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // The down event is fed to onTouch even though interception stays off. A child
                    // may consume the down, and onTouch needs the start height and event for later
                    // moves.
                    getTouchHandler(EmojiPickerPanel.this).onTouch(EmojiPickerPanel.this, ev);
                    mCanChildViewSwipeDown = getMediaPicker(EmojiPickerPanel.this).canSwipeDownChooser();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (getMediaPicker(EmojiPickerPanel.this).isChooserHandlingTouch()) {
                        if (shouldAllowRecaptureTouch(ev)) {
                            getMediaPicker(EmojiPickerPanel.this).stopChooserTouchHandling();
                            getViewPager(EmojiPickerPanel.this).setPagingEnabled(true);
                        } else {
                            // Chooser is handling touch event; do not intercept the touch move.
                            getViewPager(EmojiPickerPanel.this).setPagingEnabled(false);
                        }
                        // While the chooser holds the gesture this returns false even after a
                        // recapture. stopChooserTouchHandling lets the following moves reach the
                        // checks below.
                        return false;
                    } else if (mCanChildViewSwipeDown) {
                        // If child view can swipe down, allow child view to handle touch.
                        return false;
                    } else if (!isPanelFullScreen(EmojiPickerPanel.this) && mMoved) {
                        // Not in fullscreen and the panel is already being resized.
                        return true;
                    } else if (mMovedDown) {
                        // The panel is already being dragged down.
                        return true;
                    }
                    getTouchHandler(EmojiPickerPanel.this).onTouch(EmojiPickerPanel.this, ev);
                    // In fullscreen only a downward drag is intercepted; otherwise any resizing drag.
                    return isPanelFullScreen(EmojiPickerPanel.this) ? mMovedDown : mMoved;
                default:
                    break;
            }
            return false;
        }

        @Override
        public boolean onTouch(final View view, final MotionEvent event) {
            boolean consumed = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    consumed = true;
                    // The height at the down event is the base that every drag offset is added to.
                    mDownHeight = getHeight();
                    mDownEvent = MotionEvent.obtain(event);
                    break;

                case MotionEvent.ACTION_UP: {
                    if (mMoved && mDownEvent != null) {
                        final float deltaX = event.getRawX() - mDownEvent.getRawX();
                        final float deltaY = event.getRawY() - mDownEvent.getRawY();
                        final long duration = event.getEventTime() - mDownEvent.getEventTime();
                        // Raw Y grows downward, so negative speed means an upward fling. For
                        // example, -150 pixels in 100 ms gives -1500 px/s.
                        final float speed = deltaY / ((float)duration / 1000);

                        // A move counts as vertical only when the vertical distance exceeds 1.1
                        // times the horizontal one. For example, 110 over 100 fails, while a
                        // purely vertical move (deltaX 0) passes.
                        if (deltaX == 0 || Math.abs(deltaY) / Math.abs(deltaX) > DIRECTION_RATIO) {
                            if (Math.abs(speed) > mFlingThresholdPx) {
                                // Moving up
                                if (speed < 0 && isPanelExpanded(EmojiPickerPanel.this)) {
                                    setFullScreenView(true, true /*animate*/);
                                } else if (speed > 0) { // Moving down
                                    if (isPanelFullScreen(EmojiPickerPanel.this)
                                            && speed < mBigFlingThresholdPx) {
                                        // A slower fling leaves fullscreen.
                                        setFullScreenView(false, true /*animate*/);
                                    } else {
                                        // Otherwise the panel collapses.
                                        setExpanded(false /*expanded*/, true /*animate*/, PAGE_NOT_SET);
                                    }
                                } else {
                                    // An upward fling while not expanded snaps back to the current
                                    // state's height.
                                    applyDesiredHeight(getDesiredHeightOf(EmojiPickerPanel.this), EmojiPickerPanel.this, true);
                                }
                            } else {
                                // Snap back to original state
                                applyDesiredHeight(getDesiredHeightOf(EmojiPickerPanel.this), EmojiPickerPanel.this, true);
                            }
                        } else {
                            // Snap back to original state
                            applyDesiredHeight(getDesiredHeightOf(EmojiPickerPanel.this), EmojiPickerPanel.this, true);
                        }

                        // State is only reset after a drag. A plain tap keeps its down event until
                        // the next down replaces it.
                        resetState();
                    }
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    if (mDownEvent != null) {
                        // The deltas are down minus current, so moving the finger up makes deltaY
                        // positive and the panel taller. For example, down height 900 and a 100
                        // pixel upward move give 1000.
                        final float deltaX = mDownEvent.getRawX() - event.getRawX();
                        final float deltaY = mDownEvent.getRawY() - event.getRawY();
                        // A float division by a zero deltaX yields infinity, so a purely vertical
                        // move passes the ratio test.
                        if (Math.abs(deltaY) > mTouchSlop
                                && Math.abs(deltaY) / Math.abs(deltaX) > DIRECTION_RATIO) {
                            final int desiredHeight = (int) (mDownHeight + deltaY);
                            applyDesiredHeight(desiredHeight, EmojiPickerPanel.this, false);
                            mMoved = true;
                            // Only a downward movement beyond the slop marks the drag as downward,
                            // and the flag stays set until resetState.
                            if (deltaY < -mTouchSlop) {
                                mMovedDown = true;
                            }
                        }
                    }
                    // Events are claimed only once a resize drag has begun.
                    consumed = mMoved;
                    break;
                }

                default:
                    consumed = mMoved;
                    break;
            }

            return consumed;
        }
    }

    public static boolean isPanelExpanded(EmojiPickerPanel panel) {
        return panel.mExpanded;
    }

    public static boolean isPanelFullScreen(EmojiPickerPanel panel) {
        return panel.mFullScreen;
    }

    public static EmojiPicker getMediaPicker(EmojiPickerPanel panel) {
        return panel.mMediaPicker;
    }

    public static TouchHandler getTouchHandler(EmojiPickerPanel panel) {
        return panel.mTouchHandler;
    }

    public static PagingAwareViewPager getViewPager(EmojiPickerPanel panel) {
        return panel.mViewPager;
    }

    /**
     * This sets the height without requesting layout, so the caller must trigger one.
     */
    public static void setCurrentDesiredHeight(EmojiPickerPanel panel, int height) {
        panel.mCurrentDesiredHeight = height;
    }

    public static int getDesiredHeightOf(EmojiPickerPanel panel) {
        return panel.getDesiredHeight();
    }

    public static void applyDesiredHeight(int height, EmojiPickerPanel panel, boolean animate) {
        panel.setDesiredHeight(height, animate);
    }

    /**
     * The expanded state is applied without animation and with force, even if it is unchanged.
     */
    public static void applyExpanded(int currentItem, EmojiPickerPanel panel, boolean expanded) {
        panel.setExpanded(expanded, /*animate*/false, currentItem, /*force*/true);
    }

    public static void refreshViewPager(EmojiPickerPanel panel) {
        panel.updateViewPager();
    }
}
