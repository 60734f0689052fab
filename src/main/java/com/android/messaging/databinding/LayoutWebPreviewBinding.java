/*
 * Binds the web preview card, whose LinearLayout root carries a title, description, domain text
 * and an image. bind treats the root itself as the webPreview view, then looks up the four
 * children in a fixed order. The holder is built only when all four are present. The inflate
 * overloads only create the tree and pass it on to bind.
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
import com.soltetix.customize.view.TypefacedTextView;

public final class LayoutWebPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, obtained by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout webPreview;

  @NonNull
  public final TypefacedTextView webPreviewDesc;

  @NonNull
  public final TypefacedTextView webPreviewDomain;

  @NonNull
  public final ImageView webPreviewIv;

  @NonNull
  public final TypefacedTextView webPreviewTitle;

  private LayoutWebPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webPreview, @NonNull TypefacedTextView webPreviewDesc,
      @NonNull TypefacedTextView webPreviewDomain, @NonNull ImageView webPreviewIv,
      @NonNull TypefacedTextView webPreviewTitle) {
    this.rootView = rootView;
    this.webPreview = webPreview;
    this.webPreviewDesc = webPreviewDesc;
    this.webPreviewDomain = webPreviewDomain;
    this.webPreviewIv = webPreviewIv;
    this.webPreviewTitle = webPreviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. The add below runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_web_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebPreviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing-child check runs.
      LinearLayout webPreview = (LinearLayout) rootView;

      // Checks go description, domain, image, title. For example, with the description and title
      // both missing, id stays R.id.web_preview_desc and only that name is reported.
      id = R.id.web_preview_desc;
      TypefacedTextView webPreviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (webPreviewDesc == null) {
        break missingId;
      }

      id = R.id.web_preview_domain;
      TypefacedTextView webPreviewDomain = ViewBindings.findChildViewById(rootView, id);
      if (webPreviewDomain == null) {
        break missingId;
      }

      id = R.id.web_preview_iv;
      ImageView webPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (webPreviewIv == null) {
        break missingId;
      }

      id = R.id.web_preview_title;
      TypefacedTextView webPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (webPreviewTitle == null) {
        break missingId;
      }

      return new LayoutWebPreviewBinding((LinearLayout) rootView, webPreview, webPreviewDesc,
          webPreviewDomain, webPreviewIv, webPreviewTitle);
    }
    // id still holds the failed lookup's id, because every assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
