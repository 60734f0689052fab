/*
 * Binds item_message_search_audio: a ConstraintLayout root whose single required child is an
 * AudioAttachmentView. inflate builds the tree, may attach it to a parent, and passes it to bind.
 * bind resolves that one child, returns the holder, or throws with the child's resource name when
 * it is absent.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.AudioAttachmentView;

public final class ItemMessageSearchAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found beneath the root by id, so it is never the root view itself.
   */
  @NonNull
  public final AudioAttachmentView audioAttachmentView;

  private ItemMessageSearchAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioAttachmentView audioAttachmentView) {
    this.rootView = rootView;
    this.audioAttachmentView = audioAttachmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSearchAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSearchAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. It becomes the root's
    // parent only through the addView call that follows.
    View root = inflater.inflate(R.layout.item_message_search_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSearchAudioBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a failure always reports audio_attachment_view. Adding more lookups needs
    // each one to assign id first, so the message stays accurate.
    missingId: {
      id = R.id.audio_attachment_view;
      AudioAttachmentView audioAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (audioAttachmentView == null) {
        break missingId;
      }

      return new ItemMessageSearchAudioBinding((ConstraintLayout) rootView, audioAttachmentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
