/*
 * Binds the bubble color fragment layout, whose root is a ScrollView. It exposes the bubble flag,
 * received, sent and transparency controls, plus the text color flag and swatch views. inflate
 * always inflates detached, adds the root to the parent only when asked, then hands it to bind.
 * bind checks fourteen ids in order and throws a NullPointerException naming the first missing
 * one. text_color_received_tv and text_color_sent_tv are checked but not kept, so the layout must
 * still contain them.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.soltetix.customize.view.TypefacedTextView;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class FragmentBubbleColorBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatImageView bubbleColorFlagIv;

  @NonNull
  public final TypefacedTextView bubbleColorFlagTv;

  @NonNull
  public final ShapeableImageView bubbleColorReceivedIv;

  @NonNull
  public final TypefacedTextView bubbleColorReceivedTv;

  @NonNull
  public final ShapeableImageView bubbleColorSentIv;

  @NonNull
  public final TypefacedTextView bubbleColorSentTv;

  @NonNull
  public final AppCompatImageView bubbleColorTransparentIv;

  @NonNull
  public final AppCompatSeekBar bubbleTransparencySeekbar;

  @NonNull
  public final TypefacedTextView bubbleTransparencyTv;

  @NonNull
  public final AppCompatImageView textColorFlagIv;

  @NonNull
  public final ShapeableImageView textColorReceivedIv;

  @NonNull
  public final ShapeableImageView textColorSentIv;

  /**
   * Arguments follow the field order. The two text color label views checked in bind have no
   * parameter here.
   */
  public FragmentBubbleColorBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView bubbleColorFlagIv, @NonNull TypefacedTextView bubbleColorFlagTv,
      @NonNull ShapeableImageView bubbleColorReceivedIv,
      @NonNull TypefacedTextView bubbleColorReceivedTv,
      @NonNull ShapeableImageView bubbleColorSentIv, @NonNull TypefacedTextView bubbleColorSentTv,
      @NonNull AppCompatImageView bubbleColorTransparentIv,
      @NonNull AppCompatSeekBar bubbleTransparencySeekbar,
      @NonNull TypefacedTextView bubbleTransparencyTv,
      @NonNull AppCompatImageView textColorFlagIv,
      @NonNull ShapeableImageView textColorReceivedIv,
      @NonNull ShapeableImageView textColorSentIv) {
    this.rootView = rootView;
    this.bubbleColorFlagIv = bubbleColorFlagIv;
    this.bubbleColorFlagTv = bubbleColorFlagTv;
    this.bubbleColorReceivedIv = bubbleColorReceivedIv;
    this.bubbleColorReceivedTv = bubbleColorReceivedTv;
    this.bubbleColorSentIv = bubbleColorSentIv;
    this.bubbleColorSentTv = bubbleColorSentTv;
    this.bubbleColorTransparentIv = bubbleColorTransparentIv;
    this.bubbleTransparencySeekbar = bubbleTransparencySeekbar;
    this.bubbleTransparencyTv = bubbleTransparencyTv;
    this.textColorFlagIv = textColorFlagIv;
    this.textColorReceivedIv = textColorReceivedIv;
    this.textColorSentIv = textColorSentIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBubbleColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the ScrollView root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBubbleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root joins it through addView afterwards, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.fragment_bubble_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBubbleColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so a break leaves id at the
    // first absent view. For example, a layout missing both bubble_transparency_seekbar and
    // text_color_sent_iv reports only the seek bar, because the seek bar is checked eighth.
    missingId: {
      id = ResIds.bubble_color_flag_iv;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws a ClassCastException instead of reaching the missing-id path.
      AppCompatImageView bubbleColorFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleColorFlagIv == null) {
        break missingId;
      }

      id = ResIds.bubble_color_flag_tv;
      TypefacedTextView bubbleColorFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleColorFlagTv == null) {
        break missingId;
      }

      id = ResIds.bubble_color_received_iv;
      ShapeableImageView bubbleColorReceivedIv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleColorReceivedIv == null) {
        break missingId;
      }

      id = ResIds.bubble_color_received_tv;
      TypefacedTextView bubbleColorReceivedTv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleColorReceivedTv == null) {
        break missingId;
      }

      id = ResIds.bubble_color_sent_iv;
      ShapeableImageView bubbleColorSentIv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleColorSentIv == null) {
        break missingId;
      }

      id = ResIds.bubble_color_sent_tv;
      TypefacedTextView bubbleColorSentTv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleColorSentTv == null) {
        break missingId;
      }

      id = ResIds.bubble_color_transparent_iv;
      AppCompatImageView bubbleColorTransparentIv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleColorTransparentIv == null) {
        break missingId;
      }

      id = ResIds.bubble_transparency_seekbar;
      AppCompatSeekBar bubbleTransparencySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTransparencySeekbar == null) {
        break missingId;
      }

      id = ResIds.bubble_transparency_tv;
      TypefacedTextView bubbleTransparencyTv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTransparencyTv == null) {
        break missingId;
      }

      id = ResIds.text_color_flag_iv;
      AppCompatImageView textColorFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (textColorFlagIv == null) {
        break missingId;
      }

      id = ResIds.text_color_received_iv;
      ShapeableImageView textColorReceivedIv = ViewBindings.findChildViewById(rootView, id);
      if (textColorReceivedIv == null) {
        break missingId;
      }

      id = ResIds.text_color_received_tv;
      // Required to be present but not passed to the constructor, so no field refers to it.
      TypefacedTextView textColorReceivedTv = ViewBindings.findChildViewById(rootView, id);
      if (textColorReceivedTv == null) {
        break missingId;
      }

      id = ResIds.text_color_sent_iv;
      ShapeableImageView textColorSentIv = ViewBindings.findChildViewById(rootView, id);
      if (textColorSentIv == null) {
        break missingId;
      }

      id = ResIds.text_color_sent_tv;
      TypefacedTextView textColorSentTv = ViewBindings.findChildViewById(rootView, id);
      if (textColorSentTv == null) {
        break missingId;
      }

      // This cast requires the layout's top-level element to be a ScrollView.
      return new FragmentBubbleColorBinding((ScrollView) rootView, bubbleColorFlagIv,
          bubbleColorFlagTv, bubbleColorReceivedIv, bubbleColorReceivedTv, bubbleColorSentIv,
          bubbleColorSentTv, bubbleColorTransparentIv, bubbleTransparencySeekbar,
          bubbleTransparencyTv, textColorFlagIv, textColorReceivedIv, textColorSentIv);
    }
    // Converts the failing int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
