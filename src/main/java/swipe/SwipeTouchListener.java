/*
 * Drives a swipe on a hosted view as a small state machine. It owns the shared data, meaning the
 * tracker, the last velocity and the current phase, and it creates the settle, drag and fling
 * phases, starting in the fling phase. onTouch sends each event by its action to whichever phase
 * is current, and the phases replace currentState themselves. Axis 0 works on X translation and
 * any other value on Y.
 */
package swipe;

import app.contacts2.MultiTypeHelper;
import app.messages.support.MessagingHelper;
import scroll.ViewHost;

import android.view.MotionEvent;
import android.view.View;

public final class SwipeTouchListener implements View.OnTouchListener {

  /**
   * Last drag velocity in pixels per millisecond, written by DragState and read by SettleState.
   */
  public float velocity;

  public SwipeState currentState;

  public final MultiTypeHelper flingState;

  public final SettleState settleState;

  public final DragState dragState;

  public final GestureState tracker;

  public final MessagingHelper settleSpring;

  public final ViewHost host;

  public final MessagingHelper overscrollSpring;

  public final int axis;

  public SwipeTouchListener(final ViewHost host, final int axis) {
    // axis is set first because the SettleState and DragState constructors below call newAxisState
    // and newSwipeDetector, which switch on it.
    this.axis = axis;
    tracker = new GestureState();
    settleSpring = new MessagingHelper(25);
    overscrollSpring = new MessagingHelper(26);
    this.host = host;
    settleState = new SettleState(this);
    dragState = new DragState(this);
    final MultiTypeHelper flingState = new MultiTypeHelper();
    flingState.setP2pCatalogInfo(this);
    flingState.setP2pCatalogInfoId(newSwipeDetector());
    this.flingState = flingState;
    currentState = this.flingState;
    host.getView().setOnTouchListener(this);
    // 2 is View.OVER_SCROLL_NEVER, which turns off the platform overscroll effect.
    host.getView().setOverScrollMode(2);
  }

  public final AxisProperty newAxisState() {
    AxisProperty axisProperty;

    switch (this.axis) {
      case 0:
        axisProperty = new AxisProperty(0);
        axisProperty.property = View.TRANSLATION_X;
        return axisProperty;
      default:
        axisProperty = new AxisProperty(1);
        axisProperty.property = View.TRANSLATION_Y;
        return axisProperty;
    }
  }

  public final SwipeDetector newSwipeDetector() {
    switch (this.axis) {
      case 0:
        return new SwipeDetector(0);
      default:
        return new SwipeDetector(1);
    }
  }

  public final void setPosition(final View view,
      final float position) {
    switch (this.axis) {
      case 0:
        view.setTranslationX(position);
        return;
      default:
        view.setTranslationY(position);
        return;
    }
  }

  public final void dragTo(final View view,
      final float position,
      final MotionEvent event) {
    switch (this.axis) {
      case 0:
        view.setTranslationX(position);
        // The offset sets the first pointer's coordinate to the new position. Example: an x of 120
        // with position 80 shifts by -40.
        event.offsetLocation(position - event.getX(0), 0.0f);
        return;
      default:
        view.setTranslationY(position);
        event.offsetLocation(0.0f, position - event.getY(0));
        return;
    }
  }

  @Override
  public final boolean onTouch(final View view, final MotionEvent event) {
    // Actions 1 (ACTION_UP) and 3 (ACTION_CANCEL) go to handleFling, and 2 (ACTION_MOVE) goes to
    // handleTouchEvent. Down and all other actions are left unconsumed.
    switch (event.getAction()) {
      case 1:
      case 3:
        return currentState.handleFling();
      case 2:
        return currentState.handleTouchEvent(event);
      default:
        return false;
    }

  }
}
