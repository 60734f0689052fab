/*
 * Wraps the SMS item of the message popup: a ConstraintLayout root with an end guideline, the
 * message text and its date. The inflate overloads pass the root into bind. bind finds the three
 * children in order and throws an exception naming the first one that is absent.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class PopupMessageSmsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is a required lookup just like the text views, so a layout without guideline_end
   * fails to bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TypefacedTextView messageContentTv;

  @NonNull
  public final TypefacedTextView messageDateTv;

  private PopupMessageSmsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull TypefacedTextView messageContentTv,
      @NonNull TypefacedTextView messageDateTv) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.messageContentTv = messageContentTv;
    this.messageDateTv = messageDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageSmsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageSmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_message_sms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageSmsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is guideline_end, message_content_tv, message_date_tv. If the guideline is
    // missing, the two text lookups are skipped and the error names guideline_end.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.message_content_tv;
      TypefacedTextView messageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (messageContentTv == null) {
        break missingId;
      }

      id = R.id.message_date_tv;
      TypefacedTextView messageDateTv = ViewBindings.findChildViewById(rootView, id);
      if (messageDateTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all three lookups, so a wrong root type shows up
      // as ClassCastException.
      return new PopupMessageSmsItemBinding((ConstraintLayout) rootView, guidelineEnd,
          messageContentTv, messageDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
