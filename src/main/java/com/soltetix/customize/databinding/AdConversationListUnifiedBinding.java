/*
 * Wraps the inflated native-ad layout for the conversation list in a binding that exposes its root
 * NativeAdView. inflate turns the layout resource into a view and hands it to bind. bind checks
 * that seven child views are present, in a fixed order, before it casts the root and builds the
 * binding. A missing child stops the check at the first gap and surfaces as a NullPointerException
 * naming that resource. A root that is not a NativeAdView fails with ClassCastException.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.soltetix.customize.view.TypefacedTextView;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class AdConversationListUnifiedBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  public AdConversationListUnifiedBinding(@NonNull final NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdConversationListUnifiedBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdConversationListUnifiedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is inflated with attach false and added afterwards, because with true
    // LayoutInflater would return parent and bind would search the wrong tree. parent is still
    // passed so layout params fit that container. When attachToParent is true, parent must be
    // non-null.
    final View root = inflater.inflate(LayoutIds.ad_conversation_list_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdConversationListUnifiedBinding bind(@NonNull final View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = ResIds.ad_choices_container;
      final AdChoicesView adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = ResIds.background;
      final ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ResIds.body;
      final TypefacedTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = ResIds.cta;
      final Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = ResIds.gnt_indicator_view;
      final TextView gntIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (gntIndicatorView == null) {
        break missingId;
      }

      id = ResIds.icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast runs only after the first six lookups succeed, so a root of the wrong type is
      // reported only once those children exist.
      final NativeAdView nativeAdviewId = (NativeAdView) rootView;

      id = ResIds.primary;
      final TypefacedTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      return new AdConversationListUnifiedBinding(nativeAdviewId);
    }
    // getResourceName turns the recorded int id into its package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is not a known resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
