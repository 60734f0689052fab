/*
 * Inflates and binds the ringtone-list fragment layout. bind looks up seven children in a fixed
 * order and stops at the first one that is absent, reporting it by resource name. Five of the
 * seven are kept as fields, next to the root ConstraintLayout. Both inflate overloads end in bind,
 * so every binding they return has passed all seven checks.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.TypefacedTextView;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class FragmentRingtoneListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final Button buttonImport;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefacedTextView textViewDesc;

  public FragmentRingtoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDownload, @NonNull Button buttonImport,
      @NonNull LinearLayout layoutDownload, @NonNull RecyclerView recyclerView,
      @NonNull TypefacedTextView textViewDesc) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.buttonImport = buttonImport;
    this.layoutDownload = layoutDownload;
    this.recyclerView = recyclerView;
    this.textViewDesc = textViewDesc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent without
    // attaching it. Attaching happens below only on request, and that case requires a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.fragment_ringtone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingtoneListBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    // Each lookup sets id before searching, so on a break id names the view that was not found. If
    // button_download and button_import exist but imageView_preview does not, for example, the
    // message names imageView_preview.
    missingId: {
      id = ResIds.button_download;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = ResIds.button_import;
      Button buttonImport = ViewBindings.findChildViewById(rootView, id);
      if (buttonImport == null) {
        break missingId;
      }

      // imageView_preview and textView_title are only checked for presence: bind fails without
      // them, but the binding keeps no field for either.
      id = ResIds.imageView_preview;
      ImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = ResIds.layout_download;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = ResIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResIds.textView_desc;
      TypefacedTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = ResIds.textView_title;
      TypefacedTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: download button, import button, download layout,
      // list, description. The root must be a ConstraintLayout for the cast to succeed.
      return new FragmentRingtoneListBinding((ConstraintLayout) rootView, buttonDownload,
          buttonImport, layoutDownload, recyclerView, textViewDesc);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
