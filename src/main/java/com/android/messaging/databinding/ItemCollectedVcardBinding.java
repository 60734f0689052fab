/*
 * Turns an item_collected_vcard layout into a holder of eight non-null references: the
 * RelativeLayout root plus a ContactIconView, a LinearLayout and five TypefacedTextView children.
 * inflate builds the tree from the layout and hands it to bind. bind runs seven id lookups in the
 * same order the fields are declared and fails fast on the first absent one. The holder has no
 * setters and no behaviour beyond getRoot, so all population of the views happens in caller code
 * through the public fields.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;
import com.soltetix.customize.view.TypefacedTextView;

/**
 * Both name and tvName are bound to separate ids, so the layout must define name and tv_name as
 * two distinct views.
 */
public final class ItemCollectedVcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContactIconView contactIcon;

  @NonNull
  public final TypefacedTextView details;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView tvName;

  @NonNull
  public final TypefacedTextView tvTime;

  @NonNull
  public final TypefacedTextView tvVcard;

  private ItemCollectedVcardBinding(@NonNull RelativeLayout rootView,
      @NonNull ContactIconView contactIcon, @NonNull TypefacedTextView details,
      @NonNull LinearLayout detailsContainer, @NonNull TypefacedTextView name,
      @NonNull TypefacedTextView tvName, @NonNull TypefacedTextView tvTime,
      @NonNull TypefacedTextView tvVcard) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.details = details;
    this.detailsContainer = detailsContainer;
    this.name = name;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVcard = tvVcard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectedVcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collected_vcard, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. The parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedVcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before its lookup. If, say, contact_icon through tv_name all
      // resolve but tv_time does not, the block exits with id equal to R.id.tv_time and tv_vcard
      // is never searched.
      id = R.id.contact_icon;
      ContactIconView contactIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_name;
      TypefacedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TypefacedTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vcard;
      TypefacedTextView tvVcard = ViewBindings.findChildViewById(rootView, id);
      if (tvVcard == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The cast then demands a
      // RelativeLayout root.
      return new ItemCollectedVcardBinding((RelativeLayout) rootView, contactIcon, details,
          detailsContainer, name, tvName, tvTime, tvVcard);
    }
    // getResourceName yields the full package:type/entry form, for example a name ending in
    // id/tv_vcard. The exception message therefore names the layout id the maintainer must
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
