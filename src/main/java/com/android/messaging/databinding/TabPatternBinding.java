/*
 * Holds typed references to the views of the tab_pattern layout: a title text view and a
 * PatternLockView under a PatternTab root. The inflate overloads build the view tree and hand it
 * to bind. bind casts the root, looks up each required child by ID, and either constructs the
 * binding or throws, naming the first ID it could not find. Instances keep no state beyond these
 * final view references.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.applock.tab.PatternTab;
import com.calvofen.sms.messenger.messages.ui.widget.patternlockview.PatternLockView;
import com.soltetix.customize.view.TypefacedTextView;

public final class TabPatternBinding implements ViewBinding {
  @NonNull
  private final PatternTab rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final PatternTab patternLockHolder;

  @NonNull
  public final TypefacedTextView patternLockTitle;

  @NonNull
  public final PatternLockView patternLockView;

  private TabPatternBinding(@NonNull PatternTab rootView, @NonNull PatternTab patternLockHolder,
      @NonNull TypefacedTextView patternLockTitle, @NonNull PatternLockView patternLockView) {
    this.rootView = rootView;
    this.patternLockHolder = patternLockHolder;
    this.patternLockTitle = patternLockTitle;
    this.patternLockView = patternLockView;
  }

  @Override
  @NonNull
  public PatternTab getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it; attaching is done separately below. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.tab_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPatternBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-ID check.
      PatternTab patternLockHolder = (PatternTab) rootView;

      id = R.id.patternLockTitle;
      TypefacedTextView patternLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (patternLockTitle == null) {
        break missingId;
      }

      id = R.id.patternLockView;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      return new TabPatternBinding((PatternTab) rootView, patternLockHolder, patternLockTitle,
          patternLockView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
