/*
 * Gives typed, non-null references to the views of the advanced search activity layout, so callers
 * skip repeated id lookups and casts. An instance comes from one of the two inflate methods, which
 * inflate the layout and may attach it to a parent, or from bind on a tree already inflated; both
 * inflate paths end in bind. bind looks the ids up one at a time and throws on the first one
 * absent. The constructor is private, so an instance exists only when every listed view was found.
 * All fields are final and set once, and getRoot hands back the outermost view.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.search.MessageSearchView;
import com.soltetix.customize.view.TypefacedTextView;

public final class AdvancedSearchActivityBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind stores the same object in
   * rootLayout as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout categoriesBottom;

  @NonNull
  public final LinearLayout categoriesTop;

  /**
   * Found by the id cl_root beneath the root, so it is a different ConstraintLayout from rootView
   * and rootLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TypefacedTextView emptyTextHint;

  @NonNull
  public final NestedScrollView genericSearchNsv;

  /**
   * Eight categories, audio, known, link, pictures, starred, unknown, unread and video, each get
   * one ImageView with the iv prefix, one LinearLayout with the ll prefix and one text view with
   * the tv prefix. bind looks up all three ids for each category, so keeping the pattern means
   * adding or removing all three fields, parameters, lookups and arguments together.
   */
  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivKnown;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivPictures;

  @NonNull
  public final ImageView ivStarred;

  @NonNull
  public final ImageView ivUnknown;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llKnown;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llPictures;

  @NonNull
  public final LinearLayout llStarred;

  @NonNull
  public final LinearLayout llUnknown;

  @NonNull
  public final LinearLayout llUnread;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvFavoriteContacts;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final MessageSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TypefacedTextView tvAudio;

  @NonNull
  public final TypefacedTextView tvCategories;

  @NonNull
  public final TypefacedTextView tvKnown;

  @NonNull
  public final TypefacedTextView tvLink;

  @NonNull
  public final TypefacedTextView tvPeopleLabel;

  @NonNull
  public final TypefacedTextView tvPictures;

  @NonNull
  public final TypefacedTextView tvStarred;

  @NonNull
  public final TypefacedTextView tvUnknown;

  @NonNull
  public final TypefacedTextView tvUnread;

  @NonNull
  public final TypefacedTextView tvVideo;

  private AdvancedSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull LinearLayout categoriesBottom,
      @NonNull LinearLayout categoriesTop, @NonNull ConstraintLayout clRoot,
      @NonNull TypefacedTextView emptyTextHint, @NonNull NestedScrollView genericSearchNsv,
      @NonNull ImageView ivAudio, @NonNull ImageView ivKnown, @NonNull ImageView ivLink,
      @NonNull ImageView ivPictures, @NonNull ImageView ivStarred, @NonNull ImageView ivUnknown,
      @NonNull ImageView ivUnread, @NonNull ImageView ivVideo, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llKnown, @NonNull LinearLayout llLink, @NonNull LinearLayout llPictures,
      @NonNull LinearLayout llStarred, @NonNull LinearLayout llUnknown,
      @NonNull LinearLayout llUnread, @NonNull LinearLayout llVideo,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvFavoriteContacts,
      @NonNull ProgressBar searchProgressBar, @NonNull RecyclerView searchRv,
      @NonNull MessageSearchView searchView, @NonNull Toolbar toolbar,
      @NonNull TypefacedTextView tvAudio, @NonNull TypefacedTextView tvCategories,
      @NonNull TypefacedTextView tvKnown, @NonNull TypefacedTextView tvLink,
      @NonNull TypefacedTextView tvPeopleLabel, @NonNull TypefacedTextView tvPictures,
      @NonNull TypefacedTextView tvStarred, @NonNull TypefacedTextView tvUnknown,
      @NonNull TypefacedTextView tvUnread, @NonNull TypefacedTextView tvVideo) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.categoriesBottom = categoriesBottom;
    this.categoriesTop = categoriesTop;
    this.clRoot = clRoot;
    this.emptyTextHint = emptyTextHint;
    this.genericSearchNsv = genericSearchNsv;
    this.ivAudio = ivAudio;
    this.ivKnown = ivKnown;
    this.ivLink = ivLink;
    this.ivPictures = ivPictures;
    this.ivStarred = ivStarred;
    this.ivUnknown = ivUnknown;
    this.ivUnread = ivUnread;
    this.ivVideo = ivVideo;
    this.llAudio = llAudio;
    this.llKnown = llKnown;
    this.llLink = llLink;
    this.llPictures = llPictures;
    this.llStarred = llStarred;
    this.llUnknown = llUnknown;
    this.llUnread = llUnread;
    this.llVideo = llVideo;
    this.rootLayout = rootLayout;
    this.rvFavoriteContacts = rvFavoriteContacts;
    this.searchProgressBar = searchProgressBar;
    this.searchRv = searchRv;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvAudio = tvAudio;
    this.tvCategories = tvCategories;
    this.tvKnown = tvKnown;
    this.tvLink = tvLink;
    this.tvPeopleLabel = tvPeopleLabel;
    this.tvPictures = tvPictures;
    this.tvStarred = tvStarred;
    this.tvUnknown = tvUnknown;
    this.tvUnread = tvUnread;
    this.tvVideo = tvVideo;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view of the inflated layout, typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so layout_ attributes on the layout's root
   * element have no parent to be resolved against; the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static AdvancedSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unlike LayoutInflater.inflate with attach set, this always returns a binding for the layout's
   * own root, never for the parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static AdvancedSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated from it. Attach is false
    // so that inflate returns the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.advanced_search_activity, parent, false);
    // Attaching is done here rather than by the inflater; with attachToParent true and a null
    // parent, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required id beneath rootView in the fixed order below and builds the binding
   * only when all are present. Each result is cast to its declared type through the generic
   * return. A view with a matching id but another class therefore throws ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public static AdvancedSearchActivityBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this block, past the return, and falls to the throw below. For
    // example, if the layout has no iv_link view, the lookups from banner_container through
    // iv_known succeed, id becomes R.id.iv_link, that lookup returns null, and the message names
    // that resource. If several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.categories_bottom;
      LinearLayout categoriesBottom = ViewBindings.findChildViewById(rootView, id);
      if (categoriesBottom == null) {
        break missingId;
      }

      id = R.id.categories_top;
      LinearLayout categoriesTop = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTop == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.empty_text_hint;
      TypefacedTextView emptyTextHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextHint == null) {
        break missingId;
      }

      id = R.id.generic_search_nsv;
      NestedScrollView genericSearchNsv = ViewBindings.findChildViewById(rootView, id);
      if (genericSearchNsv == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_known;
      ImageView ivKnown = ViewBindings.findChildViewById(rootView, id);
      if (ivKnown == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_pictures;
      ImageView ivPictures = ViewBindings.findChildViewById(rootView, id);
      if (ivPictures == null) {
        break missingId;
      }

      id = R.id.iv_starred;
      ImageView ivStarred = ViewBindings.findChildViewById(rootView, id);
      if (ivStarred == null) {
        break missingId;
      }

      id = R.id.iv_unknown;
      ImageView ivUnknown = ViewBindings.findChildViewById(rootView, id);
      if (ivUnknown == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      ImageView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_known;
      LinearLayout llKnown = ViewBindings.findChildViewById(rootView, id);
      if (llKnown == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_pictures;
      LinearLayout llPictures = ViewBindings.findChildViewById(rootView, id);
      if (llPictures == null) {
        break missingId;
      }

      id = R.id.ll_starred;
      LinearLayout llStarred = ViewBindings.findChildViewById(rootView, id);
      if (llStarred == null) {
        break missingId;
      }

      id = R.id.ll_unknown;
      LinearLayout llUnknown = ViewBindings.findChildViewById(rootView, id);
      if (llUnknown == null) {
        break missingId;
      }

      id = R.id.ll_unread;
      LinearLayout llUnread = ViewBindings.findChildViewById(rootView, id);
      if (llUnread == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the later lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_favorite_contacts;
      RecyclerView rvFavoriteContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteContacts == null) {
        break missingId;
      }

      id = R.id.search_progress_bar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.search_view;
      MessageSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TypefacedTextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_categories;
      TypefacedTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tv_known;
      TypefacedTextView tvKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvKnown == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TypefacedTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_people_label;
      TypefacedTextView tvPeopleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleLabel == null) {
        break missingId;
      }

      id = R.id.tv_pictures;
      TypefacedTextView tvPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvPictures == null) {
        break missingId;
      }

      id = R.id.tv_starred;
      TypefacedTextView tvStarred = ViewBindings.findChildViewById(rootView, id);
      if (tvStarred == null) {
        break missingId;
      }

      id = R.id.tv_unknown;
      TypefacedTextView tvUnknown = ViewBindings.findChildViewById(rootView, id);
      if (tvUnknown == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TypefacedTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TypefacedTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // rootView is cast a second time and passed twice, once as the private root and once as
      // rootLayout. The arguments must follow the constructor's parameter order exactly.
      return new AdvancedSearchActivityBinding((ConstraintLayout) rootView, bannerContainer,
          categoriesBottom, categoriesTop, clRoot, emptyTextHint, genericSearchNsv, ivAudio, ivKnown,
          ivLink, ivPictures, ivStarred, ivUnknown, ivUnread, ivVideo, llAudio, llKnown, llLink,
          llPictures, llStarred, llUnknown, llUnread, llVideo, rootLayout, rvFavoriteContacts,
          searchProgressBar, searchRv, searchView, toolbar, tvAudio, tvCategories, tvKnown, tvLink,
          tvPeopleLabel, tvPictures, tvStarred, tvUnknown, tvUnread, tvVideo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
