/*
 * Binds the activity_swipe_actions layout: a ConstraintLayout root and twenty-three typed child
 * views. By name they form three cross-swipe sets of container, icon and text, a set prefixed
 * left, three setting items, three setting titles and a toolbar. Both inflate overloads build the
 * tree and pass its root to bind, which resolves every id in a fixed sequence and constructs the
 * holder only after the last check passes. The first id that cannot be found ends bind with a
 * NullPointerException naming it, so every public field of a returned instance is non-null and,
 * being final, stays bound to the same view.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActivitySwipeActionsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so callers reach only base View methods on it without casting; the
   * same holds for leftBackground, leftSummaryRect and leftTitleRect.
   */
  @NonNull
  public final View conversationListSwipeDivideLine;

  /**
   * The three cross-swipe containers differ in type: center and right are FrameLayout, while left
   * is LinearLayout. Code that handles all three together must go through a shared supertype such
   * as ViewGroup.
   */
  @NonNull
  public final FrameLayout crossSwipeCenterContainer;

  @NonNull
  public final ImageView crossSwipeCenterIcon;

  @NonNull
  public final TypefacedTextView crossSwipeCenterText;

  @NonNull
  public final LinearLayout crossSwipeLeftContainer;

  @NonNull
  public final ImageView crossSwipeLeftIcon;

  @NonNull
  public final TypefacedTextView crossSwipeLeftText;

  @NonNull
  public final FrameLayout crossSwipeRightContainer;

  @NonNull
  public final ImageView crossSwipeRightIcon;

  @NonNull
  public final TypefacedTextView crossSwipeRightText;

  /**
   * Resolved by id like every other field, so it must be a descendant of the root. The root
   * itself, though also a ConstraintLayout, is not matched by the child search in bind.
   */
  @NonNull
  public final ConstraintLayout left;

  @NonNull
  public final ImageView leftAvatar;

  @NonNull
  public final View leftBackground;

  @NonNull
  public final View leftSummaryRect;

  @NonNull
  public final TypefacedTextView leftTitle;

  @NonNull
  public final View leftTitleRect;

  /**
   * These are numbered fields, not an array: each of the three setting items and three setting
   * titles has its own id and its own null check in bind.
   */
  @NonNull
  public final TypefacedTextView settingItemSwipe1;

  @NonNull
  public final TypefacedTextView settingItemSwipe2;

  @NonNull
  public final TypefacedTextView settingItemSwipe3;

  @NonNull
  public final TypefacedTextView settingTitleGeneral1;

  @NonNull
  public final TypefacedTextView settingTitleGeneral2;

  @NonNull
  public final TypefacedTextView settingTitleGeneral3;

  /**
   * The view with id toolbar must be an androidx appcompat Toolbar or a subclass. Any other type
   * makes the assignment in bind throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the sole caller. The twenty-three parameters follow the same order as the
   * lookups and the fields, and each is stored unchanged.
   */
  private ActivitySwipeActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View conversationListSwipeDivideLine,
      @NonNull FrameLayout crossSwipeCenterContainer, @NonNull ImageView crossSwipeCenterIcon,
      @NonNull TypefacedTextView crossSwipeCenterText,
      @NonNull LinearLayout crossSwipeLeftContainer, @NonNull ImageView crossSwipeLeftIcon,
      @NonNull TypefacedTextView crossSwipeLeftText,
      @NonNull FrameLayout crossSwipeRightContainer, @NonNull ImageView crossSwipeRightIcon,
      @NonNull TypefacedTextView crossSwipeRightText, @NonNull ConstraintLayout left,
      @NonNull ImageView leftAvatar, @NonNull View leftBackground, @NonNull View leftSummaryRect,
      @NonNull TypefacedTextView leftTitle, @NonNull View leftTitleRect,
      @NonNull TypefacedTextView settingItemSwipe1, @NonNull TypefacedTextView settingItemSwipe2,
      @NonNull TypefacedTextView settingItemSwipe3,
      @NonNull TypefacedTextView settingTitleGeneral1,
      @NonNull TypefacedTextView settingTitleGeneral2,
      @NonNull TypefacedTextView settingTitleGeneral3, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.conversationListSwipeDivideLine = conversationListSwipeDivideLine;
    this.crossSwipeCenterContainer = crossSwipeCenterContainer;
    this.crossSwipeCenterIcon = crossSwipeCenterIcon;
    this.crossSwipeCenterText = crossSwipeCenterText;
    this.crossSwipeLeftContainer = crossSwipeLeftContainer;
    this.crossSwipeLeftIcon = crossSwipeLeftIcon;
    this.crossSwipeLeftText = crossSwipeLeftText;
    this.crossSwipeRightContainer = crossSwipeRightContainer;
    this.crossSwipeRightIcon = crossSwipeRightIcon;
    this.crossSwipeRightText = crossSwipeRightText;
    this.left = left;
    this.leftAvatar = leftAvatar;
    this.leftBackground = leftBackground;
    this.leftSummaryRect = leftSummaryRect;
    this.leftTitle = leftTitle;
    this.leftTitleRect = leftTitleRect;
    this.settingItemSwipe1 = settingItemSwipe1;
    this.settingItemSwipe2 = settingItemSwipe2;
    this.settingItemSwipe3 = settingItemSwipe3;
    this.settingTitleGeneral1 = settingTitleGeneral1;
    this.settingTitleGeneral2 = settingTitleGeneral2;
    this.settingTitleGeneral3 = settingTitleGeneral3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only shapes the layout
    // parameters. Attachment, when requested, is done by the addView call, so bind sees the same
    // tree in both cases.
    View root = inflater.inflate(R.layout.activity_swipe_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeActionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step first stores the id, then searches the root's descendants for it; on a null
      // result, the break leaves the block with id still naming that view. Lookups follow field
      // order, from the divide line to the toolbar.
      id = R.id.conversation_list_swipe_divide_line;
      View conversationListSwipeDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (conversationListSwipeDivideLine == null) {
        break missingId;
      }

      id = R.id.cross_swipe_center_container;
      FrameLayout crossSwipeCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeCenterContainer == null) {
        break missingId;
      }

      id = R.id.cross_swipe_center_icon;
      ImageView crossSwipeCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeCenterIcon == null) {
        break missingId;
      }

      id = R.id.cross_swipe_center_text;
      TypefacedTextView crossSwipeCenterText = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeCenterText == null) {
        break missingId;
      }

      id = R.id.cross_swipe_left_container;
      LinearLayout crossSwipeLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeLeftContainer == null) {
        break missingId;
      }

      id = R.id.cross_swipe_left_icon;
      ImageView crossSwipeLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeLeftIcon == null) {
        break missingId;
      }

      id = R.id.cross_swipe_left_text;
      TypefacedTextView crossSwipeLeftText = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeLeftText == null) {
        break missingId;
      }

      id = R.id.cross_swipe_right_container;
      FrameLayout crossSwipeRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeRightContainer == null) {
        break missingId;
      }

      id = R.id.cross_swipe_right_icon;
      ImageView crossSwipeRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeRightIcon == null) {
        break missingId;
      }

      id = R.id.cross_swipe_right_text;
      TypefacedTextView crossSwipeRightText = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeRightText == null) {
        break missingId;
      }

      // Ordering example: if both left and setting_item_swipe_2 are absent, the check here breaks
      // first. Only left is reported, and setting_item_swipe_2 is never searched for.
      id = R.id.left;
      ConstraintLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.leftAvatar;
      ImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.leftBackground;
      View leftBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftBackground == null) {
        break missingId;
      }

      id = R.id.leftSummaryRect;
      View leftSummaryRect = ViewBindings.findChildViewById(rootView, id);
      if (leftSummaryRect == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TypefacedTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.leftTitleRect;
      View leftTitleRect = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleRect == null) {
        break missingId;
      }

      id = R.id.setting_item_swipe_1;
      TypefacedTextView settingItemSwipe1 = ViewBindings.findChildViewById(rootView, id);
      if (settingItemSwipe1 == null) {
        break missingId;
      }

      id = R.id.setting_item_swipe_2;
      TypefacedTextView settingItemSwipe2 = ViewBindings.findChildViewById(rootView, id);
      if (settingItemSwipe2 == null) {
        break missingId;
      }

      id = R.id.setting_item_swipe_3;
      TypefacedTextView settingItemSwipe3 = ViewBindings.findChildViewById(rootView, id);
      if (settingItemSwipe3 == null) {
        break missingId;
      }

      id = R.id.setting_title_general_1;
      TypefacedTextView settingTitleGeneral1 = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleGeneral1 == null) {
        break missingId;
      }

      id = R.id.setting_title_general_2;
      TypefacedTextView settingTitleGeneral2 = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleGeneral2 == null) {
        break missingId;
      }

      id = R.id.setting_title_general_3;
      TypefacedTextView settingTitleGeneral3 = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleGeneral3 == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twenty-three views were found and the
      // construction below runs. R.id.toolbar is the same id constant that
      // ActivitySetPwdBinding.bind uses.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's top-level element has that type. A
      // different root type throws ClassCastException here, after all lookups have succeeded.
      return new ActivitySwipeActionsBinding((ConstraintLayout) rootView,
          conversationListSwipeDivideLine, crossSwipeCenterContainer, crossSwipeCenterIcon,
          crossSwipeCenterText, crossSwipeLeftContainer, crossSwipeLeftIcon, crossSwipeLeftText,
          crossSwipeRightContainer, crossSwipeRightIcon, crossSwipeRightText, left, leftAvatar,
          leftBackground, leftSummaryRect, leftTitle, leftTitleRect, settingItemSwipe1,
          settingItemSwipe2, settingItemSwipe3, settingTitleGeneral1, settingTitleGeneral2,
          settingTitleGeneral3, toolbar);
    }
    // getResourceName maps the stored id to its package:type/name form; for example, a missing
    // cross_swipe_right_icon gives a message ending in id/cross_swipe_right_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
