/*
 * Binds the attachment_single_audio layout, a FrameLayout root that also serves as
 * audioAttachmentBackground, to its AudioAttachmentView child with id audio_attachment_view. The
 * inflate overloads build the view tree and call bind, which casts the root, then looks up the
 * child and throws if it is absent.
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

public final class AttachmentSingleAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout audioAttachmentBackground;

  @NonNull
  public final AudioAttachmentView audioAttachmentView;

  private AttachmentSingleAudioBinding(@NonNull FrameLayout rootView,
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
  public static AttachmentSingleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentSingleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Parent, when non-null, only sets layout parameters, and
    // the explicit addView handles attaching.
    View root = inflater.inflate(R.layout.attachment_single_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentSingleAudioBinding bind(@NonNull View rootView) {
    FrameLayout audioAttachmentBackground = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.audio_attachment_view;
      AudioAttachmentView audioAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (audioAttachmentView == null) {
        break missingId;
      }

      return new AttachmentSingleAudioBinding((FrameLayout) rootView, audioAttachmentBackground,
          audioAttachmentView);
    }
    // Reached only through the break above. Resolving the id to its name makes the exception point
    // at audio_attachment_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
