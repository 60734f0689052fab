/*
 * Binds the advanced color fragment layout, which holds a root ConstraintLayout and a single
 * ColorPickerView. Both inflate overloads inflate the layout detached, add it to the parent only
 * when asked, and then call bind. bind returns the binding, or throws a NullPointerException
 * naming color_picker_view if that view is absent.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.widget.colorpicker.ColorPickerView;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class FragmentColorAdvanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ColorPickerView colorPickerView;

  public FragmentColorAdvanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorPickerView colorPickerView) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_color_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorAdvanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = ResIds.color_picker_view;
      // Searches the children of rootView; a view of another class under this id throws a
      // ClassCastException.
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new FragmentColorAdvanceBinding((ConstraintLayout) rootView, colorPickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
