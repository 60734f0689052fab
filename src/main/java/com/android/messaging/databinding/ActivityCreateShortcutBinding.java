/*
 * Binds activity_create_shortcut to an object holding its root ConstraintLayout and seven
 * children: three ImageViews for a badge, a cancel button and an icon, a TypefacedTextView button,
 * a LinearLayout and two Guidelines. The inflate overloads build the tree from the layout resource
 * and forward its root to bind, which callers may also use directly on an inflated root. bind
 * resolves the seven ids once, in declaration order, and only then calls the private constructor,
 * so a returned binding never holds a null field. If any child is absent, the first missing one in
 * check order is reported in a NullPointerException.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActivityCreateShortcutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createShortcutBadge;

  @NonNull
  public final TypefacedTextView createShortcutBtn;

  @NonNull
  public final ImageView createShortcutCancelBtn;

  @NonNull
  public final ImageView createShortcutIcon;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Guidelines are views in the layout tree, so they are looked up and held like the other
   * children even though they serve as positioning references for ConstraintLayout.
   */
  @NonNull
  public final Guideline setAsDefaultGuideline;

  @NonNull
  public final Guideline setAsDefaultGuidelineEnd;

  private ActivityCreateShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView createShortcutBadge, @NonNull TypefacedTextView createShortcutBtn,
      @NonNull ImageView createShortcutCancelBtn, @NonNull ImageView createShortcutIcon,
      @NonNull LinearLayout linearLayout, @NonNull Guideline setAsDefaultGuideline,
      @NonNull Guideline setAsDefaultGuidelineEnd) {
    this.rootView = rootView;
    this.createShortcutBadge = createShortcutBadge;
    this.createShortcutBtn = createShortcutBtn;
    this.createShortcutCancelBtn = createShortcutCancelBtn;
    this.createShortcutIcon = createShortcutIcon;
    this.linearLayout = linearLayout;
    this.setAsDefaultGuideline = setAsDefaultGuideline;
    this.setAsDefaultGuidelineEnd = setAsDefaultGuidelineEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; the parent, if any, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_create_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateShortcutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.create_shortcut_badge;
      ImageView createShortcutBadge = ViewBindings.findChildViewById(rootView, id);
      if (createShortcutBadge == null) {
        break missingId;
      }

      id = R.id.create_shortcut_btn;
      // Resolved through the generic lookup as a TypefacedTextView, so a view with this id of an
      // unrelated class throws ClassCastException instead of reaching the null check.
      TypefacedTextView createShortcutBtn = ViewBindings.findChildViewById(rootView, id);
      if (createShortcutBtn == null) {
        break missingId;
      }

      id = R.id.create_shortcut_cancel_btn;
      ImageView createShortcutCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (createShortcutCancelBtn == null) {
        break missingId;
      }

      id = R.id.create_shortcut_icon;
      ImageView createShortcutIcon = ViewBindings.findChildViewById(rootView, id);
      if (createShortcutIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.set_as_default_guideline;
      Guideline setAsDefaultGuideline = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultGuideline == null) {
        break missingId;
      }

      id = R.id.set_as_default_guideline_end;
      Guideline setAsDefaultGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultGuidelineEnd == null) {
        break missingId;
      }

      return new ActivityCreateShortcutBinding((ConstraintLayout) rootView, createShortcutBadge,
          createShortcutBtn, createShortcutCancelBtn, createShortcutIcon, linearLayout,
          setAsDefaultGuideline, setAsDefaultGuidelineEnd);
    }
    // Example: if only set_as_default_guideline_end is absent, the six earlier checks pass, id
    // holds that id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
