/*
 * Binds the activity_about layout: a ConstraintLayout root holding a toolbar, a logo, app name and
 * version texts, a cache row with its text, and text views for changelog, update check, open
 * source, privacy policy and terms of service. bind resolves eleven children by ID in a fixed
 * order and stores each, together with the root, in public final fields; both inflate methods
 * route through bind. Screen code reads these fields after one lookup pass. A layout missing any
 * of the eleven IDs, or with a root that is not a ConstraintLayout, fails while binding.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogoIv;

  @NonNull
  public final TypefacedTextView appNameTv;

  @NonNull
  public final TypefacedTextView changelogTv;

  @NonNull
  public final TypefacedTextView checkUpdateBtn;

  @NonNull
  public final LinearLayoutCompat llClearCache;

  @NonNull
  public final TypefacedTextView openSourceTv;

  @NonNull
  public final TypefacedTextView privacyPolicyTv;

  /**
   * Same object as rootView; bind fills it by casting the root, so it and getRoot refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TypefacedTextView termsOfServiceTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TypefacedTextView tvCache;

  @NonNull
  public final TypefacedTextView versionTv;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogoIv,
      @NonNull TypefacedTextView appNameTv, @NonNull TypefacedTextView changelogTv,
      @NonNull TypefacedTextView checkUpdateBtn, @NonNull LinearLayoutCompat llClearCache,
      @NonNull TypefacedTextView openSourceTv, @NonNull TypefacedTextView privacyPolicyTv,
      @NonNull ConstraintLayout rootLayout, @NonNull TypefacedTextView termsOfServiceTv,
      @NonNull Toolbar toolbar, @NonNull TypefacedTextView tvCache,
      @NonNull TypefacedTextView versionTv) {
    this.rootView = rootView;
    this.appLogoIv = appLogoIv;
    this.appNameTv = appNameTv;
    this.changelogTv = changelogTv;
    this.checkUpdateBtn = checkUpdateBtn;
    this.llClearCache = llClearCache;
    this.openSourceTv = openSourceTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.rootLayout = rootLayout;
    this.termsOfServiceTv = termsOfServiceTv;
    this.toolbar = toolbar;
    this.tvCache = tvCache;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout attributes yield no layout parameters until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; attachToParent true requires a non-null parent
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.app_logo_iv;
      ImageView appLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (appLogoIv == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TypefacedTextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.changelog_tv;
      TypefacedTextView changelogTv = ViewBindings.findChildViewById(rootView, id);
      if (changelogTv == null) {
        break missingId;
      }

      id = R.id.check_update_btn;
      TypefacedTextView checkUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateBtn == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      // The variable's type is LinearLayoutCompat, so a view with this ID declared as a plain
      // LinearLayout fails the cast, as LinearLayout is not a LinearLayoutCompat.
      LinearLayoutCompat llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.open_source_tv;
      TypefacedTextView openSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (openSourceTv == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      TypefacedTextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      // The cast sits between two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first seven IDs were found and before
      // terms_of_service_tv is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.terms_of_service_tv;
      TypefacedTextView termsOfServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ID reference must match the layout's id spelling exactly, camel case included, or this
      // lookup returns null and binding stops here.
      id = R.id.tvCache;
      TypefacedTextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TypefacedTextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share the TypefacedTextView
      // type, so a swap would still compile yet put the wrong view in a field.
      return new ActivityAboutBinding((ConstraintLayout) rootView, appLogoIv, appNameTv,
          changelogTv, checkUpdateBtn, llClearCache, openSourceTv, privacyPolicyTv, rootLayout,
          termsOfServiceTv, toolbar, tvCache, versionTv);
    }
    // id still holds the value set just before the failing lookup; a missing version_tv, for
    // example, reports version_tv even though all ten earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
