/*
 * Inflates and binds the font-size fragment layout. The two inflate overloads both end in bind,
 * which checks that five child views exist before wrapping the root ConstraintLayout and its
 * BubbleSeekBar in an immutable holder. bind can also be called on a root view inflated elsewhere.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.widget.bubbleseekbar.BubbleSeekBar;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class FragmentFontSizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BubbleSeekBar bubbleSeekBar;

  public FragmentFontSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleSeekBar bubbleSeekBar) {
    this.rootView = rootView;
    this.bubbleSeekBar = bubbleSeekBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the inflater can build the root's
    // layout params from it, while attaching is done separately below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.fragment_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontSizeBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, so control
    // skips the return and reaches the throw. For example, if larger_tv is absent, id holds
    // larger_tv and the later lookups never run.
    missingId: {
      id = ResIds.bubbleSeekBar;
      BubbleSeekBar bubbleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (bubbleSeekBar == null) {
        break missingId;
      }

      // The four text views are only checked for presence, since the binding keeps just the seek
      // bar.
      id = ResIds.large_tv;
      TextView largeTv = ViewBindings.findChildViewById(rootView, id);
      if (largeTv == null) {
        break missingId;
      }

      id = ResIds.larger_tv;
      TextView largerTv = ViewBindings.findChildViewById(rootView, id);
      if (largerTv == null) {
        break missingId;
      }

      id = ResIds.normal_tv;
      TextView normalTv = ViewBindings.findChildViewById(rootView, id);
      if (normalTv == null) {
        break missingId;
      }

      id = ResIds.small_tv;
      TextView smallTv = ViewBindings.findChildViewById(rootView, id);
      if (smallTv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // every lookup has succeeded.
      return new FragmentFontSizeBinding((ConstraintLayout) rootView, bubbleSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
