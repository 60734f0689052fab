/*
 * Provides typed access to the activity_quick_reponse layout: a floating action button, a
 * placeholder LinearLayout, an image, a RecyclerView and a toolbar under a ConstraintLayout root.
 * inflate builds the tree and hands the root to bind. bind resolves all five children by ID in a
 * fixed order and either returns the holder or throws a NullPointerException naming the first ID
 * it did not find.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityQuickReponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton createTemplateFab;

  @NonNull
  public final LinearLayout placeholderLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView templateIv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityQuickReponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton createTemplateFab, @NonNull LinearLayout placeholderLl,
      @NonNull RecyclerView recyclerView, @NonNull ImageView templateIv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.createTemplateFab = createTemplateFab;
    this.placeholderLl = placeholderLl;
    this.recyclerView = recyclerView;
    this.templateIv = templateIv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickReponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickReponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than parent. Attaching is then done
    // by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quick_reponse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickReponseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failing lookup leaves id at the ID just tried and skips the rest. For example, if
    // recycler_view is missing, template_iv and toolbar are not searched.
    missingId: {
      id = R.id.create_template_fab;
      // A view found under this ID but of another type fails with ClassCastException on this
      // assignment rather than through the missing-view path.
      FloatingActionButton createTemplateFab = ViewBindings.findChildViewById(rootView, id);
      if (createTemplateFab == null) {
        break missingId;
      }

      id = R.id.placeholder_ll;
      LinearLayout placeholderLl = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast succeeds only if the layout's top element is a ConstraintLayout.
      return new ActivityQuickReponseBinding((ConstraintLayout) rootView, createTemplateFab,
          placeholderLl, recyclerView, templateIv, toolbar);
    }
    // The name is resolved only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
