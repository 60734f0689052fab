/*
 * Binds the audio attachment layout's play and pause buttons, progress bar, timer and their
 * container to typed fields. inflate places the layout's views directly into the supplied parent
 * and then binds against that parent, so getRoot returns the parent itself. bind looks each child
 * up by id in a fixed order and builds the binding only when all six are found. Otherwise it
 * throws, naming the first absent one.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.AudioAttachmentPlayPauseButton;
import com.android.messaging.ui.AudioPlaybackProgressBar;
import com.android.messaging.ui.mediapicker.PausableChronometer;

public final class AudioAttachmentViewBinding implements ViewBinding {
  /**
   * This is the view handed to bind. After inflate it is the caller's parent, so code using
   * getRoot must not assume it came from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final AudioAttachmentPlayPauseButton playPauseButton;

  @NonNull
  public final AudioPlaybackProgressBar progress;

  @NonNull
  public final PausableChronometer timer;

  @NonNull
  public final LinearLayout timerProgressContainer;

  private AudioAttachmentViewBinding(@NonNull View rootView, @NonNull ImageView pauseButton,
      @NonNull ImageView playButton, @NonNull AudioAttachmentPlayPauseButton playPauseButton,
      @NonNull AudioPlaybackProgressBar progress, @NonNull PausableChronometer timer,
      @NonNull LinearLayout timerProgressContainer) {
    this.rootView = rootView;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.playPauseButton = playPauseButton;
    this.progress = progress;
    this.timer = timer;
    this.timerProgressContainer = timerProgressContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioAttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so the explicit check gives a
    // NullPointerException that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the views join parent here and no
    // separate addView is needed.
    inflater.inflate(R.layout.audio_attachment_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AudioAttachmentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.audio_attachment_pause_button;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.audio_attachment_play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.audio_play_pause_button;
      // The lookup is generic. A view with this id but of another class fails with a
      // ClassCastException at this assignment rather than returning null.
      AudioAttachmentPlayPauseButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.audio_progress;
      AudioPlaybackProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.audio_timer;
      PausableChronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_progress_container;
      LinearLayout timerProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerProgressContainer == null) {
        break missingId;
      }

      return new AudioAttachmentViewBinding((View) rootView, pauseButton, playButton, playPauseButton,
          progress, timer, timerProgressContainer);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
