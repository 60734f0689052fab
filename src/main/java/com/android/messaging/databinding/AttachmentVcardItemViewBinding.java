/*
 * Binds the views of the vCard attachment item layout to typed fields so callers avoid repeated
 * lookups. inflate adds the layout's views straight into the given parent and then binds against
 * that parent, so the parent becomes the binding's root. bind alone can be used on a hierarchy
 * that already holds these views. Every listed child must be present, or binding fails.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class AttachmentVcardItemViewBinding implements ViewBinding {
  /**
   * Holds the view that bind was called on. After inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TypefacedTextView details;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TypefacedTextView name;

  private AttachmentVcardItemViewBinding(@NonNull View rootView, @NonNull ImageView contactIcon,
      @NonNull TypefacedTextView details, @NonNull LinearLayout detailsContainer,
      @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.details = details;
    this.detailsContainer = detailsContainer;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentVcardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with a
    // message naming it rather than failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the new views to parent.
    // Calling inflate twice on the same parent therefore adds a second copy of them.
    inflater.inflate(R.layout.attachment_vcard_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AttachmentVcardItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contact_icon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.details;
      TypefacedTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AttachmentVcardItemViewBinding((View) rootView, contactIcon, details,
          detailsContainer, name);
    }
    // Turns the numeric id into its resource name so the exception says which view the hierarchy
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
