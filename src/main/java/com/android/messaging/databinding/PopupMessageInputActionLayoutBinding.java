/*
 * Attaches the popup's message input views to a parent the caller supplies. inflate puts the
 * layout's views straight into that parent, then calls bind on the parent itself, so the binding's
 * root is the caller's container and no new view is created. bind looks up five child views and
 * builds the binding only when all of them are found. Only this two-argument inflate exists, and
 * it requires a parent.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.PlainTextEditText;

public final class PopupMessageInputActionLayoutBinding implements ViewBinding {
  @NonNull
  public final PlainTextEditText composeMessageText;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView selfSendIcon;

  private PopupMessageInputActionLayoutBinding(@NonNull View rootView,
      @NonNull PlainTextEditText composeMessageText, @NonNull LinearLayout editTextContainer,
      @NonNull LinearLayout inputLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageView selfSendIcon) {
    this.rootView = rootView;
    this.composeMessageText = composeMessageText;
    this.editTextContainer = editTextContainer;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
    this.selfSendIcon = selfSendIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  private final View rootView;

  @NonNull
  public static PopupMessageInputActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with an exception that names it. The layout is inflated
    // into the parent, and the parent then serves as the root view, so nothing could proceed
    // without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater is given a non-null root and no attach flag, so it attaches the inflated
    // views to parent. The returned view is therefore not needed.
    inflater.inflate(R.layout.popup_message_input_action_layout, parent);
    // Binding against parent means getRoot later returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static PopupMessageInputActionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, and id still holds the id that
    // failed. For example, if compose_message_text is found but edit_text_container is not, the
    // error names edit_text_container and the last three lookups are never tried.
    missingId: {
      id = R.id.compose_message_text;
      PlainTextEditText composeMessageText = ViewBindings.findChildViewById(rootView, id);
      if (composeMessageText == null) {
        break missingId;
      }

      id = R.id.edit_text_container;
      LinearLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.self_send_icon;
      ImageView selfSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (selfSendIcon == null) {
        break missingId;
      }

      // rootView is not cast here, so any View works as long as all five children are found.
      return new PopupMessageInputActionLayoutBinding(rootView, composeMessageText,
          editTextContainer, inputLayout, progressBar, selfSendIcon);
    }
    // getResourceName returns the id in package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
