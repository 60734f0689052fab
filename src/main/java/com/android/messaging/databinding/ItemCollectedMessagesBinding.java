/*
 * Binds the item_collected_messages layout: a RelativeLayout root with one ImageView and three
 * TypefacedTextViews, all required. Both inflate overloads end in bind, which looks up the four
 * children in a fixed order. bind either returns a binding with every field set or throws, naming
 * the first id that was not found.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class ItemCollectedMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up and stored as an ImageView.
   */
  @NonNull
  public final ImageView clipIv;

  @NonNull
  public final TypefacedTextView tvName;

  @NonNull
  public final TypefacedTextView tvText;

  @NonNull
  public final TypefacedTextView tvTime;

  private ItemCollectedMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clipIv, @NonNull TypefacedTextView tvName,
      @NonNull TypefacedTextView tvText, @NonNull TypefacedTextView tvTime) {
    this.rootView = rootView;
    this.clipIv = clipIv;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so root is always this layout's RelativeLayout, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.item_collected_messages, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would throw here, so callers pass a parent whenever
      // they request attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedMessagesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The checks run clipIv, tvName, tvText, tvTime. If tvText is absent, clipIv and tvName have
    // already been found and the break leaves id equal to R.id.tvText.
    missingId: {
      id = R.id.clipIv;
      ImageView clipIv = ViewBindings.findChildViewById(rootView, id);
      if (clipIv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TypefacedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvText;
      TypefacedTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TypefacedTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all four lookups return a view; casting rootView requires a RelativeLayout
      // and throws ClassCastException otherwise.
      return new ItemCollectedMessagesBinding((RelativeLayout) rootView, clipIv, tvName, tvText,
          tvTime);
    }
    // Turns the id of the failed lookup into its resource name so the exception says which child
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
