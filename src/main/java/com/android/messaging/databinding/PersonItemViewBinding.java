/*
 * Binds the person item layout, which is inflated straight into a caller-supplied parent instead
 * of under a root of its own. The parent then serves as the binding root. inflate adds the
 * layout's views to that parent and calls bind on it. bind searches the parent's descendants for
 * six views and stops at the first one missing. Because the root is whatever view is passed in, no
 * cast of the root is done.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;
import com.soltetix.customize.view.TypefacedTextView;

public final class PersonItemViewBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view from the layout, which is why its type
   * is plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ContactIconView contactIcon;

  @NonNull
  public final ImageView conversationIconBg;

  @NonNull
  public final FrameLayout conversationIconContainer;

  @NonNull
  public final TypefacedTextView details;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TypefacedTextView name;

  private PersonItemViewBinding(@NonNull View rootView, @NonNull ContactIconView contactIcon,
      @NonNull ImageView conversationIconBg, @NonNull FrameLayout conversationIconContainer,
      @NonNull TypefacedTextView details, @NonNull LinearLayout detailsContainer,
      @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.conversationIconBg = conversationIconBg;
    this.conversationIconContainer = conversationIconContainer;
    this.details = details;
    this.detailsContainer = detailsContainer;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached overload: the layout's views can only be placed into an existing
   * ViewGroup.
   */
  @NonNull
  public static PersonItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root and no attach flag, the inflater adds the layout's views to parent at
    // once, so they are already under parent when bind searches it.
    inflater.inflate(R.layout.person_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PersonItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups, contact_icon first and name last; a failure at any step leaves id at that step
    // for the exception below.
    missingId: {
      id = R.id.contact_icon;
      ContactIconView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.conversation_icon_bg;
      ImageView conversationIconBg = ViewBindings.findChildViewById(rootView, id);
      if (conversationIconBg == null) {
        break missingId;
      }

      id = R.id.conversation_icon_container;
      FrameLayout conversationIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationIconContainer == null) {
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

      // rootView is stored as given, so a binding made from any view that contains these six
      // children succeeds.
      return new PersonItemViewBinding(rootView, contactIcon, conversationIconBg,
          conversationIconContainer, details, detailsContainer, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
