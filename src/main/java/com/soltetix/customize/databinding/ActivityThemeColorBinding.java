/*
 * Binds the activity_theme_color layout: a ConstraintLayout root holding an ExpandableBottomBar, a
 * save button, a toolbar and an RtlViewPager. inflate creates the tree from
 * LayoutIds.activity_theme_color and hands its root to bind. bind looks up the four children in a
 * fixed order and wraps them in a holder whose fields are all final. The first child not found
 * aborts with a NullPointerException carrying its resource name, so a returned binding never has a
 * null view.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.architecture.widget.rtlviewpager.RtlViewPager;
import com.soltetix.customize.view.TypefacedTextView;

import github.com.st235.lib_expandablebottombar.ExpandableBottomBar;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class ActivityThemeColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableBottomBar expandableBottomBar;

  /**
   * The view found under the save_btn id.
   */
  @NonNull
  public final TypefacedTextView saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RtlViewPager viewPager;

  public ActivityThemeColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableBottomBar expandableBottomBar, @NonNull TypefacedTextView saveButton,
      @NonNull Toolbar toolbar, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.expandableBottomBar = expandableBottomBar;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_theme_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeColorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Leaving this block by break skips the return and reaches the throw below, with id still set
    // to the lookup that failed. For example, with save_btn absent, expandable_bottom_bar has
    // already been found, and toolbar and view_pager are never searched.
    missingId: {
      id = ResIds.expandable_bottom_bar;
      ExpandableBottomBar expandableBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (expandableBottomBar == null) {
        break missingId;
      }

      id = ResIds.save_btn;
      TypefacedTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ResIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResIds.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityThemeColorBinding((ConstraintLayout) rootView, expandableBottomBar,
          saveButton, toolbar, viewPager);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
