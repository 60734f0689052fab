/*
 * Gives typed access to the dialog_edit_scheduled_message layout: a LinearLayout holding four
 * TypefacedTextView labels, a title plus three whose ids name delete, edit and send. inflate
 * creates the tree from the layout resource and hands it to bind. bind resolves every label by id
 * and builds the binding only when all four exist. Otherwise it throws with the name of the first
 * id it could not find.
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

public final class DialogEditScheduledMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView dialogTitleTv;

  @NonNull
  public final TypefacedTextView scheduledMessageDeleteTv;

  @NonNull
  public final TypefacedTextView scheduledMessageEditTv;

  @NonNull
  public final TypefacedTextView scheduledMessageSendTv;

  private DialogEditScheduledMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView dialogTitleTv, @NonNull TypefacedTextView scheduledMessageDeleteTv,
      @NonNull TypefacedTextView scheduledMessageEditTv,
      @NonNull TypefacedTextView scheduledMessageSendTv) {
    this.rootView = rootView;
    this.dialogTitleTv = dialogTitleTv;
    this.scheduledMessageDeleteTv = scheduledMessageDeleteTv;
    this.scheduledMessageEditTv = scheduledMessageEditTv;
    this.scheduledMessageSendTv = scheduledMessageSendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditScheduledMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root's layout_ attributes are
    // therefore not turned into layout parameters at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditScheduledMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters; the false argument keeps
    // the inflater from attaching, so the branch below is the only place the view joins the
    // parent.
    View root = inflater.inflate(R.layout.dialog_edit_scheduled_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditScheduledMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Each step first stores the id it is about to look up, so when a lookup returns null the
    // break leaves id naming exactly the view that was missing.
    missingId: {
      id = R.id.dialog_title_tv;
      TypefacedTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.scheduled_message_delete_tv;
      TypefacedTextView scheduledMessageDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMessageDeleteTv == null) {
        break missingId;
      }

      id = R.id.scheduled_message_edit_tv;
      TypefacedTextView scheduledMessageEditTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMessageEditTv == null) {
        break missingId;
      }

      id = R.id.scheduled_message_send_tv;
      TypefacedTextView scheduledMessageSendTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMessageSendTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogEditScheduledMessageBinding((LinearLayout) rootView, dialogTitleTv,
          scheduledMessageDeleteTv, scheduledMessageEditTv, scheduledMessageSendTv);
    }
    // Only reached through a break, so id always holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
