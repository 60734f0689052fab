/*
 * Holds typed references to the radio button, title, summary and text container of the
 * apn_preference_layout layout. inflate builds the view tree from that resource and passes its
 * root to bind. bind looks up each required child once and either returns the finished holder or
 * throws, naming the first missing view.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class ApnPreferenceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton apnRadiobutton;

  @NonNull
  public final TextView summary;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView title;

  private ApnPreferenceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton apnRadiobutton, @NonNull TextView summary,
      @NonNull RelativeLayout textLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.apnRadiobutton = apnRadiobutton;
    this.summary = summary;
    this.textLayout = textLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApnPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApnPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and addView
    // attaches by hand. So attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.apn_preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApnPreferenceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and reaches the throw with id still naming the
    // failed lookup; since lookups run in a fixed order, only the first missing view is reported.
    missingId: {
      id = R.id.apn_radiobutton;
      RadioButton apnRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (apnRadiobutton == null) {
        break missingId;
      }

      // A missing framework id is reported in the form android:id/summary.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ApnPreferenceLayoutBinding((LinearLayout) rootView, apnRadiobutton, summary,
          textLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
