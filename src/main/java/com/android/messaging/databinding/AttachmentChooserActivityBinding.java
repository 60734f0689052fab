/*
 * Wraps the root of the attachment_chooser_activity layout; the layout exposes no child views, so
 * the holder carries only that root. inflate builds the tree from the resource and passes the root
 * to bind, which accepts any non-null view.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class AttachmentChooserActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AttachmentChooserActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentChooserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentChooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.attachment_chooser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentChooserActivityBinding bind(@NonNull View rootView) {
    // A null view fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AttachmentChooserActivityBinding(rootView);
  }
}
