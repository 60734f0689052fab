/*
 * Gives typed access to a loading layout whose FrameLayout root holds a single text view. bind
 * checks for that text view and builds a holder where the root is stored twice, as rootView and as
 * widgetLoading. Inflating simply creates the layout and calls bind.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class WidgetLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final FrameLayout widgetLoading;

  private WidgetLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView loadingText,
      @NonNull FrameLayout widgetLoading) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.widgetLoading = widgetLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root itself; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.widget_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadingBinding bind(@NonNull View rootView) {
    // With a single required child, the failure path throws directly instead of breaking out of a
    // labelled block.
    TextView loadingText = ViewBindings.findChildViewById(rootView, R.id.loading_text);
    if (loadingText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.loading_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is reused rather than looked up, so widgetLoading and getRoot() are the same
    // object.
    FrameLayout widgetLoading = (FrameLayout) rootView;

    return new WidgetLoadingBinding((FrameLayout) rootView, loadingText, widgetLoading);
  }
}
