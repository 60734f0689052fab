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

/**
 * Binds item_collected_unknown: a RelativeLayout root with an image view and three
 * TypefacedTextView children. inflate creates the view tree and bind resolves the children by id
 * into public final fields; a caller keeps the holder and reads fileIv, tvFile, tvName and tvTime
 * directly. A missing child stops binding with an exception that carries that child's resource
 * name, so no half-built holder is ever returned.
 */
public final class ItemCollectedUnknownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileIv;

  @NonNull
  public final TypefacedTextView tvFile;

  @NonNull
  public final TypefacedTextView tvName;

  @NonNull
  public final TypefacedTextView tvTime;

  private ItemCollectedUnknownBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fileIv,
      @NonNull TypefacedTextView tvFile, @NonNull TypefacedTextView tvName,
      @NonNull TypefacedTextView tvTime) {
    this.rootView = rootView;
    this.fileIv = fileIv;
    this.tvFile = tvFile;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectedUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. With a null parent, the root gets no
    // parent-derived layout params.
    View root = inflater.inflate(R.layout.item_collected_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedUnknownBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. The reused id variable is what
    // lets the code after the block report which view was missing.
    missingId: {
      id = R.id.file_iv;
      ImageView fileIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIv == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TypefacedTextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TypefacedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TypefacedTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all four children were found.
      return new ItemCollectedUnknownBinding((RelativeLayout) rootView, fileIv, tvFile, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
