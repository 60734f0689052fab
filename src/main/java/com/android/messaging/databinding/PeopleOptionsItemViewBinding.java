/*
 * Binds the people options item layout, whose root is a PeopleOptionsItemView holding two
 * TypefacedTextView labels and a Switch. inflate creates the layout and hands its root to bind.
 * bind looks up each child by id, stops at the first one missing and throws an exception naming
 * it. Otherwise it casts the root and stores each view in a final field.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.conversationsettings.PeopleOptionsItemView;
import com.soltetix.customize.view.TypefacedTextView;

public final class PeopleOptionsItemViewBinding implements ViewBinding {
  @NonNull
  private final PeopleOptionsItemView rootView;

  @NonNull
  public final TypefacedTextView subtitle;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TypefacedTextView title;

  private PeopleOptionsItemViewBinding(@NonNull PeopleOptionsItemView rootView,
      @NonNull TypefacedTextView subtitle, @NonNull Switch switchButton,
      @NonNull TypefacedTextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.switchButton = switchButton;
    this.title = title;
  }

  @Override
  @NonNull
  public PeopleOptionsItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleOptionsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params suited to it;
   * attaching is done separately by addView, so attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static PeopleOptionsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.people_options_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleOptionsItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and leaves id at the lookup that failed,
    // so only the first missing view of the three is reported.
    missingId: {
      id = R.id.subtitle;
      TypefacedTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switch_button;
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PeopleOptionsItemViewBinding((PeopleOptionsItemView) rootView, subtitle,
          switchButton, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
