/*
 * Gives typed access to the three required children of a favourite-contact item, whose root is a
 * LinearLayout. The two inflate overloads inflate item_adapter_contact_favorite and hand the
 * result to bind. bind looks up each child in turn and returns a binding only when all three are
 * found; otherwise it throws, naming the first missing id.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;
import com.calvofen.sms.messenger.messages.ui.widget.MessagesTextView;

public final class ItemAdapterContactFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a ContactIconView, so that id must belong to a ContactIconView in the layout.
   */
  @NonNull
  public final ContactIconView conversationIcon;

  /**
   * An ImageView kept separate from conversationIcon under its own id.
   */
  @NonNull
  public final ImageView conversationIconBg;

  @NonNull
  public final MessagesTextView txtNameContact;

  private ItemAdapterContactFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull ContactIconView conversationIcon, @NonNull ImageView conversationIconBg,
      @NonNull MessagesTextView txtNameContact) {
    this.rootView = rootView;
    this.conversationIcon = conversationIcon;
    this.conversationIconBg = conversationIconBg;
    this.txtNameContact = txtNameContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterContactFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterContactFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root equal to the item's LinearLayout, which bind
    // casts.
    View root = inflater.inflate(R.layout.item_adapter_contact_favorite, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterContactFavoriteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order is conversation_icon, conversation_icon_bg, txtNameContact. If only the background
    // image is missing, the icon lookup has already succeeded and id equals
    // R.id.conversation_icon_bg when the break jumps past the return.
    missingId: {
      id = R.id.conversation_icon;
      ContactIconView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_icon_bg;
      ImageView conversationIconBg = ViewBindings.findChildViewById(rootView, id);
      if (conversationIconBg == null) {
        break missingId;
      }

      id = R.id.txtNameContact;
      MessagesTextView txtNameContact = ViewBindings.findChildViewById(rootView, id);
      if (txtNameContact == null) {
        break missingId;
      }

      // Reached only after all three checks pass; the cast requires rootView to be a LinearLayout.
      return new ItemAdapterContactFavoriteBinding((LinearLayout) rootView, conversationIcon,
          conversationIconBg, txtNameContact);
    }
    // Resolves the id left by the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
