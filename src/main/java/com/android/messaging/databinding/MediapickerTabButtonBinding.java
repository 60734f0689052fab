/*
 * Wraps the media picker tab button layout, whose root is a single ImageButton with no child
 * lookups. inflate builds it, and bind casts and stores it for getRoot.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class MediapickerTabButtonBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  private MediapickerTabButtonBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MediapickerTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediapickerTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent-based layout params and returns
    // the button itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mediapicker_tab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediapickerTabButtonBinding bind(@NonNull View rootView) {
    // A null root fails at once with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not an ImageButton.
    return new MediapickerTabButtonBinding((ImageButton) rootView);
  }
}
