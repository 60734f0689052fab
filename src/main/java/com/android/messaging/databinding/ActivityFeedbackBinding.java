package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

/** Binding for activity_feedback. Every view is required; bind fails on the first one missing. */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFeatureWant;

  @NonNull
  public final TextView tvNewFeature;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvReportBug;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvFeatureWant, @NonNull TextView tvNewFeature, @NonNull TextView tvOthers, @NonNull TextView tvReportBug) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvFeatureWant = tvFeatureWant;
    this.tvNewFeature = tvNewFeature;
    this.tvOthers = tvOthers;
    this.tvReportBug = tvReportBug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** parent must be non-null when attachToParent is true. */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_feature_want;
      TextView tvFeatureWant = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureWant == null) {
        break missingId;
      }

      id = R.id.tv_new_feature;
      TextView tvNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFeature == null) {
        break missingId;
      }

      id = R.id.tv_others;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tv_report_bug;
      TextView tvReportBug = ViewBindings.findChildViewById(rootView, id);
      if (tvReportBug == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, etContent, recyclerView, toolbar, tvFeatureWant, tvNewFeature, tvOthers, tvReportBug);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
