/*
 * Binds the captcha keyword settings layout: a RelativeLayout with an extended floating button for
 * adding keywords, a tip text and a RecyclerView. inflate creates the layout unattached,
 * optionally adds it to parent, and passes it to bind. bind finds the three children by id in
 * order and constructs the binding only if every one exists. Otherwise it throws, naming the first
 * absent id.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.soltetix.customize.view.TypefacedTextView;

public final class CaptchaKeywordsSettingsContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These fields are final and non-null, since bind never constructs the binding with a view
   * missing. Callers can use them without null checks.
   */
  @NonNull
  public final ExtendedFloatingActionButton addKeywordBtn;

  @NonNull
  public final TypefacedTextView captchaTip;

  @NonNull
  public final RecyclerView keywordsContainer;

  private CaptchaKeywordsSettingsContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton addKeywordBtn, @NonNull TypefacedTextView captchaTip,
      @NonNull RecyclerView keywordsContainer) {
    this.rootView = rootView;
    this.addKeywordBtn = addKeywordBtn;
    this.captchaTip = captchaTip;
    this.keywordsContainer = keywordsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaKeywordsSettingsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaKeywordsSettingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the root take layout params from parent, while
    // leaving the decision to attach to attachToParent. With a null parent and a true flag,
    // addView throws.
    View root = inflater.inflate(R.layout.captcha_keywords_settings_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaKeywordsSettingsContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_keyword_btn;
      // A view with this id that is not an ExtendedFloatingActionButton causes a
      // ClassCastException here, since the generic lookup casts on assignment.
      ExtendedFloatingActionButton addKeywordBtn = ViewBindings.findChildViewById(rootView, id);
      if (addKeywordBtn == null) {
        break missingId;
      }

      id = R.id.captcha_tip;
      TypefacedTextView captchaTip = ViewBindings.findChildViewById(rootView, id);
      if (captchaTip == null) {
        break missingId;
      }

      id = R.id.keywords_container;
      RecyclerView keywordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (keywordsContainer == null) {
        break missingId;
      }

      return new CaptchaKeywordsSettingsContainerBinding((RelativeLayout) rootView, addKeywordBtn,
          captchaTip, keywordsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
