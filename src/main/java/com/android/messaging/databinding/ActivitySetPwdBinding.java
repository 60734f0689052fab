/*
 * Wraps the activity_set_pwd layout in an object holding typed references to its root LinearLayout
 * and ten child views, so callers avoid repeated findViewById calls. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required id in a fixed
 * order and constructs the holder only once all ten are found. A missing id ends bind with a
 * NullPointerException naming that id, so no returned instance carries a null field, and the final
 * fields never change after construction.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.unlock.GestureLockView;
import com.calvofen.sms.messenger.messages.ui.widget.unlock.PinIndicatorView;
import com.calvofen.sms.messenger.messages.ui.widget.unlock.PinKeyboardView;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActivitySetPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GestureLockView gestureUnlockView;

  @NonNull
  public final TextView lockOperationTv;

  @NonNull
  public final TextView lockTextSubSwitcherTv;

  @NonNull
  public final TypefacedTextView lockTextSwitcherTv;

  @NonNull
  public final PinIndicatorView pinIndicatorView;

  @NonNull
  public final PinKeyboardView pinUnlockView;

  @NonNull
  public final LottieAnimationView setLockPatternGuideLav;

  @NonNull
  public final LottieAnimationView setLockPinGuideLav;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topContainer;

  /**
   * Private, so bind is the only way to obtain an instance, and each argument has therefore
   * already passed its null check; the arguments are stored unchanged.
   */
  private ActivitySetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull GestureLockView gestureUnlockView, @NonNull TextView lockOperationTv,
      @NonNull TextView lockTextSubSwitcherTv, @NonNull TypefacedTextView lockTextSwitcherTv,
      @NonNull PinIndicatorView pinIndicatorView, @NonNull PinKeyboardView pinUnlockView,
      @NonNull LottieAnimationView setLockPatternGuideLav,
      @NonNull LottieAnimationView setLockPinGuideLav, @NonNull Toolbar toolbar,
      @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.gestureUnlockView = gestureUnlockView;
    this.lockOperationTv = lockOperationTv;
    this.lockTextSubSwitcherTv = lockTextSubSwitcherTv;
    this.lockTextSwitcherTv = lockTextSwitcherTv;
    this.pinIndicatorView = pinIndicatorView;
    this.pinUnlockView = pinUnlockView;
    this.setLockPatternGuideLav = setLockPatternGuideLav;
    this.setLockPinGuideLav = setLockPinGuideLav;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout parameters that suit the parent, and the addView call below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both paths produce the same
    // references.
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so when a null check breaks out of the block, id
      // still names the view that was not found. ViewBindings.findChildViewById searches the
      // root's descendants, not the root itself.
      id = R.id.gesture_unlock_view;
      GestureLockView gestureUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (gestureUnlockView == null) {
        break missingId;
      }

      id = R.id.lock_operation_tv;
      TextView lockOperationTv = ViewBindings.findChildViewById(rootView, id);
      if (lockOperationTv == null) {
        break missingId;
      }

      id = R.id.lock_text_sub_switcher_tv;
      TextView lockTextSubSwitcherTv = ViewBindings.findChildViewById(rootView, id);
      if (lockTextSubSwitcherTv == null) {
        break missingId;
      }

      id = R.id.lock_text_switcher_tv;
      TypefacedTextView lockTextSwitcherTv = ViewBindings.findChildViewById(rootView, id);
      if (lockTextSwitcherTv == null) {
        break missingId;
      }

      id = R.id.pin_indicator_view;
      PinIndicatorView pinIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pinIndicatorView == null) {
        break missingId;
      }

      id = R.id.pin_unlock_view;
      PinKeyboardView pinUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (pinUnlockView == null) {
        break missingId;
      }

      id = R.id.set_lock_pattern_guide_lav;
      LottieAnimationView setLockPatternGuideLav = ViewBindings.findChildViewById(rootView, id);
      if (setLockPatternGuideLav == null) {
        break missingId;
      }

      id = R.id.set_lock_pin_guide_lav;
      LottieAnimationView setLockPinGuideLav = ViewBindings.findChildViewById(rootView, id);
      if (setLockPinGuideLav == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topContainer;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout's top-level
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new ActivitySetPwdBinding((LinearLayout) rootView, gestureUnlockView,
          lockOperationTv, lockTextSubSwitcherTv, lockTextSwitcherTv, pinIndicatorView,
          pinUnlockView, setLockPatternGuideLav, setLockPinGuideLav, toolbar, topContainer);
    }
    // Example: if gesture_unlock_view is found but lock_operation_tv is not, id still holds
    // R.id.lock_operation_tv. The message is then "Missing required view with ID: " followed by a
    // name of the form package:id/lock_operation_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
