/*
 * Gives typed access to the views of the lock-verification layout: a gesture pad, a PIN keyboard
 * with its indicator, a panel description, a toolbar and container views. inflate creates the
 * layout and passes its root to bind. bind resolves every required child by id, fails with the
 * first missing one, and otherwise fills the final fields through the private constructor. The
 * root RelativeLayout is stored twice, as rootView and as lockContainer, so both references point
 * to one view.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.unlock.GestureLockView;
import com.calvofen.sms.messenger.messages.ui.widget.unlock.PinIndicatorView;
import com.calvofen.sms.messenger.messages.ui.widget.unlock.PinKeyboardView;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActivityLockVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, like bottomSpace, so callers must cast it themselves to use anything
   * beyond View methods.
   */
  @NonNull
  public final View backgroundIv;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final LinearLayout fingerprintTopContainer;

  @NonNull
  public final GestureLockView gestureUnlockView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both; changes made
   * through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout lockContainer;

  @NonNull
  public final ImageView menuIconIv;

  @NonNull
  public final RelativeLayout panelAreaRl;

  @NonNull
  public final TypefacedTextView panelDescTv;

  @NonNull
  public final PinIndicatorView pinIndicatorView;

  @NonNull
  public final PinKeyboardView pinUnlockView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind once every lookup has succeeded, which is what makes the non-null
   * annotations hold.
   */
  private ActivityLockVerifyBinding(@NonNull RelativeLayout rootView, @NonNull View backgroundIv,
      @NonNull View bottomSpace, @NonNull LinearLayout fingerprintTopContainer,
      @NonNull GestureLockView gestureUnlockView, @NonNull RelativeLayout lockContainer,
      @NonNull ImageView menuIconIv, @NonNull RelativeLayout panelAreaRl,
      @NonNull TypefacedTextView panelDescTv, @NonNull PinIndicatorView pinIndicatorView,
      @NonNull PinKeyboardView pinUnlockView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.bottomSpace = bottomSpace;
    this.fingerprintTopContainer = fingerprintTopContainer;
    this.gestureUnlockView = gestureUnlockView;
    this.lockContainer = lockContainer;
    this.menuIconIv = menuIconIv;
    this.panelAreaRl = panelAreaRl;
    this.panelDescTv = panelDescTv;
    this.pinIndicatorView = pinIndicatorView;
    this.pinUnlockView = pinUnlockView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no container-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // expects; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_lock_verify, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockVerifyBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks to the error path below. The lock container is not looked up, so it
    // can never be the reported missing view.
    missingId: {
      id = R.id.background_iv;
      View backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.fingerprint_top_container;
      LinearLayout fingerprintTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintTopContainer == null) {
        break missingId;
      }

      id = R.id.gesture_unlock_view;
      GestureLockView gestureUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (gestureUnlockView == null) {
        break missingId;
      }

      // The lock container is the root view itself.
      RelativeLayout lockContainer = (RelativeLayout) rootView;

      id = R.id.menu_icon_iv;
      ImageView menuIconIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIconIv == null) {
        break missingId;
      }

      id = R.id.panel_area_rl;
      RelativeLayout panelAreaRl = ViewBindings.findChildViewById(rootView, id);
      if (panelAreaRl == null) {
        break missingId;
      }

      id = R.id.panel_desc_tv;
      TypefacedTextView panelDescTv = ViewBindings.findChildViewById(rootView, id);
      if (panelDescTv == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here after all lookups pass.
      return new ActivityLockVerifyBinding((RelativeLayout) rootView, backgroundIv, bottomSpace,
          fingerprintTopContainer, gestureUnlockView, lockContainer, menuIconIv, panelAreaRl,
          panelDescTv, pinIndicatorView, pinUnlockView, toolbar);
    }
    // Converts the failed id to its resource name for the exception message. Views are checked in
    // a fixed order, so if both background_iv and toolbar were missing, only background_iv would
    // be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
