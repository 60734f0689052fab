/*
 * Gives typed references to the five views of one advanced search list row: a contact icon inside
 * an icon container with a background image, and two text views. The inflate methods inflate the
 * row layout and, if asked, add it to a parent before handing it to bind. bind resolves each id
 * and builds the binding only when all five are found; otherwise it throws with the missing id's
 * resource name.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;
import com.soltetix.customize.view.TypefacedTextView;

public final class AdvancedSearchListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactIconView contactIcon;

  @NonNull
  public final ImageView conversationIconBg;

  @NonNull
  public final FrameLayout conversationIconContainer;

  @NonNull
  public final TypefacedTextView mainTitleTv;

  @NonNull
  public final TypefacedTextView subTitleTv;

  /**
   * Private so that only bind, after every lookup succeeds, can create an instance. mainTitleTv
   * and subTitleTv share a type, so their order here and in bind's call must stay matched.
   */
  private AdvancedSearchListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactIconView contactIcon, @NonNull ImageView conversationIconBg,
      @NonNull FrameLayout conversationIconContainer, @NonNull TypefacedTextView mainTitleTv,
      @NonNull TypefacedTextView subTitleTv) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.conversationIconBg = conversationIconBg;
    this.conversationIconContainer = conversationIconContainer;
    this.mainTitleTv = mainTitleTv;
    this.subTitleTv = subTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedSearchListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters but never lets the inflater attach. Attaching
   * happens below, so a true attachToParent with a null parent throws NullPointerException.
   */
  @NonNull
  public static AdvancedSearchListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advanced_search_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedSearchListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the first missing view in the
    // order contact_icon, conversation_icon_bg, conversation_icon_container, main_title_tv,
    // sub_title_tv.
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

      id = R.id.main_title_tv;
      TypefacedTextView mainTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTv == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TypefacedTextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after all five lookups succeed.
      return new AdvancedSearchListItemViewBinding((ConstraintLayout) rootView, contactIcon,
          conversationIconBg, conversationIconContainer, mainTitleTv, subTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
