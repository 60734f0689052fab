/*
 * Wraps the inflated conversation_search_activity layout in an object that exposes each required
 * view as a typed field. inflate inflates the layout, adds it to a parent if asked, and passes the
 * root to bind. bind looks up each child ID in a fixed order, takes the root itself as rootLayout,
 * and feeds everything to the private constructor. The first view that cannot be found ends bind
 * with an exception naming its resource ID. A root that is not a ConstraintLayout fails on a cast,
 * so no partial binding is returned.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.search.MessageSearchView;
import com.soltetix.customize.view.TypefacedTextView;

public final class ConversationSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TypefacedTextView emptyTextHint;

  /**
   * The four Group fields are looked up by ID like ordinary children, so each must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final Group groupAudios;

  @NonNull
  public final Group groupLinks;

  @NonNull
  public final Group groupPictures;

  @NonNull
  public final Group groupVideos;

  @NonNull
  public final NestedScrollView nsvMediaHome;

  /**
   * Same instance as rootView rather than a separate child, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvSearchedAudios;

  @NonNull
  public final RecyclerView rvSearchedLinks;

  @NonNull
  public final RecyclerView rvSearchedPictures;

  @NonNull
  public final RecyclerView rvSearchedVideos;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final MessageSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TypefacedTextView tvAudioLabel;

  @NonNull
  public final TypefacedTextView tvLinkLabel;

  @NonNull
  public final TypefacedTextView tvMoreAudios;

  @NonNull
  public final TypefacedTextView tvMoreLinks;

  @NonNull
  public final TypefacedTextView tvMorePictures;

  @NonNull
  public final TypefacedTextView tvMoreVideos;

  @NonNull
  public final TypefacedTextView tvPicturesLabel;

  @NonNull
  public final TypefacedTextView tvVideoLabel;

  /**
   * Only bind calls this constructor. Nine parameters are TypefacedTextView, five are RecyclerView
   * and four are Group. Swapping same-typed arguments in bind's call would compile and silently
   * bind the wrong view, so keep that call in step with this list.
   */
  private ConversationSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull TypefacedTextView emptyTextHint,
      @NonNull Group groupAudios, @NonNull Group groupLinks, @NonNull Group groupPictures,
      @NonNull Group groupVideos, @NonNull NestedScrollView nsvMediaHome,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvSearchedAudios,
      @NonNull RecyclerView rvSearchedLinks, @NonNull RecyclerView rvSearchedPictures,
      @NonNull RecyclerView rvSearchedVideos, @NonNull ProgressBar searchProgressBar,
      @NonNull RecyclerView searchRv, @NonNull MessageSearchView searchView,
      @NonNull Toolbar toolbar, @NonNull TypefacedTextView tvAudioLabel,
      @NonNull TypefacedTextView tvLinkLabel, @NonNull TypefacedTextView tvMoreAudios,
      @NonNull TypefacedTextView tvMoreLinks, @NonNull TypefacedTextView tvMorePictures,
      @NonNull TypefacedTextView tvMoreVideos, @NonNull TypefacedTextView tvPicturesLabel,
      @NonNull TypefacedTextView tvVideoLabel) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.emptyTextHint = emptyTextHint;
    this.groupAudios = groupAudios;
    this.groupLinks = groupLinks;
    this.groupPictures = groupPictures;
    this.groupVideos = groupVideos;
    this.nsvMediaHome = nsvMediaHome;
    // Receives the same object as rootView.
    this.rootLayout = rootLayout;
    this.rvSearchedAudios = rvSearchedAudios;
    this.rvSearchedLinks = rvSearchedLinks;
    this.rvSearchedPictures = rvSearchedPictures;
    this.rvSearchedVideos = rvSearchedVideos;
    this.searchProgressBar = searchProgressBar;
    this.searchRv = searchRv;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvAudioLabel = tvAudioLabel;
    this.tvLinkLabel = tvLinkLabel;
    this.tvMoreAudios = tvMoreAudios;
    this.tvMoreLinks = tvMoreLinks;
    this.tvMorePictures = tvMorePictures;
    this.tvMoreVideos = tvMoreVideos;
    this.tvPicturesLabel = tvPicturesLabel;
    this.tvVideoLabel = tvVideoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout_* attributes into layout
    // params, so they are dropped. Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so the inflater returns the layout root itself. The
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.conversation_search_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException. The root is added before bind runs, so it stays in the parent even
      // if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationSearchActivityBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was missing.
    int id;
    // Lookups run in order and stop at the first null. That skips the constructor and jumps to the
    // error path after the block.
    missingId: {
      id = R.id.bannerContainer;
      // findChildViewById checks only the root's descendants, never the root itself. That is why
      // rootLayout is taken from the root by a cast instead of a lookup.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.empty_text_hint;
      TypefacedTextView emptyTextHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextHint == null) {
        break missingId;
      }

      id = R.id.groupAudios;
      Group groupAudios = ViewBindings.findChildViewById(rootView, id);
      if (groupAudios == null) {
        break missingId;
      }

      id = R.id.groupLinks;
      Group groupLinks = ViewBindings.findChildViewById(rootView, id);
      if (groupLinks == null) {
        break missingId;
      }

      id = R.id.groupPictures;
      Group groupPictures = ViewBindings.findChildViewById(rootView, id);
      if (groupPictures == null) {
        break missingId;
      }

      id = R.id.groupVideos;
      Group groupVideos = ViewBindings.findChildViewById(rootView, id);
      if (groupVideos == null) {
        break missingId;
      }

      id = R.id.nsvMediaHome;
      NestedScrollView nsvMediaHome = ViewBindings.findChildViewById(rootView, id);
      if (nsvMediaHome == null) {
        break missingId;
      }

      // The root view itself is the rootLayout view
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The cast just above runs between lookups. A missing ID before it, such as nsvMediaHome, is
      // reported first. A root that is not a ConstraintLayout throws ClassCastException there even
      // if this ID and later ones are also missing.
      id = R.id.rvSearchedAudios;
      RecyclerView rvSearchedAudios = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedAudios == null) {
        break missingId;
      }

      id = R.id.rvSearchedLinks;
      RecyclerView rvSearchedLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedLinks == null) {
        break missingId;
      }

      id = R.id.rvSearchedPictures;
      RecyclerView rvSearchedPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedPictures == null) {
        break missingId;
      }

      id = R.id.rvSearchedVideos;
      RecyclerView rvSearchedVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedVideos == null) {
        break missingId;
      }

      id = R.id.search_progress_bar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.searchRv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.searchView;
      MessageSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAudioLabel;
      TypefacedTextView tvAudioLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioLabel == null) {
        break missingId;
      }

      id = R.id.tvLinkLabel;
      TypefacedTextView tvLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLabel == null) {
        break missingId;
      }

      id = R.id.tvMoreAudios;
      TypefacedTextView tvMoreAudios = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAudios == null) {
        break missingId;
      }

      id = R.id.tvMoreLinks;
      TypefacedTextView tvMoreLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLinks == null) {
        break missingId;
      }

      id = R.id.tvMorePictures;
      TypefacedTextView tvMorePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePictures == null) {
        break missingId;
      }

      id = R.id.tvMoreVideos;
      TypefacedTextView tvMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVideos == null) {
        break missingId;
      }

      id = R.id.tvPicturesLabel;
      TypefacedTextView tvPicturesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPicturesLabel == null) {
        break missingId;
      }

      id = R.id.tvVideoLabel;
      TypefacedTextView tvVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      return new ConversationSearchActivityBinding((ConstraintLayout) rootView, bannerContainer,
          emptyTextHint, groupAudios, groupLinks, groupPictures, groupVideos, nsvMediaHome,
          rootLayout, rvSearchedAudios, rvSearchedLinks, rvSearchedPictures, rvSearchedVideos,
          searchProgressBar, searchRv, searchView, toolbar, tvAudioLabel, tvLinkLabel,
          tvMoreAudios, tvMoreLinks, tvMorePictures, tvMoreVideos, tvPicturesLabel, tvVideoLabel);
    }
    // Gives the full resource name. For example, a missing searchRv yields a name ending in
    // ":id/searchRv", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
