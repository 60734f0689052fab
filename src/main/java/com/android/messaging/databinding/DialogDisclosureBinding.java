/*
 * Gives typed access to the views of the dialog_disclosure layout: a checkbox, two text labels, a
 * title and an inner frame, all inside a root FrameLayout. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up each required child by resource id and fails at once
 * if one is absent. Callers then reach the views through the public final fields and getRoot.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class DialogDisclosureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox acceptCb;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final TextView declineTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout webviewContainer;

  private DialogDisclosureBinding(@NonNull FrameLayout rootView, @NonNull CheckBox acceptCb,
      @NonNull TextView acceptTv, @NonNull TextView declineTv, @NonNull TextView title,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.acceptCb = acceptCb;
    this.acceptTv = acceptTv;
    this.declineTv = declineTv;
    this.title = title;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the root, so the root's
    // layout_ attributes are dropped until the caller adds it somewhere with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // parameters. Attaching is done separately below. Passing attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclosureBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Lookups run in field order and leave at the first null, so only the first missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.accept_cb;
      CheckBox acceptCb = ViewBindings.findChildViewById(rootView, id);
      if (acceptCb == null) {
        break missingId;
      }

      id = R.id.accept_tv;
      TextView acceptTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.decline_tv;
      TextView declineTv = ViewBindings.findChildViewById(rootView, id);
      if (declineTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout, for example
      // when bind is handed a view from a different layout.
      return new DialogDisclosureBinding((FrameLayout) rootView, acceptCb, acceptTv, declineTv,
          title, webviewContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
