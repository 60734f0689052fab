/*
 * Binds the views of the network_layout layout, whose LinearLayout root is itself exposed as
 * networkLayout alongside a no-network image and text. inflate inflates without attaching,
 * optionally adds the root to the parent, then calls bind. bind checks each required child and
 * throws a NullPointerException naming the first one missing.
 */
package com.soltetix.emoticon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.emoticon.R_2;

public final class NetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout networkLayout;

  @NonNull
  public final ImageView noNetworkIv;

  @NonNull
  public final TextView noNetworkTv;

  private NetworkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout networkLayout, @NonNull ImageView noNetworkIv,
      @NonNull TextView noNetworkTv) {
    this.rootView = rootView;
    this.networkLayout = networkLayout;
    this.noNetworkIv = noNetworkIv;
    this.noNetworkTv = noNetworkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R_2.layout.network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the network layout.
    LinearLayout networkLayout = (LinearLayout) rootView;

    // Checked in order, image then text, so when both are missing only no_network_iv is reported.
    ImageView noNetworkIv = ViewBindings.findChildViewById(rootView, R_2.id.no_network_iv);
    if (noNetworkIv == null) {
      String missingId = rootView.getResources().getResourceName(R_2.id.no_network_iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView noNetworkTv = ViewBindings.findChildViewById(rootView, R_2.id.no_network_tv);
    if (noNetworkTv == null) {
      String missingId = rootView.getResources().getResourceName(R_2.id.no_network_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and networkLayout hold the same object, so getRoot() and networkLayout return the
    // same view.
    return new NetworkLayoutBinding((LinearLayout) rootView, networkLayout, noNetworkIv, noNetworkTv);
  }
}
