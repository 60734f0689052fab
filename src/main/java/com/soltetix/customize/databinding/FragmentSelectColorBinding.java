/*
 * Inflates and binds the select-color fragment layout. bind checks, in order, for a close image, a
 * title text view, a TabLayout and a NoTouchViewPager, and stores all four with the root
 * ConstraintLayout. Both inflate overloads pass through bind, so a missing view surfaces as a
 * NullPointerException naming its ID.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.soltetix.architecture.ext.view.NoTouchViewPager;
import com.soltetix.customize.view.TypefacedTextView;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class FragmentSelectColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TypefacedTextView selectColorTitleTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoTouchViewPager viewPager;

  public FragmentSelectColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TypefacedTextView selectColorTitleTv,
      @NonNull TabLayout tabLayout, @NonNull NoTouchViewPager viewPager) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.selectColorTitleTv = selectColorTitleTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params. The root is added to it below
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.fragment_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectColorBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    // On any break, id keeps the value assigned just before the failed lookup, which the code
    // after this block turns into a resource name.
    missingId: {
      id = ResIds.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = ResIds.select_color_title_tv;
      TypefacedTextView selectColorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectColorTitleTv == null) {
        break missingId;
      }

      id = ResIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResIds.view_pager;
      // The lookup's generic return type is inferred from this declaration, so a view with this ID
      // that is not a NoTouchViewPager causes a ClassCastException, not a null.
      NoTouchViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after all four lookups
      // have passed.
      return new FragmentSelectColorBinding((ConstraintLayout) rootView, closeIv,
          selectColorTitleTv, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
