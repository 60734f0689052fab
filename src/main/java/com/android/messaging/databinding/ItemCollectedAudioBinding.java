/*
 * Binds the item_collected_audio layout, a RelativeLayout root holding an AudioAttachmentView and
 * three TypefacedTextViews, all of them required. inflate passes the inflated root to bind. bind
 * returns a binding only when every child is present, and otherwise throws with the name of the
 * first one missing.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.AudioAttachmentView;
import com.soltetix.customize.view.TypefacedTextView;

public final class ItemCollectedAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as an AudioAttachmentView, so the view carrying this id must be of that type.
   */
  @NonNull
  public final AudioAttachmentView audioAttachmentView;

  @NonNull
  public final TypefacedTextView tvAudios;

  @NonNull
  public final TypefacedTextView tvName;

  @NonNull
  public final TypefacedTextView tvTime;

  private ItemCollectedAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioAttachmentView audioAttachmentView, @NonNull TypefacedTextView tvAudios,
      @NonNull TypefacedTextView tvName, @NonNull TypefacedTextView tvTime) {
    this.rootView = rootView;
    this.audioAttachmentView = audioAttachmentView;
    this.tvAudios = tvAudios;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding the view to it is a
    // separate step below.
    View root = inflater.inflate(R.layout.item_collected_audio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the one-argument inflate passes
      // null with false and skips this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run audio_attachment_view, tvAudios, tvName, tvTime. If tvName is absent, the
    // first two have succeeded and the break leaves id equal to R.id.tvName, so that is the id the
    // exception names.
    missingId: {
      id = R.id.audio_attachment_view;
      AudioAttachmentView audioAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (audioAttachmentView == null) {
        break missingId;
      }

      id = R.id.tvAudios;
      TypefacedTextView tvAudios = ViewBindings.findChildViewById(rootView, id);
      if (tvAudios == null) {
        break missingId;
      }

      id = R.id.tvName;
      TypefacedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TypefacedTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the bound view to be a
      // RelativeLayout.
      return new ItemCollectedAudioBinding((RelativeLayout) rootView, audioAttachmentView,
          tvAudios, tvName, tvTime);
    }
    // id still holds the lookup that failed, because every break happens right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
