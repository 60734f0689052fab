/*
 * Wraps the conversation_guide_view layout, whose root is itself the single view exposed, a
 * TypefacedTextView; bind wraps that root without any child lookups.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class ConversationGuideViewBinding implements ViewBinding {
  @NonNull
  private final TypefacedTextView rootView;

  @NonNull
  public final TypefacedTextView view;

  private ConversationGuideViewBinding(@NonNull TypefacedTextView rootView,
      @NonNull TypefacedTextView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public TypefacedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; otherwise the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.conversation_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationGuideViewBinding bind(@NonNull View rootView) {
    // An explicit check, since no lookup runs here that could fail first; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // view and rootView end up as the same object; the cast throws ClassCastException if the
    // inflated root is not a TypefacedTextView.
    TypefacedTextView view = (TypefacedTextView) rootView;

    return new ConversationGuideViewBinding((TypefacedTextView) rootView, view);
  }
}
