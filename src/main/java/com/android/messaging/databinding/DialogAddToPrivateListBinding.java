/*
 * Binds the dialog_add_to_private_list layout: a LinearLayout root with a typefaced title and two
 * selectable LinearLayout rows. Both inflate overloads pass the root to bind. bind checks
 * dialog_title_tv, from_contacts_list_layout and from_conversation_layout in that order and throws
 * a NullPointerException naming the first absent one. A returned binding always has non-null
 * fields. The child ids match those of the blocked-list dialog binding, which finds the same three
 * ids in the same order.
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

public final class DialogAddToPrivateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView dialogTitleTv;

  @NonNull
  public final LinearLayout fromContactsListLayout;

  @NonNull
  public final LinearLayout fromConversationLayout;

  private DialogAddToPrivateListBinding(@NonNull LinearLayout rootView,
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
  public static DialogAddToPrivateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToPrivateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true. In
    // that case a null parent cannot be used.
    View root = inflater.inflate(R.layout.dialog_add_to_private_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToPrivateListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.dialog_title_tv;
      TypefacedTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a break leaves it naming the child that was not
      // found.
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

      // All children are confirmed present before the root is cast. A root of another type then
      // fails with ClassCastException rather than the missing-view error.
      return new DialogAddToPrivateListBinding((LinearLayout) rootView, dialogTitleTv,
          fromContactsListLayout, fromConversationLayout);
    }
    // The resource name turns the bare int id into a readable message identifying the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
