/*
 * Binds four required views of the dialog_country_picker layout to typed fields on a
 * ConstraintLayout root. Inflation ends in bind. bind looks up each id in declaration order and
 * throws a NullPointerException naming the first missing one; otherwise it builds the binding
 * through the private constructor.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.countrypicker.SideBar;
import com.soltetix.customize.view.TypefacedTextView;

public final class DialogCountryPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvPick;

  /**
   * Typed as SideBar, so the view under the side id must be that class or a subclass for bind's
   * assignment to succeed.
   */
  @NonNull
  public final SideBar side;

  @NonNull
  public final TypefacedTextView tvLetter;

  /**
   * Only bind calls this, after all four lookups returned non-null views.
   */
  private DialogCountryPickerBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvPick, @NonNull SideBar side, @NonNull TypefacedTextView tvLetter) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvPick = rvPick;
    this.side = side;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.dialog_country_picker, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if rv_pick is missing, et_search is found and the break leaves with id set to
    // R.id.rv_pick. side and tvLetter are then never looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_pick;
      RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
      if (rvPick == null) {
        break missingId;
      }

      id = R.id.side;
      SideBar side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TypefacedTextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new DialogCountryPickerBinding((ConstraintLayout) rootView, etSearch, rvPick, side,
          tvLetter);
    }
    // Resolves the numeric id to its full resource name, so the thrown message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
