/*
 * Binds a pager and its tab strip, which the custom_header_view_pager layout places directly
 * inside a parent the caller supplies. Here inflate always attaches to that parent, and the parent
 * itself becomes the binding's root, so getRoot returns the caller's container rather than a new
 * view. bind finds both children by id and throws, naming the first id it cannot find, if either
 * is missing.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ViewPagerTabs;
import com.soltetix.architecture.widget.rtlviewpager.RtlViewPager;

public final class CustomHeaderViewPagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RtlViewPager pager;

  @NonNull
  public final ViewPagerTabs tabStrip;

  private CustomHeaderViewPagerBinding(@NonNull View rootView, @NonNull RtlViewPager pager,
      @NonNull ViewPagerTabs tabStrip) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabStrip = tabStrip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHeaderViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This inflate has no form without a parent, because the layout's children are added straight
    // into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. For that reason bind is given
    // parent, not a separately inflated root.
    inflater.inflate(R.layout.custom_header_view_pager, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomHeaderViewPagerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.pager;
      RtlViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_strip;
      ViewPagerTabs tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      // The root is not narrowed to a layout type, so any View that holds both children can be
      // bound.
      return new CustomHeaderViewPagerBinding((View) rootView, pager, tabStrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
