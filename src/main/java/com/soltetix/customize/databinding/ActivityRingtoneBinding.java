/*
 * Binds the activity_ringtone layout to a holder of its ConstraintLayout root plus a tab layout, a
 * toolbar and a view pager. inflate builds the view tree from LayoutIds.activity_ringtone and
 * passes its root to bind. bind can also be called alone on a tree inflated elsewhere. It finds
 * each child by id and wraps them in an object whose fields are all final, so they are set once by
 * the constructor. A missing child ends binding with a NullPointerException naming that id, so a
 * returned binding never holds a null view.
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

import com.google.android.material.tabs.TabLayout;
import com.soltetix.architecture.widget.rtlviewpager.RtlViewPager;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class ActivityRingtoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RtlViewPager viewPager;

  public ActivityRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only to build layout params for the root.
    // Adding the root to the parent is done explicitly below, so passing attachToParent true with
    // a null parent fails.
    View root = inflater.inflate(LayoutIds.activity_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtoneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first view not found. For
    // example, with tab_layout present and toolbar absent, the message names toolbar and
    // view_pager is never searched.
    missingId: {
      id = ResIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityRingtoneBinding((ConstraintLayout) rootView, tabLayout, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
