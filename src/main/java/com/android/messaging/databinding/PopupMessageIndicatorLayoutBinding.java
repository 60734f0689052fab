/*
 * Binds an indicator layout made of one TextView flanked by two AppCompatImageViews, left and
 * right. Its views are inflated straight into a caller-supplied parent. inflate rejects a null
 * parent, adds the layout to it and binds the parent itself as the root. bind looks for three ids
 * in turn and throws an exception naming the first one it cannot find.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class PopupMessageIndicatorLayoutBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view bind was called with, hence the plain View
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView indicatorTextTv;

  @NonNull
  public final AppCompatImageView leftIndicatorIv;

  @NonNull
  public final AppCompatImageView rightIndicatorIv;

  private PopupMessageIndicatorLayoutBinding(@NonNull View rootView,
      @NonNull TextView indicatorTextTv, @NonNull AppCompatImageView leftIndicatorIv,
      @NonNull AppCompatImageView rightIndicatorIv) {
    this.rootView = rootView;
    this.indicatorTextTv = indicatorTextTv;
    this.leftIndicatorIv = leftIndicatorIv;
    this.rightIndicatorIv = rightIndicatorIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the layout's views need a container to
    // be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Passing a non-null root without an attach flag attaches the views to parent immediately,
    // which is what lets bind find them under parent.
    inflater.inflate(R.layout.popup_message_indicator_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PopupMessageIndicatorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks indicator_text_tv, then left_indicator_iv, then right_indicator_iv; a layout lacking
    // only the right arrow passes two lookups and reports right_indicator_iv.
    missingId: {
      id = R.id.indicator_text_tv;
      TextView indicatorTextTv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTextTv == null) {
        break missingId;
      }

      id = R.id.left_indicator_iv;
      AppCompatImageView leftIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIndicatorIv == null) {
        break missingId;
      }

      id = R.id.right_indicator_iv;
      AppCompatImageView rightIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicatorIv == null) {
        break missingId;
      }

      return new PopupMessageIndicatorLayoutBinding(rootView, indicatorTextTv, leftIndicatorIv,
          rightIndicatorIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
