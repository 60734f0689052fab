/*
 * Wraps the privacy-mode variant of the message popup: a LinearLayout root with an app icon and
 * three text views for the title, the date and a show-message prompt. inflate creates the views
 * and passes the root to bind. bind resolves all four children before it builds the binding, so a
 * binding exists only when every view was found.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.soltetix.customize.view.TypefacedTextView;

public final class PopupMessagePrivacyModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView appIconIv;

  @NonNull
  public final TypefacedTextView privacyDateTv;

  @NonNull
  public final TypefacedTextView privacyShowMessageTv;

  @NonNull
  public final TypefacedTextView privacyTitleTv;

  private PopupMessagePrivacyModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView appIconIv, @NonNull TypefacedTextView privacyDateTv,
      @NonNull TypefacedTextView privacyShowMessageTv, @NonNull TypefacedTextView privacyTitleTv) {
    this.rootView = rootView;
    this.appIconIv = appIconIv;
    this.privacyDateTv = privacyDateTv;
    this.privacyShowMessageTv = privacyShowMessageTv;
    this.privacyTitleTv = privacyTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessagePrivacyModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessagePrivacyModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens below only when requested,
    // and then a non-null parent is required.
    View root = inflater.inflate(R.layout.popup_message_privacy_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessagePrivacyModeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order: app_icon_iv, privacy_date_tv, privacy_show_message_tv,
    // privacy_title_tv. If only the title is missing, the first three succeed, id ends as
    // privacy_title_tv, and that name goes into the exception.
    missingId: {
      id = R.id.app_icon_iv;
      ShapeableImageView appIconIv = ViewBindings.findChildViewById(rootView, id);
      if (appIconIv == null) {
        break missingId;
      }

      id = R.id.privacy_date_tv;
      TypefacedTextView privacyDateTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyDateTv == null) {
        break missingId;
      }

      id = R.id.privacy_show_message_tv;
      TypefacedTextView privacyShowMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyShowMessageTv == null) {
        break missingId;
      }

      id = R.id.privacy_title_tv;
      TypefacedTextView privacyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every child is found. A root of
      // another type throws ClassCastException here.
      return new PopupMessagePrivacyModeLayoutBinding((LinearLayout) rootView, appIconIv,
          privacyDateTv, privacyShowMessageTv, privacyTitleTv);
    }
    // The message uses the id's resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
