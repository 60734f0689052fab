/*
 * Binds an open-source license list item, whose HorizontalScrollView root holds a title and a
 * content text view. bind looks up the content view before the title and returns a binding only
 * when both are present. Otherwise it throws a NullPointerException naming the first absent id.
 * The inflate overloads create the tree and route it through bind.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class AdapterOpenSourceItemBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView licenseContentTv;

  @NonNull
  public final TextView licenseTitleTv;

  /**
   * Private, so instances come only from bind, where both text views have already been found.
   */
  private AdapterOpenSourceItemBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView licenseContentTv, @NonNull TextView licenseTitleTv) {
    this.rootView = rootView;
    this.licenseContentTv = licenseContentTv;
    this.licenseTitleTv = licenseTitleTv;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOpenSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOpenSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_open_source_item, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOpenSourceItemBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with the id of that view.
    int id;
    missingId: {
      id = R.id.license_content_tv;
      TextView licenseContentTv = ViewBindings.findChildViewById(rootView, id);
      if (licenseContentTv == null) {
        break missingId;
      }

      id = R.id.license_title_tv;
      TextView licenseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (licenseTitleTv == null) {
        break missingId;
      }

      // The root must really be a HorizontalScrollView, or this cast throws ClassCastException
      // after the lookups succeed.
      return new AdapterOpenSourceItemBinding((HorizontalScrollView) rootView, licenseContentTv,
          licenseTitleTv);
    }
    // If both text views are absent, only license_content_tv is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
