/*
 * Binds the activity_blocked_keywords layout, a ConstraintLayout root with an add button, a
 * placeholder LinearLayout, a keyword RecyclerView, an image view and a toolbar. Both inflate
 * methods produce the tree and pass it to bind. bind looks up the five children in a fixed order
 * and keeps each in a public final field for the screen code. If any child is missing, binding
 * stops with a NullPointerException whose message carries the resource name of the first ID not
 * found.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class ActivityBlockedKeywordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addIv;

  @NonNull
  public final LinearLayout placeholderLl;

  @NonNull
  public final RecyclerView rvBlockKeywords;

  @NonNull
  public final ImageView templateIv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBlockedKeywordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addIv, @NonNull LinearLayout placeholderLl,
      @NonNull RecyclerView rvBlockKeywords, @NonNull ImageView templateIv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.placeholderLl = placeholderLl;
    this.rvBlockKeywords = rvBlockKeywords;
    this.templateIv = templateIv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back unattached, with no parent to build layout parameters from its root
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does so only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_blocked_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedKeywordsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.add_iv;
      // The result type is inferred from the variable, so this ID must resolve to an ImageButton
      // or a subclass, or the assignment throws ClassCastException.
      ImageButton addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.placeholder_ll;
      LinearLayout placeholderLl = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLl == null) {
        break missingId;
      }

      id = R.id.rv_block_keywords;
      // Looked up only after add_iv and placeholder_ll were found, so its absence is reported only
      // when those two exist.
      RecyclerView rvBlockKeywords = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockKeywords == null) {
        break missingId;
      }

      id = R.id.template_iv;
      ImageView templateIv = ViewBindings.findChildViewById(rootView, id);
      if (templateIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this last step, so a different root class
      // passes all five lookups and then throws ClassCastException.
      return new ActivityBlockedKeywordsBinding((ConstraintLayout) rootView, addIv, placeholderLl,
          rvBlockKeywords, templateIv, toolbar);
    }
    // Reached only when a lookup broke out, so id still holds the value set just before it; a
    // missing template_iv leaves id at R.id.template_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
