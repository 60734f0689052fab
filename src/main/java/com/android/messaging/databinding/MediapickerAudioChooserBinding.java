/*
 * Binds the audio picker layout. Its AudioRecordView root contains a hint, a record button with
 * its visual, sound levels, a chronometer timer, an enabled-state container and a
 * missing-permission text. Both inflate overloads produce the tree and hand it to bind, which
 * resolves the seven children by id in a fixed sequence. The holder is built only when all seven
 * are present. The first absent id is reported by resource name, and a root of another type fails
 * the final cast.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.mediapicker.AudioRecordView;
import com.android.messaging.ui.mediapicker.PausableChronometer;
import com.android.messaging.ui.mediapicker.SoundLevels;
import com.soltetix.customize.view.TypefacedTextView;

public final class MediapickerAudioChooserBinding implements ViewBinding {
  /**
   * getRoot returns this as AudioRecordView, so callers reach that class's methods without
   * casting.
   */
  @NonNull
  private final AudioRecordView rootView;

  @NonNull
  public final TypefacedTextView hintText;

  @NonNull
  public final FrameLayout mediapickerEnabled;

  /**
   * Declared as a plain TextView, unlike the hint text, so any TextView subclass with this id
   * binds.
   */
  @NonNull
  public final TextView missingPermissionView;

  @NonNull
  public final FrameLayout recordButton;

  @NonNull
  public final ImageView recordButtonVisual;

  /**
   * The local variable's type forces a cast of the lookup result. A view with this id that is not
   * a SoundLevels therefore throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SoundLevels soundLevels;

  @NonNull
  public final PausableChronometer timerText;

  private MediapickerAudioChooserBinding(@NonNull AudioRecordView rootView,
      @NonNull TypefacedTextView hintText, @NonNull FrameLayout mediapickerEnabled,
      @NonNull TextView missingPermissionView, @NonNull FrameLayout recordButton,
      @NonNull ImageView recordButtonVisual, @NonNull SoundLevels soundLevels,
      @NonNull PausableChronometer timerText) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.mediapickerEnabled = mediapickerEnabled;
    this.missingPermissionView = missingPermissionView;
    this.recordButton = recordButton;
    this.recordButtonVisual = recordButtonVisual;
    this.soundLevels = soundLevels;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public AudioRecordView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediapickerAudioChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediapickerAudioChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, sets the root's layout params. Attaching is decided below, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mediapicker_audio_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediapickerAudioChooserBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for reporting: with several ids absent, the earliest in this sequence
      // is named.
      id = R.id.hint_text;
      TypefacedTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.mediapicker_enabled;
      FrameLayout mediapickerEnabled = ViewBindings.findChildViewById(rootView, id);
      if (mediapickerEnabled == null) {
        break missingId;
      }

      id = R.id.missing_permission_view;
      TextView missingPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (missingPermissionView == null) {
        break missingId;
      }

      id = R.id.record_button;
      FrameLayout recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_button_visual;
      ImageView recordButtonVisual = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonVisual == null) {
        break missingId;
      }

      id = R.id.sound_levels;
      SoundLevels soundLevels = ViewBindings.findChildViewById(rootView, id);
      if (soundLevels == null) {
        break missingId;
      }

      // If only the timer is missing, the six lookups before it succeed and id ends as
      // R.id.timer_text. bind then throws naming that resource.
      id = R.id.timer_text;
      PausableChronometer timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new MediapickerAudioChooserBinding((AudioRecordView) rootView, hintText,
          mediapickerEnabled, missingPermissionView, recordButton, recordButtonVisual, soundLevels,
          timerText);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
