/*
 * Wraps a custom seek-bar preference row. Its ConstraintLayout root holds an icon, minus, plus and
 * reset buttons, the seek bar, a title, a summary and a value text. The inflate overloads hand the
 * root to bind, which must find all eight children before it builds a binding; the public fields
 * then give direct access to each. Three of the views are looked up by framework ids rather than
 * app ids, so the layout must declare those three under the android namespace.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.PreferenceImageView;

public final class PreferenceCustomSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by android.R.id.icon, not by an app id.
   */
  @NonNull
  public final PreferenceImageView icon;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final SeekBar seekbar;

  /**
   * summary and title are also found by framework ids, android.R.id.summary and
   * android.R.id.title.
   */
  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private PreferenceCustomSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreferenceImageView icon, @NonNull ImageView minus, @NonNull ImageView plus,
      @NonNull ImageView reset, @NonNull SeekBar seekbar, @NonNull TextView summary,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.minus = minus;
    this.plus = plus;
    this.reset = reset;
    this.seekbar = seekbar;
    this.summary = summary;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the row's own root is returned. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.preference_custom_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCustomSeekbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order: icon, minus, plus, reset, seekbar, summary, title, value. For a
    // layout missing only value, seven lookups succeed and the error names value.
    missingId: {
      // Because this is a framework id, a failure here reports a resource name in the android
      // package rather than the app's.
      id = android.R.id.icon;
      PreferenceImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // Only icon, summary and title use framework ids. The other five lookups use the app's R
      // class.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // All eight views are present by this point. The ConstraintLayout cast is the last check,
      // and a root of another type throws ClassCastException.
      return new PreferenceCustomSeekbarBinding((ConstraintLayout) rootView, icon, minus, plus,
          reset, seekbar, summary, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
