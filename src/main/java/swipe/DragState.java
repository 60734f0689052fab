/*
 * Handles move events while a swipe drag is active. Each move becomes a damped translation along
 * the owner's axis, which is either applied or, once the drag moves back past the tracked
 * position, replaced by a snap to that position and a hand-off to the owner's fling state. An up
 * or cancel event, or a move whose first pointer differs from the tracked one, switches to the
 * settle state and passes along the previous state.
 */
package swipe;

import app.contacts2.MultiTypeHelper;
import app.messages.support.MessagingHelper;

import android.view.MotionEvent;
import android.view.View;

public final class DragState implements SwipeState {

  public final SwipeDetector detector;

  public final float sameDirScale;

  public final float oppDirScale;

  public final SwipeTouchListener owner;

  public DragState(final SwipeTouchListener owner) {
    this.owner = owner;
    detector = owner.newSwipeDetector();
    // Movement in the tracker's direction is divided by 3, and movement against it is applied at
    // full scale.
    sameDirScale = 3.0f;
    oppDirScale = 1.0f;
  }

  @Override
  public final boolean handleFling() {
    final SettleState settle = owner.settleState;
    final SwipeState tmp = owner.currentState;
    owner.currentState = settle;
    settle.settle(tmp);
    return false;
  }

  public final void bindSettle(final SwipeState other) {
    final boolean positive = owner.tracker.positive;
    final MessagingHelper helper = owner.settleSpring;
    other.getClass();
    helper.getClass();
  }

  @Override
  public final boolean handleTouchEvent(final MotionEvent event) {
    // A first pointer other than the tracked one ends the drag and starts settling.
    if (owner.tracker.pointerId != event.getPointerId(0)) {
      final SwipeState tmp = owner.currentState;
      final SettleState settle = owner.settleState;
      owner.currentState = settle;
      settle.settle(tmp);
      return true;
    }

    final View view = owner.host.getView();
    // Moves with no history, or moves that mostly follow the other axis, are consumed with no
    // change.
    if (!detector.detectSwipe(view, event)) {
      return true;
    }

    final float dampedTranslation;

    float delta = detector.delta;
    final boolean sameDirection =
        detector.positiveDirection == owner.tracker.positive;
    // Example: a delta of 30 in the tracker's direction adds 10 to the start translation, while a
    // delta of -30 against it adds -30.
    delta = delta / (sameDirection ? sameDirScale : oppDirScale);
    dampedTranslation = detector.startTranslation + delta;

    final GestureState tracker = owner.tracker;
    // The drag is applied unless it moves against the tracked direction and reaches or passes
    // tracker.position. That crossing case falls through to the hand-off below.
    if (!(tracker.positive && !detector.positiveDirection &&
        dampedTranslation <= tracker.position) && !(!tracker.positive &&
        detector.positiveDirection &&
        dampedTranslation >= tracker.position)) {
      if (view.getParent() != null) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
      }

      // detectSwipe returned true, so a historical sample exists. Velocity is the damped delta
      // divided by the milliseconds since that sample, and a zero interval keeps the previous
      // velocity.
      final long deltaTime = event.getEventTime() - event.getHistoricalEventTime(0);
      if (deltaTime > 0L) {
        owner.velocity = delta / deltaTime;
      }

      owner.setPosition(view, dampedTranslation);
      final MessagingHelper helper = owner.overscrollSpring;

      helper.getClass();
      return true;
    }

    // Clamps the view at tracker.position and shifts the event to match, then switches to the
    // fling state.
    owner.dragTo(view, tracker.position, event);
    owner.overscrollSpring.getClass();
    final SwipeState tmp = owner.currentState;
    final MultiTypeHelper fling = owner.flingState;
    owner.currentState = fling;
    fling.onEnterState(tmp);
    return true;
  }
}
