/*
 * Binds the theme list preview layout, whose root is a FrameLayout exposed both as rootView and as
 * contentLayout. Both inflate overloads load the layout and pass it to bind. bind first casts the
 * root, then checks for fourteen child views in a fixed order and throws with the name of the
 * first one missing. The children found are not stored, so callers reach them through the root.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.ThemeListPreview;
import com.soltetix.customize.view.TypefacedTextView;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class ThemeListPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  // Same view as rootView.
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * When built by bind, both arguments are the same FrameLayout, so the two fields are always one
   * view in that case.
   */
  public ThemeListPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.theme_list_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeListPreviewBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup. A root that is not a FrameLayout therefore fails with a
    // ClassCastException before any missing-view check can report a name.
    FrameLayout contentLayout = (FrameLayout) rootView;
    int id;
    missingId: {
      // id tracks the current lookup so that a break leaves the first missing id in place. With
      // collapse_iv present and compose_view absent, the error names compose_view.
      id = ResIds.collapse_iv;
      ImageView collapseIv = ViewBindings.findChildViewById(rootView, id);
      if (collapseIv == null) {
        break missingId;
      }

      id = ResIds.compose_view;
      LinearLayout composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ResIds.edt_search_conversations;
      EditText edtSearchConversations = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchConversations == null) {
        break missingId;
      }

      id = ResIds.fab_icon;
      ImageView fabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fabIcon == null) {
        break missingId;
      }

      id = ResIds.fab_tv;
      // fab_tv and title_tv must be TypefacedTextView instances; if the layout declares a
      // different class under those ids, the cast fails at the assignment.
      TypefacedTextView fabTv = ViewBindings.findChildViewById(rootView, id);
      if (fabTv == null) {
        break missingId;
      }

      id = ResIds.img_search_advanced;
      ImageView imgSearchAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchAdvanced == null) {
        break missingId;
      }

      id = ResIds.img_search_conversation;
      ImageView imgSearchConversation = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchConversation == null) {
        break missingId;
      }

      id = ResIds.overflow_iv;
      ImageView overflowIv = ViewBindings.findChildViewById(rootView, id);
      if (overflowIv == null) {
        break missingId;
      }

      id = ResIds.preview_root;
      // preview_root is a ThemeListPreview below the root, a separate view from the FrameLayout
      // kept in the fields.
      ThemeListPreview previewRoot = ViewBindings.findChildViewById(rootView, id);
      if (previewRoot == null) {
        break missingId;
      }

      // This layout uses the same recycler_View id that the message list preview requires.
      id = ResIds.recycler_View;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResIds.relative_search_conversation;
      RelativeLayout relativeSearchConversation = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearchConversation == null) {
        break missingId;
      }

      id = ResIds.sort_iv;
      ImageView sortIv = ViewBindings.findChildViewById(rootView, id);
      if (sortIv == null) {
        break missingId;
      }

      id = ResIds.title_tv;
      TypefacedTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ResIds.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResIds.wallpaper_bg;
      ImageView wallpaperBg = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperBg == null) {
        break missingId;
      }

      // Both fields receive the root cast at the start of bind. None of the fourteen children
      // checked above are kept.
      return new ThemeListPreviewBinding(contentLayout, contentLayout);
    }
    // id still holds the value from the lookup that failed, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
