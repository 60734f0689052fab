/*
 * Binds the template chooser layout: inflate builds the tree and passes the root to bind. bind
 * finds the tab strip, the title text and the pager by id beneath the root ConstraintLayout. If
 * any of them is absent, binding stops with an exception naming that resource id, so a returned
 * binding always has all three fields set.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.google.android.material.tabs.TabLayout;
import com.soltetix.architecture.widget.rtlviewpager.RtlViewPager;

public final class MediapickerTemplateChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * If a view with this id is not an RtlViewPager, the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RtlViewPager viewPager;

  private MediapickerTemplateChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TextView titleTv, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediapickerTemplateChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediapickerTemplateChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params but attach stays false, so the root is returned rather than the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mediapicker_template_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediapickerTemplateChooserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order tabLayout, titleTv, viewPager. The first null breaks out of the
    // block while id still holds that view's id for the message.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new MediapickerTemplateChooserBinding((ConstraintLayout) rootView, tabLayout, titleTv,
          viewPager);
    }
    // Converts the id of the view that was not found into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
