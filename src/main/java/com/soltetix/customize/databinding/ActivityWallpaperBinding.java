/*
 * Binds the activity_wallpaper layout to a holder of its ConstraintLayout root and nineteen child
 * references. These are seek bars, chat and list previews, two RecyclerViews, containers, a
 * preview pager, a save button, toolbar parts and a wallpaper image. inflate creates the tree from
 * LayoutIds.activity_wallpaper and hands its root to bind. bind searches for each required id in
 * turn and stops at the first one absent, throwing a NullPointerException that names it. One
 * reference, layoutProgressBar, is not a view but a LayoutProgressBarBinding, so the holder nests
 * a second binding for that subtree.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.MessageChatPreview;
import com.soltetix.customize.view.MessageListPreview;
import com.soltetix.customize.view.TypefacedTextView;
import com.soltetix.customize.view.WallpaperImageView;
import com.soltetix.customize.widget.viewpager.WrapContentViewPager;

import github.com.st235.lib_expandablebottombar.ExpandableBottomBar;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class ActivityWallpaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the blur_seekBar id; brightnessSeekBar likewise comes from brightness_seekBar.
   */
  @NonNull
  public final AppCompatSeekBar blurSeekBar;

  @NonNull
  public final AppCompatSeekBar brightnessSeekBar;

  @NonNull
  public final MessageChatPreview chatPreview;

  /**
   * A ConstraintLayout found by the cl_container id, distinct from rootView, which is the layout's
   * own root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Found under the color_rv id; gradientRecyclerView likewise comes from gradient_rv.
   */
  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final ExpandableBottomBar expandableBottomBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView gradientRecyclerView;

  /**
   * Not a view: the binding that LayoutProgressBarBinding.bind returns for the view found under
   * the layoutProgressBar id.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgressBar;

  @NonNull
  public final MessageListPreview listPreview;

  /**
   * Found under the ll_adjust_container id; flContainer comes from fl_container.
   */
  @NonNull
  public final LinearLayout llAdjustContainer;

  /**
   * The WrapContentViewPager found under the pager_preview id.
   */
  @NonNull
  public final WrapContentViewPager pagerPreview;

  @NonNull
  public final TypefacedTextView saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The toolbar parts come from toolbar_arrow_iv, toolbar_ll, toolbar_title_start_tv and
   * toolbar_title_tv, in the field order shown here.
   */
  @NonNull
  public final ImageView toolbarArrowImage;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TypefacedTextView toolbarStartTitle;

  @NonNull
  public final TypefacedTextView toolbarTitle;

  /**
   * The WallpaperImageView found under the wallpaper_iv id.
   */
  @NonNull
  public final WallpaperImageView wallpaperImage;

  /**
   * Arguments follow the field order, with the root first. Several share a type: two
   * AppCompatSeekBar, two ConstraintLayout, two RecyclerView, two LinearLayout and three
   * TypefacedTextView. A swapped pair of the same type therefore compiles and silently stores the
   * wrong view in a field.
   */
  public ActivityWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar blurSeekBar, @NonNull AppCompatSeekBar brightnessSeekBar,
      @NonNull MessageChatPreview chatPreview, @NonNull ConstraintLayout clContainer,
      @NonNull RecyclerView colorRecyclerView,
      @NonNull ExpandableBottomBar expandableBottomBar, @NonNull FrameLayout flContainer,
      @NonNull RecyclerView gradientRecyclerView,
      @NonNull LayoutProgressBarBinding layoutProgressBar, @NonNull MessageListPreview listPreview,
      @NonNull LinearLayout llAdjustContainer, @NonNull WrapContentViewPager pagerPreview,
      @NonNull TypefacedTextView saveButton, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarArrowImage, @NonNull LinearLayout toolbarLayout,
      @NonNull TypefacedTextView toolbarStartTitle, @NonNull TypefacedTextView toolbarTitle,
      @NonNull WallpaperImageView wallpaperImage) {
    this.rootView = rootView;
    this.blurSeekBar = blurSeekBar;
    this.brightnessSeekBar = brightnessSeekBar;
    this.chatPreview = chatPreview;
    this.clContainer = clContainer;
    this.colorRecyclerView = colorRecyclerView;
    this.expandableBottomBar = expandableBottomBar;
    this.flContainer = flContainer;
    this.gradientRecyclerView = gradientRecyclerView;
    this.layoutProgressBar = layoutProgressBar;
    this.listPreview = listPreview;
    this.llAdjustContainer = llAdjustContainer;
    this.pagerPreview = pagerPreview;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.toolbarArrowImage = toolbarArrowImage;
    this.toolbarLayout = toolbarLayout;
    this.toolbarStartTitle = toolbarStartTitle;
    this.toolbarTitle = toolbarTitle;
    this.wallpaperImage = wallpaperImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root. The explicit addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Ids are searched in the order written below, which is alphabetical by id name. The first
    // lookup returning null breaks out with id naming it. For example, a tree missing both
    // chat_preview and toolbar reports chat_preview, since it is searched earlier.
    missingId: {
      id = ResIds.adjust_blur_ll;
      LinearLayout adjustBlurLl = ViewBindings.findChildViewById(rootView, id);
      if (adjustBlurLl == null) {
        break missingId;
      }

      id = ResIds.adjust_brightness_ll;
      LinearLayout adjustBrightnessLl = ViewBindings.findChildViewById(rootView, id);
      if (adjustBrightnessLl == null) {
        break missingId;
      }

      // From here on, each found view is stored in the holder under the matching field.
      id = ResIds.blur_seekBar;
      AppCompatSeekBar blurSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (blurSeekBar == null) {
        break missingId;
      }

      id = ResIds.brightness_seekBar;
      AppCompatSeekBar brightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekBar == null) {
        break missingId;
      }

      id = ResIds.chat_preview;
      MessageChatPreview chatPreview = ViewBindings.findChildViewById(rootView, id);
      if (chatPreview == null) {
        break missingId;
      }

      id = ResIds.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = ResIds.color_rv;
      RecyclerView colorRv = ViewBindings.findChildViewById(rootView, id);
      if (colorRv == null) {
        break missingId;
      }

      id = ResIds.expandable_bottom_bar;
      ExpandableBottomBar expandableBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (expandableBottomBar == null) {
        break missingId;
      }

      id = ResIds.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = ResIds.gradient_rv;
      RecyclerView gradientRv = ViewBindings.findChildViewById(rootView, id);
      if (gradientRv == null) {
        break missingId;
      }

      id = ResIds.layoutProgressBar;
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      // The view is handed over only after its presence is checked. The result, not the view
      // itself, is what the holder stores in layoutProgressBar.
      LayoutProgressBarBinding binding_layoutProgressBar = LayoutProgressBarBinding.bind(layoutProgressBar);

      id = ResIds.list_preview;
      MessageListPreview listPreview = ViewBindings.findChildViewById(rootView, id);
      if (listPreview == null) {
        break missingId;
      }

      id = ResIds.ll_adjust_container;
      LinearLayout llAdjustContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdjustContainer == null) {
        break missingId;
      }

      id = ResIds.pager_preview;
      WrapContentViewPager pagerPreview = ViewBindings.findChildViewById(rootView, id);
      if (pagerPreview == null) {
        break missingId;
      }

      id = ResIds.save_btn;
      TypefacedTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ResIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResIds.toolbar_arrow_iv;
      ImageView toolbarArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArrowIv == null) {
        break missingId;
      }

      id = ResIds.toolbar_ll;
      LinearLayout toolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLl == null) {
        break missingId;
      }

      id = ResIds.toolbar_title_start_tv;
      TypefacedTextView toolbarTitleStartTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleStartTv == null) {
        break missingId;
      }

      id = ResIds.toolbar_title_tv;
      TypefacedTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      id = ResIds.wallpaper_iv;
      WallpaperImageView wallpaperIv = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperIv == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityWallpaperBinding((ConstraintLayout) rootView, blurSeekBar,
          brightnessSeekBar, chatPreview, clContainer, colorRv, expandableBottomBar, flContainer,
          gradientRv, binding_layoutProgressBar, listPreview, llAdjustContainer, pagerPreview,
          saveButton, toolbar, toolbarArrowIv, toolbarLl, toolbarTitleStartTv, toolbarTitleTv,
          wallpaperIv);
    }
    // In the example above, id holds ResIds.chat_preview here, and getResourceName turns it into
    // the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
