/*
 * Binds the customize screen's layout to typed references so callers reach its views through final
 * fields instead of repeated id lookups. Callers either call one of the inflate overloads, which
 * builds the view tree from the layout resource and hands it to bind, or call bind on a tree they
 * already have. bind looks up every required id in a fixed order and stops at the first one that
 * is absent, then throws with that id's resource name. Only when all of them are present does it
 * call the constructor, which stores the references. The stored views then live as long as the
 * binding.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.soltetix.customize.view.TypefacedTextView;

import app.resources.LayoutIds;
import app.resources.ResIds;

/**
 * Holds one reference per view that callers can use on this screen; the object itself keeps no
 * other state and none of its fields change after construction.
 */
public final class ActivityCustomizeBinding implements ViewBinding {
  /**
   * The same object passed to the constructor as rootView, and what getRoot returns; bind supplies
   * it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Six ringtone frames (android, bling, bubbles, ting, water, whistle), each paired with the
   * tvRingtone label of the same suffix further down.
   */
  @NonNull
  public final FrameLayout ringtoneAndroid;

  @NonNull
  public final FrameLayout ringtoneBling;

  @NonNull
  public final FrameLayout ringtoneBubbles;

  @NonNull
  public final FrameLayout ringtoneTing;

  @NonNull
  public final FrameLayout ringtoneWater;

  @NonNull
  public final FrameLayout ringtoneWhistle;

  /**
   * Two separate lists: this one comes from the recycler_view id and themeRecyclerView from
   * theme_recyclerView, so they are distinct widgets.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView themeRecyclerView;

  /**
   * Eight avatar images, A through H, found under the themes_avatar_iv_a to themes_avatar_iv_h
   * ids.
   */
  @NonNull
  public final ShapeableImageView themesAvatarA;

  @NonNull
  public final ShapeableImageView themesAvatarB;

  @NonNull
  public final ShapeableImageView themesAvatarC;

  @NonNull
  public final ShapeableImageView themesAvatarD;

  @NonNull
  public final ShapeableImageView themesAvatarE;

  @NonNull
  public final ShapeableImageView themesAvatarF;

  @NonNull
  public final ShapeableImageView themesAvatarG;

  @NonNull
  public final ShapeableImageView themesAvatarH;

  /**
   * Each theme section (avatar, bubble, color, font, ringtone, skin, wallpaper) exposes its own
   * "more" text view as a separate field.
   */
  @NonNull
  public final TypefacedTextView themesAvatarMore;

  @NonNull
  public final TypefacedTextView themesBubbleMore;

  @NonNull
  public final TypefacedTextView themesColorMore;

  /**
   * Six font samples, A through F; unlike the color samples, which bind also looks up, these are
   * kept as fields.
   */
  @NonNull
  public final TypefacedTextView themesFontA;

  @NonNull
  public final TypefacedTextView themesFontB;

  @NonNull
  public final TypefacedTextView themesFontC;

  @NonNull
  public final TypefacedTextView themesFontD;

  @NonNull
  public final TypefacedTextView themesFontE;

  @NonNull
  public final TypefacedTextView themesFontF;

  @NonNull
  public final TypefacedTextView themesFontMore;

  @NonNull
  public final TypefacedTextView themesRingtoneMore;

  @NonNull
  public final TypefacedTextView themesSkinMore;

  /**
   * Six wallpaper images, A through F, kept as the same image type as the avatars.
   */
  @NonNull
  public final ShapeableImageView themesWallpaperA;

  @NonNull
  public final ShapeableImageView themesWallpaperB;

  @NonNull
  public final ShapeableImageView themesWallpaperC;

  @NonNull
  public final ShapeableImageView themesWallpaperD;

  @NonNull
  public final ShapeableImageView themesWallpaperE;

  @NonNull
  public final ShapeableImageView themesWallpaperF;

  @NonNull
  public final TypefacedTextView themesWallpaperMore;

  /**
   * The screen's toolbar, an androidx appcompat Toolbar rather than the platform class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Ringtone name labels, one per ringtone frame above; these are plain TextViews, not the
   * typefaced variant used in the theme sections.
   */
  @NonNull
  public final TextView tvRingtoneAndroid;

  @NonNull
  public final TextView tvRingtoneBling;

  @NonNull
  public final TextView tvRingtoneBubbles;

  @NonNull
  public final TextView tvRingtoneTing;

  @NonNull
  public final TextView tvRingtoneWater;

  @NonNull
  public final TextView tvRingtoneWhistle;

  public ActivityCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ringtoneAndroid, @NonNull FrameLayout ringtoneBling,
      @NonNull FrameLayout ringtoneBubbles, @NonNull FrameLayout ringtoneTing,
      @NonNull FrameLayout ringtoneWater, @NonNull FrameLayout ringtoneWhistle,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull RecyclerView themeRecyclerView, @NonNull ShapeableImageView themesAvatarA,
      @NonNull ShapeableImageView themesAvatarB, @NonNull ShapeableImageView themesAvatarC,
      @NonNull ShapeableImageView themesAvatarD, @NonNull ShapeableImageView themesAvatarE,
      @NonNull ShapeableImageView themesAvatarF, @NonNull ShapeableImageView themesAvatarG,
      @NonNull ShapeableImageView themesAvatarH, @NonNull TypefacedTextView themesAvatarMore,
      @NonNull TypefacedTextView themesBubbleMore, @NonNull TypefacedTextView themesColorMore,
      @NonNull TypefacedTextView themesFontA, @NonNull TypefacedTextView themesFontB,
      @NonNull TypefacedTextView themesFontC, @NonNull TypefacedTextView themesFontD,
      @NonNull TypefacedTextView themesFontE, @NonNull TypefacedTextView themesFontF,
      @NonNull TypefacedTextView themesFontMore, @NonNull TypefacedTextView themesRingtoneMore,
      @NonNull TypefacedTextView themesSkinMore, @NonNull ShapeableImageView themesWallpaperA,
      @NonNull ShapeableImageView themesWallpaperB, @NonNull ShapeableImageView themesWallpaperC,
      @NonNull ShapeableImageView themesWallpaperD, @NonNull ShapeableImageView themesWallpaperE,
      @NonNull ShapeableImageView themesWallpaperF, @NonNull TypefacedTextView themesWallpaperMore,
      @NonNull Toolbar toolbar, @NonNull TextView tvRingtoneAndroid,
      @NonNull TextView tvRingtoneBling, @NonNull TextView tvRingtoneBubbles,
      @NonNull TextView tvRingtoneTing, @NonNull TextView tvRingtoneWater,
      @NonNull TextView tvRingtoneWhistle) {
    // The root parameter is named rootView here but stored in rootLayout, which getRoot exposes.
    this.rootLayout = rootView;
    this.ringtoneAndroid = ringtoneAndroid;
    this.ringtoneBling = ringtoneBling;
    this.ringtoneBubbles = ringtoneBubbles;
    this.ringtoneTing = ringtoneTing;
    this.ringtoneWater = ringtoneWater;
    this.ringtoneWhistle = ringtoneWhistle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.themeRecyclerView = themeRecyclerView;
    this.themesAvatarA = themesAvatarA;
    this.themesAvatarB = themesAvatarB;
    this.themesAvatarC = themesAvatarC;
    this.themesAvatarD = themesAvatarD;
    this.themesAvatarE = themesAvatarE;
    this.themesAvatarF = themesAvatarF;
    this.themesAvatarG = themesAvatarG;
    this.themesAvatarH = themesAvatarH;
    this.themesAvatarMore = themesAvatarMore;
    this.themesBubbleMore = themesBubbleMore;
    this.themesColorMore = themesColorMore;
    this.themesFontA = themesFontA;
    this.themesFontB = themesFontB;
    this.themesFontC = themesFontC;
    this.themesFontD = themesFontD;
    this.themesFontE = themesFontE;
    this.themesFontF = themesFontF;
    this.themesFontMore = themesFontMore;
    this.themesRingtoneMore = themesRingtoneMore;
    this.themesSkinMore = themesSkinMore;
    this.themesWallpaperA = themesWallpaperA;
    this.themesWallpaperB = themesWallpaperB;
    this.themesWallpaperC = themesWallpaperC;
    this.themesWallpaperD = themesWallpaperD;
    this.themesWallpaperE = themesWallpaperE;
    this.themesWallpaperF = themesWallpaperF;
    this.themesWallpaperMore = themesWallpaperMore;
    this.toolbar = toolbar;
    this.tvRingtoneAndroid = tvRingtoneAndroid;
    this.tvRingtoneBling = tvRingtoneBling;
    this.tvRingtoneBubbles = tvRingtoneBubbles;
    this.tvRingtoneTing = tvRingtoneTing;
    this.tvRingtoneWater = tvRingtoneWater;
    this.tvRingtoneWhistle = tvRingtoneWhistle;
  }

  /**
   * Satisfies ViewBinding by returning the root ConstraintLayout; this is the view a caller
   * attaches or sets as the screen's content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then runs bind on the result; any missing
   * required view surfaces here as a NullPointerException from bind.
   */
  @NonNull
  public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params for that parent without
    // attaching, so attaching stays under this method's control in the next step.
    View root = inflater.inflate(LayoutIds.activity_customize, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and builds the binding only if every
   * one is found; the first absent id ends the search and is reported by name.
   */
  @NonNull
  public static ActivityCustomizeBinding bind(@NonNull View rootView) {
    // Always holds the id being tried, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below; a successful pass never reaches the code after the block.
    missingId: {
      // The lookup is generic, so the result type comes from the variable's declared type; a view
      // of another class under this id would fail with ClassCastException instead of the
      // missing-id error.
      id = ResIds.layout_ringtone_android;
      FrameLayout ringtoneAndroid = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneAndroid == null) {
        break missingId;
      }

      id = ResIds.layout_ringtone_bling;
      FrameLayout ringtoneBling = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneBling == null) {
        break missingId;
      }

      id = ResIds.layout_ringtone_bubbles;
      FrameLayout ringtoneBubbles = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneBubbles == null) {
        break missingId;
      }

      id = ResIds.layout_ringtone_ting;
      FrameLayout ringtoneTing = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneTing == null) {
        break missingId;
      }

      id = ResIds.layout_ringtone_water;
      FrameLayout ringtoneWater = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneWater == null) {
        break missingId;
      }

      id = ResIds.layout_ringtone_whistle;
      FrameLayout ringtoneWhistle = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneWhistle == null) {
        break missingId;
      }

      id = ResIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResIds.theme_recyclerView;
      RecyclerView themeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themeRecyclerView == null) {
        break missingId;
      }

      // Section containers such as this one are required to exist, yet bind keeps no field for
      // them: a missing container still fails the whole bind, the same as a missing stored view.
      id = ResIds.themes_avatar;
      LinearLayout themesAvatar = ViewBindings.findChildViewById(rootView, id);
      if (themesAvatar == null) {
        break missingId;
      }

      id = ResIds.themes_avatar_iv_a;
      ShapeableImageView themesAvatarA = ViewBindings.findChildViewById(rootView, id);
      if (themesAvatarA == null) {
        break missingId;
      }

      id = ResIds.themes_avatar_iv_b;
      ShapeableImageView themesAvatarB = ViewBindings.findChildViewById(rootView, id);
      if (themesAvatarB == null) {
        break missingId;
      }

      id = ResIds.themes_avatar_iv_c;
      ShapeableImageView themesAvatarC = ViewBindings.findChildViewById(rootView, id);
      if (themesAvatarC == null) {
        break missingId;
      }

      id = ResIds.themes_avatar_iv_d;
      ShapeableImageView themesAvatarD = ViewBindings.findChildViewById(rootView, id);
      if (themesAvatarD == null) {
        break missingId;
      }

      id = ResIds.themes_avatar_iv_e;
      ShapeableImageView themesAvatarE = ViewBindings.findChildViewById(rootView, id);
      if (themesAvatarE == null) {
        break missingId;
      }

      id = ResIds.themes_avatar_iv_f;
      ShapeableImageView themesAvatarF = ViewBindings.findChildViewById(rootView, id);
      if (themesAvatarF == null) {
        break missingId;
      }

      id = ResIds.themes_avatar_iv_g;
      ShapeableImageView themesAvatarG = ViewBindings.findChildViewById(rootView, id);
      if (themesAvatarG == null) {
        break missingId;
      }

      id = ResIds.themes_avatar_iv_h;
      ShapeableImageView themesAvatarH = ViewBindings.findChildViewById(rootView, id);
      if (themesAvatarH == null) {
        break missingId;
      }

      id = ResIds.themes_avatar_more;
      TypefacedTextView themesAvatarMore = ViewBindings.findChildViewById(rootView, id);
      if (themesAvatarMore == null) {
        break missingId;
      }

      // Section title labels like this one are checked the same way and then dropped, so deleting
      // one from the layout breaks bind even though no field refers to it.
      id = ResIds.themes_avatar_tv;
      TypefacedTextView themesAvatarTv = ViewBindings.findChildViewById(rootView, id);
      if (themesAvatarTv == null) {
        break missingId;
      }

      id = ResIds.themes_bubble;
      LinearLayout themesBubble = ViewBindings.findChildViewById(rootView, id);
      if (themesBubble == null) {
        break missingId;
      }

      // Bubble images A through D must all be present, though only themesBubbleMore reaches the
      // constructor.
      id = ResIds.themes_bubble_a;
      ImageView themesBubbleA = ViewBindings.findChildViewById(rootView, id);
      if (themesBubbleA == null) {
        break missingId;
      }

      id = ResIds.themes_bubble_b;
      ImageView themesBubbleB = ViewBindings.findChildViewById(rootView, id);
      if (themesBubbleB == null) {
        break missingId;
      }

      id = ResIds.themes_bubble_c;
      ImageView themesBubbleC = ViewBindings.findChildViewById(rootView, id);
      if (themesBubbleC == null) {
        break missingId;
      }

      id = ResIds.themes_bubble_d;
      ImageView themesBubbleD = ViewBindings.findChildViewById(rootView, id);
      if (themesBubbleD == null) {
        break missingId;
      }

      id = ResIds.themes_bubble_more;
      TypefacedTextView themesBubbleMore = ViewBindings.findChildViewById(rootView, id);
      if (themesBubbleMore == null) {
        break missingId;
      }

      id = ResIds.themes_bubble_tv;
      TypefacedTextView themesBubbleTv = ViewBindings.findChildViewById(rootView, id);
      if (themesBubbleTv == null) {
        break missingId;
      }

      id = ResIds.themes_color;
      LinearLayout themesColor = ViewBindings.findChildViewById(rootView, id);
      if (themesColor == null) {
        break missingId;
      }

      // The six color samples are required here but are not passed on; only themesColorMore is
      // stored.
      id = ResIds.themes_color_a;
      TypefacedTextView themesColorA = ViewBindings.findChildViewById(rootView, id);
      if (themesColorA == null) {
        break missingId;
      }

      id = ResIds.themes_color_b;
      TypefacedTextView themesColorB = ViewBindings.findChildViewById(rootView, id);
      if (themesColorB == null) {
        break missingId;
      }

      id = ResIds.themes_color_c;
      TypefacedTextView themesColorC = ViewBindings.findChildViewById(rootView, id);
      if (themesColorC == null) {
        break missingId;
      }

      id = ResIds.themes_color_d;
      TypefacedTextView themesColorD = ViewBindings.findChildViewById(rootView, id);
      if (themesColorD == null) {
        break missingId;
      }

      id = ResIds.themes_color_e;
      TypefacedTextView themesColorE = ViewBindings.findChildViewById(rootView, id);
      if (themesColorE == null) {
        break missingId;
      }

      id = ResIds.themes_color_f;
      TypefacedTextView themesColorF = ViewBindings.findChildViewById(rootView, id);
      if (themesColorF == null) {
        break missingId;
      }

      id = ResIds.themes_color_more;
      TypefacedTextView themesColorMore = ViewBindings.findChildViewById(rootView, id);
      if (themesColorMore == null) {
        break missingId;
      }

      id = ResIds.themes_color_tv;
      TypefacedTextView themesColorTv = ViewBindings.findChildViewById(rootView, id);
      if (themesColorTv == null) {
        break missingId;
      }

      id = ResIds.themes_font;
      LinearLayout themesFont = ViewBindings.findChildViewById(rootView, id);
      if (themesFont == null) {
        break missingId;
      }

      id = ResIds.themes_font_a;
      TypefacedTextView themesFontA = ViewBindings.findChildViewById(rootView, id);
      if (themesFontA == null) {
        break missingId;
      }

      id = ResIds.themes_font_b;
      TypefacedTextView themesFontB = ViewBindings.findChildViewById(rootView, id);
      if (themesFontB == null) {
        break missingId;
      }

      id = ResIds.themes_font_c;
      TypefacedTextView themesFontC = ViewBindings.findChildViewById(rootView, id);
      if (themesFontC == null) {
        break missingId;
      }

      id = ResIds.themes_font_d;
      TypefacedTextView themesFontD = ViewBindings.findChildViewById(rootView, id);
      if (themesFontD == null) {
        break missingId;
      }

      id = ResIds.themes_font_e;
      TypefacedTextView themesFontE = ViewBindings.findChildViewById(rootView, id);
      if (themesFontE == null) {
        break missingId;
      }

      id = ResIds.themes_font_f;
      TypefacedTextView themesFontF = ViewBindings.findChildViewById(rootView, id);
      if (themesFontF == null) {
        break missingId;
      }

      id = ResIds.themes_font_more;
      TypefacedTextView themesFontMore = ViewBindings.findChildViewById(rootView, id);
      if (themesFontMore == null) {
        break missingId;
      }

      id = ResIds.themes_font_tv;
      TypefacedTextView themesFontTv = ViewBindings.findChildViewById(rootView, id);
      if (themesFontTv == null) {
        break missingId;
      }

      // The ringtone section is a ConstraintLayout, not a LinearLayout like the other sections;
      // changing its class in the layout means changing this declared type as well.
      id = ResIds.themes_ringtone;
      ConstraintLayout themesRingtone = ViewBindings.findChildViewById(rootView, id);
      if (themesRingtone == null) {
        break missingId;
      }

      id = ResIds.themes_ringtone_more;
      TypefacedTextView themesRingtoneMore = ViewBindings.findChildViewById(rootView, id);
      if (themesRingtoneMore == null) {
        break missingId;
      }

      id = ResIds.themes_ringtone_tv;
      TypefacedTextView themesRingtoneTv = ViewBindings.findChildViewById(rootView, id);
      if (themesRingtoneTv == null) {
        break missingId;
      }

      id = ResIds.themes_skin;
      LinearLayout themesSkin = ViewBindings.findChildViewById(rootView, id);
      if (themesSkin == null) {
        break missingId;
      }

      id = ResIds.themes_skin_more;
      TypefacedTextView themesSkinMore = ViewBindings.findChildViewById(rootView, id);
      if (themesSkinMore == null) {
        break missingId;
      }

      id = ResIds.themes_skin_tv;
      TypefacedTextView themesSkinTv = ViewBindings.findChildViewById(rootView, id);
      if (themesSkinTv == null) {
        break missingId;
      }

      id = ResIds.themes_wallpaper;
      LinearLayout themesWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (themesWallpaper == null) {
        break missingId;
      }

      id = ResIds.themes_wallpaper_a;
      ShapeableImageView themesWallpaperA = ViewBindings.findChildViewById(rootView, id);
      if (themesWallpaperA == null) {
        break missingId;
      }

      id = ResIds.themes_wallpaper_b;
      ShapeableImageView themesWallpaperB = ViewBindings.findChildViewById(rootView, id);
      if (themesWallpaperB == null) {
        break missingId;
      }

      id = ResIds.themes_wallpaper_c;
      ShapeableImageView themesWallpaperC = ViewBindings.findChildViewById(rootView, id);
      if (themesWallpaperC == null) {
        break missingId;
      }

      id = ResIds.themes_wallpaper_d;
      ShapeableImageView themesWallpaperD = ViewBindings.findChildViewById(rootView, id);
      if (themesWallpaperD == null) {
        break missingId;
      }

      id = ResIds.themes_wallpaper_e;
      ShapeableImageView themesWallpaperE = ViewBindings.findChildViewById(rootView, id);
      if (themesWallpaperE == null) {
        break missingId;
      }

      id = ResIds.themes_wallpaper_f;
      ShapeableImageView themesWallpaperF = ViewBindings.findChildViewById(rootView, id);
      if (themesWallpaperF == null) {
        break missingId;
      }

      id = ResIds.themes_wallpaper_more;
      TypefacedTextView themesWallpaperMore = ViewBindings.findChildViewById(rootView, id);
      if (themesWallpaperMore == null) {
        break missingId;
      }

      id = ResIds.themes_wallpaper_tv;
      TypefacedTextView themesWallpaperTv = ViewBindings.findChildViewById(rootView, id);
      if (themesWallpaperTv == null) {
        break missingId;
      }

      // Found like any other child view, so the toolbar must sit below the root and cannot be the
      // root itself.
      id = ResIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResIds.tv_ringtone_android;
      TextView tvRingtoneAndroid = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtoneAndroid == null) {
        break missingId;
      }

      id = ResIds.tv_ringtone_bling;
      TextView tvRingtoneBling = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtoneBling == null) {
        break missingId;
      }

      id = ResIds.tv_ringtone_bubbles;
      TextView tvRingtoneBubbles = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtoneBubbles == null) {
        break missingId;
      }

      id = ResIds.tv_ringtone_ting;
      TextView tvRingtoneTing = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtoneTing == null) {
        break missingId;
      }

      id = ResIds.tv_ringtone_water;
      TextView tvRingtoneWater = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtoneWater == null) {
        break missingId;
      }

      // The last required lookup; reaching past it means every id in the list was found.
      id = ResIds.tv_ringtone_whistle;
      TextView tvRingtoneWhistle = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtoneWhistle == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups succeed.
      return new ActivityCustomizeBinding((ConstraintLayout) rootView, ringtoneAndroid,
          ringtoneBling, ringtoneBubbles, ringtoneTing, ringtoneWater, ringtoneWhistle, recyclerView,
          scrollView, themeRecyclerView, themesAvatarA, themesAvatarB, themesAvatarC, themesAvatarD,
          themesAvatarE, themesAvatarF, themesAvatarG, themesAvatarH, themesAvatarMore,
          themesBubbleMore, themesColorMore, themesFontA, themesFontB, themesFontC, themesFontD,
          themesFontE, themesFontF, themesFontMore, themesRingtoneMore, themesSkinMore,
          themesWallpaperA, themesWallpaperB, themesWallpaperC, themesWallpaperD, themesWallpaperE,
          themesWallpaperF, themesWallpaperMore, toolbar, tvRingtoneAndroid, tvRingtoneBling,
          tvRingtoneBubbles, tvRingtoneTing, tvRingtoneWater, tvRingtoneWhistle);
    }
    // Only reached via a break; the id is turned into its full resource name, of the form
    // package:id/name, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching that type will catch
    // layout mismatches too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
