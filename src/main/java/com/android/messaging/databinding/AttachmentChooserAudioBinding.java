/*
 * Holds typed references to the audio attachment view of the attachment_chooser_audio layout and
 * to its root FrameLayout, which doubles as the background. inflate builds the tree and passes it
 * to bind. bind checks the one required child and returns the holder, or throws naming that
 * missing id.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.AudioAttachmentView;

public final class AttachmentChooserAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root; no separate view is looked up for it.
   */
  @NonNull
  public final FrameLayout audioAttachmentBackground;

  @NonNull
  public final AudioAttachmentView audioAttachmentView;

  private AttachmentChooserAudioBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout audioAttachmentBackground,
      @NonNull AudioAttachmentView audioAttachmentView) {
    this.rootView = rootView;
    this.audioAttachmentBackground = audioAttachmentBackground;
    this.audioAttachmentView = audioAttachmentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentChooserAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentChooserAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.attachment_chooser_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentChooserAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is a single lookup, so a break always reports the audio_attachment_view id.
    missingId: {
      // This cast happens before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      FrameLayout audioAttachmentBackground = (FrameLayout) rootView;

      id = R.id.audio_attachment_view;
      AudioAttachmentView audioAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (audioAttachmentView == null) {
        break missingId;
      }

      return new AttachmentChooserAudioBinding((FrameLayout) rootView, audioAttachmentBackground, audioAttachmentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
