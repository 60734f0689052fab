/*
 * Binds the other_item_view layout, whose views are inflated straight into a caller's parent
 * rather than under a new root, so the binding's root is that parent. bind looks up the three
 * required child views by id in a fixed order and stops at the first one not found, naming it in
 * the exception.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class OtherItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView otherCheckmark;

  private OtherItemViewBinding(@NonNull View rootView, @NonNull LinearLayout detailsContainer,
      @NonNull TextView name, @NonNull ImageView otherCheckmark) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.name = name;
    this.otherCheckmark = otherCheckmark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind runs on parent
    // itself and searches below it for the ids; the null check above guards this.
    inflater.inflate(R.layout.other_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OtherItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other_checkmark;
      ImageView otherCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (otherCheckmark == null) {
        break missingId;
      }

      return new OtherItemViewBinding((View) rootView, detailsContainer, name, otherCheckmark);
    }
    // After a break, id still holds the lookup that failed. For example, a missing name view
    // leaves id at R.id.name, and getResourceName turns that into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
