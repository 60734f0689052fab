/*
 * Binds a dropdown row for chip alternates under a LinearLayout root, whose four children all use
 * platform ids: a contact icon, a second icon, a text line and a title. inflate creates the row
 * detached and optionally attaches it. bind finds the children in that order and builds the
 * binding only when all are present, otherwise throwing with the first missing id's resource name.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;

public final class ChipsAlternatesDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactIconView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  private ChipsAlternatesDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull ContactIconView icon, @NonNull ImageView icon1, @NonNull TextView text1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.icon1 = icon1;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsAlternatesDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipsAlternatesDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chips_alternates_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipsAlternatesDropdownItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = android.R.id.icon;
      // android.R.id.icon is looked up as a ContactIconView. If the layout puts a plain ImageView
      // under this id, the assignment throws ClassCastException rather than breaking to the
      // missing-view error.
      ContactIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ChipsAlternatesDropdownItemBinding((LinearLayout) rootView, icon, icon1, text1,
          title);
    }
    // For these platform ids the name has the form android:id/title, which tells the platform id
    // apart from an app id with the same entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
