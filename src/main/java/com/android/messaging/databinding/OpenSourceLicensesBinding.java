/*
 * Wraps the open_source_licenses layout, whose root is itself a WebView, so one view is both the
 * binding's root and its oslWebView field. inflate creates the view and passes it to bind, which
 * only checks for null and casts.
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

public final class OpenSourceLicensesBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView oslWebView;

  private OpenSourceLicensesBinding(@NonNull WebView rootView, @NonNull WebView oslWebView) {
    this.rootView = rootView;
    this.oslWebView = oslWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenSourceLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenSourceLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // from the parent without adding the view. Attaching happens explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.open_source_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSourceLicensesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView webView = (WebView) rootView;

    return new OpenSourceLicensesBinding((WebView) rootView, webView);
  }
}
