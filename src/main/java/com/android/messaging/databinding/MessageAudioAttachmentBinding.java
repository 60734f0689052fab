/*
 * Wraps the audio attachment layout, whose root is itself an AudioAttachmentView and which has no
 * child lookups. inflate creates the view, and bind casts and stores it for getRoot.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;
import com.android.messaging.ui.AudioAttachmentView;

public final class MessageAudioAttachmentBinding implements ViewBinding {
  @NonNull
  private final AudioAttachmentView rootView;

  private MessageAudioAttachmentBinding(@NonNull AudioAttachmentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AudioAttachmentView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAudioAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAudioAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater returns the attachment view with parent-based layout
    // params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.message_audio_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAudioAttachmentBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception naming the argument, ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    return new MessageAudioAttachmentBinding((AudioAttachmentView) rootView);
  }
}
