/*
 * Wraps the root view of the share_intent_activity layout, which binds no child views, so the
 * binding only holds and returns that root. Both inflate overloads pass the inflated view to bind,
 * which rejects a null view with a NullPointerException whose message is "rootView".
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class ShareIntentActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShareIntentActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareIntentActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShareIntentActivityBinding(rootView);
  }

  @NonNull
  public static ShareIntentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareIntentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching
    // happens explicitly below, where a true flag with a null parent throws a NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.share_intent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
