/*
 * Wraps the test_activity layout: a FrameLayout root, exposed both as the root and as
 * testContainer, and a nested FrameLayout named testContent. bind casts the root, finds
 * testContent by ID, and throws naming that ID when it is absent. inflate builds the tree first
 * and routes it through bind.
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

public final class TestActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout testContainer;

  @NonNull
  public final FrameLayout testContent;

  private TestActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout testContainer,
      @NonNull FrameLayout testContent) {
    this.rootView = rootView;
    this.testContainer = testContainer;
    this.testContent = testContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must pass a non-null parent. The one-argument
    // overload passes null and false, so the root then gets no layout params from a parent.
    View root = inflater.inflate(R.layout.test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException, before the
      // testContent lookup is tried.
      FrameLayout testContainer = (FrameLayout) rootView;

      id = R.id.testContent;
      FrameLayout testContent = ViewBindings.findChildViewById(rootView, id);
      if (testContent == null) {
        break missingId;
      }

      return new TestActivityBinding((FrameLayout) rootView, testContainer, testContent);
    }
    // Only testContent can be named here, since it is the single ID looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
