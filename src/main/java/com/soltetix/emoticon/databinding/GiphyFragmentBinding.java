/*
 * Binds the views of the giphy_fragment layout: a ConstraintLayout root holding a RecyclerView
 * list, two progress views, a no-network image and text group, and a no-results text. Callers
 * either inflate the layout through inflate, which always ends in bind, or call bind on a view
 * they already have. bind looks up each required child once and either returns an object holding
 * all of them or throws, so a constructed binding never has a null field.
 */
package com.soltetix.emoticon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.emoticon.R_2;

public final class GiphyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView giphyList;

  @NonNull
  public final LinearLayout listProgress;

  @NonNull
  public final LinearLayout networkLayout;

  @NonNull
  public final ImageView noNetworkIv;

  @NonNull
  public final TextView noNetworkTv;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Private so instances only come from bind, which has already checked that no child argument is
   * null.
   */
  private GiphyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView giphyList, @NonNull LinearLayout listProgress,
      @NonNull LinearLayout networkLayout, @NonNull ImageView noNetworkIv,
      @NonNull TextView noNetworkTv, @NonNull TextView noResults, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.giphyList = giphyList;
    this.listProgress = listProgress;
    this.networkLayout = networkLayout;
    this.noNetworkIv = noNetworkIv;
    this.noNetworkTv = noNetworkTv;
    this.noResults = noResults;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiphyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiphyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; attaching is done separately so the same root goes to bind either way.
    View root = inflater.inflate(R_2.layout.giphy_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiphyFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed; for
    // example, if list_progress is missing, the giphy_list check passed and id equals
    // R_2.id.list_progress.
    missingId: {
      id = R_2.id.giphy_list;
      RecyclerView giphyList = ViewBindings.findChildViewById(rootView, id);
      if (giphyList == null) {
        break missingId;
      }

      id = R_2.id.list_progress;
      LinearLayout listProgress = ViewBindings.findChildViewById(rootView, id);
      if (listProgress == null) {
        break missingId;
      }

      id = R_2.id.network_layout;
      LinearLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R_2.id.no_network_iv;
      ImageView noNetworkIv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkIv == null) {
        break missingId;
      }

      id = R_2.id.no_network_tv;
      TextView noNetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkTv == null) {
        break missingId;
      }

      id = R_2.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R_2.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a ConstraintLayout, even
      // when every child was found.
      return new GiphyFragmentBinding((ConstraintLayout) rootView, giphyList, listProgress,
          networkLayout, noNetworkIv, noNetworkTv, noResults, progressbar);
    }
    // Reached only through a break, so id names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
