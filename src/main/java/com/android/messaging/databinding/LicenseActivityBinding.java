/*
 * Binds the license screen, whose whole layout is a single WebView exposed both as the root and as
 * content.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class LicenseActivityBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView content;

  private LicenseActivityBinding(@NonNull WebView rootView, @NonNull WebView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.license_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseActivityBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is what turns a null view into an
    // exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and rootView are the same WebView. A root of another type throws ClassCastException.
    WebView content = (WebView) rootView;

    return new LicenseActivityBinding((WebView) rootView, content);
  }
}
