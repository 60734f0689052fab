/*
 * Wraps the MMS item of the message popup. Its ConstraintLayout root holds a background image, a
 * click-prompt text, a date text and a container with the MMS image. Both inflate overloads end in
 * bind, which looks up the five views in a fixed order. It either returns a binding holding all of
 * them or throws for the first one that is absent. Callers reach the views through the final
 * public fields and the typed root through getRoot.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class PopupMessageMmsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final TypefacedTextView clickToTv;

  @NonNull
  public final TypefacedTextView messageDateTv;

  @NonNull
  public final LinearLayout mmsContainer;

  @NonNull
  public final ImageView mmsImage;

  private PopupMessageMmsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIv, @NonNull TypefacedTextView clickToTv,
      @NonNull TypefacedTextView messageDateTv, @NonNull LinearLayout mmsContainer,
      @NonNull ImageView mmsImage) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.clickToTv = clickToTv;
    this.messageDateTv = messageDateTv;
    this.mmsContainer = mmsContainer;
    this.mmsImage = mmsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageMmsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to apply to. Use the
    // three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageMmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root rather than the
    // parent. When attachToParent is true the root is added by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.popup_message_mms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageMmsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order: background_iv, click_to_tv, message_date_tv, mms_container,
    // mms_image. If mms_container is absent, id is left at that id, the error names it, and
    // mms_image is never searched.
    missingId: {
      id = R.id.background_iv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.click_to_tv;
      TypefacedTextView clickToTv = ViewBindings.findChildViewById(rootView, id);
      if (clickToTv == null) {
        break missingId;
      }

      // The SMS item binding looks up this same message_date_tv id. Each search stays inside its
      // own rootView, so the shared id does not clash.
      id = R.id.message_date_tv;
      TypefacedTextView messageDateTv = ViewBindings.findChildViewById(rootView, id);
      if (messageDateTv == null) {
        break missingId;
      }

      id = R.id.mms_container;
      LinearLayout mmsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mmsContainer == null) {
        break missingId;
      }

      id = R.id.mms_image;
      ImageView mmsImage = ViewBindings.findChildViewById(rootView, id);
      if (mmsImage == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, so a root of another
      // type fails with ClassCastException.
      return new PopupMessageMmsItemBinding((ConstraintLayout) rootView, backgroundIv, clickToTv,
          messageDateTv, mmsContainer, mmsImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
