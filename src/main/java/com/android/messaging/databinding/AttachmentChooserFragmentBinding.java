/*
 * Gives typed access to the attachment_chooser_fragment layout, whose root is itself the
 * AttachmentGridView. inflate builds the tree and passes the root to bind, which casts it and
 * stores it in both fields.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;
import com.android.messaging.ui.attachmentchooser.AttachmentGridView;

public final class AttachmentChooserFragmentBinding implements ViewBinding {
  @NonNull
  private final AttachmentGridView rootView;

  @NonNull
  public final AttachmentGridView grid;

  private AttachmentChooserFragmentBinding(@NonNull AttachmentGridView rootView,
      @NonNull AttachmentGridView grid) {
    this.rootView = rootView;
    this.grid = grid;
  }

  @Override
  @NonNull
  public AttachmentGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.attachment_chooser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentChooserFragmentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // grid and the root are one object; a root of another type throws ClassCastException.
    AttachmentGridView grid = (AttachmentGridView) rootView;

    return new AttachmentChooserFragmentBinding((AttachmentGridView) rootView, grid);
  }
}
