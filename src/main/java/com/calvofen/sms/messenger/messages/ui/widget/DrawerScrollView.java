package com.calvofen.sms.messenger.messages.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * The overridden ScrollView that is used by the drawer. The only override we
 * need for now is to override onInterceptTouchEvent, so that vertical drags
 * longer than the touch slop are intercepted by this view.
 */
public class DrawerScrollView extends ScrollView {
  // The raw y-position of the last down event.
  public int lastTouchY;

  // The touch slop we use when detecting scrolling. This can be used by the
  // view to distinguish short scrolling(touch slop) from long scrolling. In
  // this case, we only intercept long scrolling.
  public final int touchSlop;

  public DrawerScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The slop is scaled to device density, so it is in pixels like the raw coordinates it is
    // compared with.
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public DrawerScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public DrawerScrollView(Context context) {
    super(context);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  /**
   * {@inheritDoc} from ScrollView
   */
  @Override
  public final boolean onInterceptTouchEvent(final MotionEvent ev) {
    // Only DOWN records state, and MOVE measures from it. Raw coordinates are on screen, not
    // relative to this view.
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Initialize the touch event tracking info and also find the Y
        // location of the touch event.
        lastTouchY = (int) ev.getRawY();
        final int rawX = (int) ev.getRawX();
        break;
      case MotionEvent.ACTION_MOVE:
        // Intercept once the vertical distance from the down event exceeds
        // the touch slop.
        final int diff = (int) ev.getRawY() - lastTouchY;
        // Either direction counts. With a slop of 8, a drag from y=100 to 109 is intercepted, but
        // one to 108 is not.
        if (Math.abs(diff) > touchSlop) {
          return true;
        }
        break;
      case MotionEvent.ACTION_UP:
      default:
        break;
    }

    // Below the slop, ScrollView's own interception decides.
    return super.onInterceptTouchEvent(ev);
  }
}
