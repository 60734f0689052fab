/*
 * Binds the item_search_media_audio layout, a FrameLayout root wrapping one AudioAttachmentView,
 * to typed fields. inflate creates the tree and passes its root to bind. bind finds the audio view
 * by id and, if it is absent, throws a NullPointerException carrying that id's resource name. A
 * root that is not a FrameLayout fails the cast with a ClassCastException.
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

public final class ItemSearchMediaAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioAttachmentView audioAttachmentView;

  private ItemSearchMediaAudioBinding(@NonNull FrameLayout rootView,
      @NonNull AudioAttachmentView audioAttachmentView) {
    this.rootView = rootView;
    this.audioAttachmentView = audioAttachmentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMediaAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMediaAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; when
    // attachToParent is true the root is added to parent explicitly afterwards.
    View root = inflater.inflate(R.layout.item_search_media_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMediaAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break here can only leave id holding R.id.audioAttachmentView, which
    // the lines below report.
    missingId: {
      id = R.id.audioAttachmentView;
      AudioAttachmentView audioAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (audioAttachmentView == null) {
        break missingId;
      }

      return new ItemSearchMediaAudioBinding((FrameLayout) rootView, audioAttachmentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
