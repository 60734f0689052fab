/*
 * Binds a dialog list row made of an icon and a radio button inside a LinearLayout root. inflate
 * produces the row and passes it to bind. bind resolves both children by id and fails with a
 * NullPointerException naming the first one that is absent.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class AdapterDialogIconRadioItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radio;

  private AdapterDialogIconRadioItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.icon = icon;
    this.radio = radio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogIconRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogIconRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the row root; addView is then called on parent, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_dialog_icon_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogIconRadioItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // If the icon is missing, the radio lookup never runs and the message names icon; if only the
    // radio is missing, id holds the radio id when the block is left.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The LinearLayout cast relies on the row layout's root type.
      return new AdapterDialogIconRadioItemBinding((LinearLayout) rootView, icon, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
