/*
 * Binds the dialog_add_to_blocked_list layout: a LinearLayout root with a title text and two
 * LinearLayout option rows. inflate creates the tree and passes it to bind. bind resolves
 * dialog_title_tv, then from_contacts_list_layout, then from_conversation_layout, and breaks out
 * at the first one missing, so the exception names that id. When all three exist, the root is cast
 * and the binding is built, so its fields are never null. The ids are the same as those of the
 * private-list dialog binding, so the two bindings can be built from either layout if the children
 * match.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class DialogAddToBlockedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView dialogTitleTv;

  @NonNull
  public final LinearLayout fromContactsListLayout;

  @NonNull
  public final LinearLayout fromConversationLayout;

  private DialogAddToBlockedListBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView dialogTitleTv, @NonNull LinearLayout fromContactsListLayout,
      @NonNull LinearLayout fromConversationLayout) {
    this.rootView = rootView;
    this.dialogTitleTv = dialogTitleTv;
    this.fromContactsListLayout = fromContactsListLayout;
    this.fromConversationLayout = fromConversationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToBlockedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the caller, such as a dialog, can take the root itself. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_add_to_blocked_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToBlockedListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.dialog_title_tv;
      TypefacedTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // Reached only when the title exists. A missing contacts row stops the search here, and the
      // conversation row is then never checked.
      id = R.id.from_contacts_list_layout;
      LinearLayout fromContactsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromContactsListLayout == null) {
        break missingId;
      }

      id = R.id.from_conversation_layout;
      LinearLayout fromConversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromConversationLayout == null) {
        break missingId;
      }

      // The root cast runs only after every child was found. A non-LinearLayout root with all
      // three children fails here with ClassCastException.
      return new DialogAddToBlockedListBinding((LinearLayout) rootView, dialogTitleTv,
          fromContactsListLayout, fromConversationLayout);
    }
    // getResourceName turns the saved int id into a package:type/entry name, so the message ends
    // with the entry name of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
