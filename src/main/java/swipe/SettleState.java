/*
 * Animates the view along the owner's axis after a drag ends, then hands control back to the
 * owner's fling state when the animation finishes. settle() captures the view's current
 * translation and size first. If the last velocity runs against the tracker's direction or is
 * zero, it runs one animation to tracker.position. Otherwise a decelerating coast plays first,
 * followed by that animation. While settling, move, up and cancel events are consumed with no
 * effect.
 */
package swipe;

import app.contacts2.MultiTypeHelper;
import app.messages.support.MessagingHelper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class SettleState implements SwipeState, Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {

  public final AxisProperty axisState;

  public final float fastDecel;

  public final float slowDecel;

  public final DecelerateInterpolator interpolator;

  public final SwipeTouchListener owner;

  public SettleState(final SwipeTouchListener owner) {
    this.owner = owner;
    interpolator = new DecelerateInterpolator();
    fastDecel = -2.0f;
    slowDecel = -4.0f;
    axisState = owner.newAxisState();
  }

  @Override
  public final boolean handleFling() {
    return true;
  }

  /**
   * Animates the axis property to tracker.position. The duration is the given distance as a
   * fraction of the captured size times 800 ms, with a floor of 200 ms, so captureFrom must run
   * first. Example: on a 600 px view, a distance of 150 gives 200 ms and a distance of 450 gives
   * 600 ms.
   */
  public final ObjectAnimator animateTo(final float pos) {
    final View view = owner.host.getView();
    final float dist = Math.abs(pos);
    final float stepDuration = dist / axisState.size * 800.0f;
    final ObjectAnimator result = ObjectAnimator.ofFloat(view, axisState.property,
        owner.tracker.position);
    result.setDuration(Math.max((int) stepDuration, 200));
    result.setInterpolator(interpolator);
    result.addUpdateListener(this);
    return result;
  }

  public final void settle(final SwipeState side) {
    final MessagingHelper helper = owner.settleSpring;
    side.getClass();
    helper.getClass();
    final View view = owner.host.getView();
    axisState.captureFrom(view);
    final float velocity = owner.velocity;
    final Animator animator;
    // With zero velocity there is no coast, and the view animates straight to the tracked
    // position.
    if (velocity != 0.0f) {
      final GestureState state = owner.tracker;
      Animator anim;
      float duration;
      float target;
      ObjectAnimator anim2;
      // A velocity against the tracker's direction also skips the coast.
      if ((velocity < 0.0f && state.positive)
          || (velocity > 0.0f && !state.positive)) {
        anim = animateTo(axisState.position);
      } else {
        // For the coast, duration = velocity / 2 ms, clamped at 0, and target = position +
        // velocity² / 4 whatever the sign. Example: a velocity of 2 gives a 1 ms coast that ends
        // at position + 1.
        final float speed = -velocity;
        duration = speed / fastDecel;
        if (duration < 0.0f) {
          duration = 0.0f;
        }

        target = speed * velocity / slowDecel + axisState.position;
        anim2 = ObjectAnimator.ofFloat(view, axisState.property, target);
        anim2.setDuration((int) duration);
        anim2.setInterpolator(interpolator);
        anim2.addUpdateListener(this);
        final ObjectAnimator anim3 = animateTo(target);
        // The coast plays first, then the animation to tracker.position, whose duration depends on
        // the coast target's distance.
        final AnimatorSet set = new AnimatorSet();
        set.playSequentially(anim2, anim3);
        anim = set;
      }
      animator = anim;
    } else {
      animator = animateTo(axisState.position);
    }

    // The finish reaches onAnimationEnd, which switches to the fling state.
    animator.addListener(this);
    animator.start();
  }

  @Override
  public final boolean handleTouchEvent(final MotionEvent event) {
    return true;
  }

  @Override
  public final void onAnimationCancel(final Animator animation) {
  }

  @Override
  public final void onAnimationEnd(final Animator animation) {
    final MultiTypeHelper fling = owner.flingState;
    final SwipeState tmp = owner.currentState;
    owner.currentState = fling;
    fling.onEnterState(tmp);
  }

  @Override
  public final void onAnimationRepeat(final Animator animation) {
  }

  @Override
  public final void onAnimationStart(final Animator animation) {
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator animation) {
    final MessagingHelper helper = owner.overscrollSpring;
    ((Float) animation.getAnimatedValue()).floatValue();
    helper.getClass();
  }
}
