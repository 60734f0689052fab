/*
 * Wraps the views of the navigation_start_drawer layout so callers can reach each one through a
 * typed final field instead of searching by ID. Both inflate overloads end in bind, which looks up
 * every required view under the root in a fixed order and builds the binding only when all of them
 * exist. If any lookup comes back empty, bind throws with the resource name of the first missing
 * view. The root DrawerScrollView is stored twice, as the private rootView returned by getRoot and
 * as the public menuScrollView, and both refer to the same object.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.DrawerScrollView;
import com.soltetix.customize.view.TypefacedTextView;

/**
 * Instances come only from bind, so a caller that holds a binding can rely on every field pointing
 * at a view that was found in the same inflated hierarchy.
 */
public final class NavigationStartDrawerBinding implements ViewBinding {
  /**
   * The top view of the layout, handed out by getRoot; bind stores the same object in
   * menuScrollView as well.
   */
  @NonNull
  private final DrawerScrollView rootView;

  @NonNull
  public final ImageView appHeaderLottie;

  @NonNull
  public final AppCompatImageView archivedIconIv;

  @NonNull
  public final AppCompatImageView avatarIconIv;

  @NonNull
  public final AppCompatImageView backupIconIv;

  @NonNull
  public final AppCompatImageView blockIconIv;

  @NonNull
  public final AppCompatImageView bubbleIconIv;

  @NonNull
  public final AppCompatImageView fontIconIv;

  @NonNull
  public final AppCompatImageView inboxIconIv;

  /**
   * inboxUnreadCountTv, unreadArchiveCountTv, unreadCountTv and unreadKnownCountTv are declared as
   * plain TextView, so any TextView subclass placed under their IDs in the layout passes the casts
   * in bind.
   */
  @NonNull
  public final TextView inboxUnreadCountTv;

  @NonNull
  public final AppCompatImageView knownIconIv;

  /**
   * Not found by an ID lookup: bind casts the root itself into this field, because
   * ViewBindings.findChildViewById searches only the root's descendants and would never return the
   * root.
   */
  @NonNull
  public final DrawerScrollView menuScrollView;

  @NonNull
  public final AppCompatImageView modeIconIv;

  @NonNull
  public final LinearLayout navigationItemArchivedList;

  @NonNull
  public final LinearLayout navigationItemAvatar;

  @NonNull
  public final LinearLayout navigationItemBackup;

  @NonNull
  public final LinearLayout navigationItemBlockList;

  @NonNull
  public final LinearLayout navigationItemBubble;

  @NonNull
  public final LinearLayout navigationItemBusyMode;

  @NonNull
  public final LinearLayout navigationItemColor;

  @NonNull
  public final LinearLayout navigationItemFont;

  @NonNull
  public final LinearLayout navigationItemInbox;

  @NonNull
  public final LinearLayout navigationItemKnownList;

  @NonNull
  public final LinearLayout navigationItemNumber;

  @NonNull
  public final LinearLayout navigationItemPrivacyList;

  /**
   * Typed as a plain View, so bind only checks that something with this ID exists and accepts any
   * view class under it.
   */
  @NonNull
  public final View navigationItemPrivacyListDivider;

  @NonNull
  public final LinearLayout navigationItemPro;

  @NonNull
  public final LinearLayout navigationItemQuickReply;

  @NonNull
  public final LinearLayout navigationItemScheduledList;

  @NonNull
  public final LinearLayout navigationItemSettings;

  @NonNull
  public final LinearLayout navigationItemStarred;

  @NonNull
  public final LinearLayout navigationItemTheme;

  @NonNull
  public final LinearLayout navigationItemUnreadList;

  @NonNull
  public final LinearLayout navigationItemWallpaper;

  @NonNull
  public final AppCompatImageView numberIconIv;

  @NonNull
  public final ImageView premiumIv;

  /**
   * The view under privacy_box_tv must be a TypefacedTextView or a subclass; any other class makes
   * the assignment in bind throw a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TypefacedTextView privacyBoxTv;

  @NonNull
  public final AppCompatImageView privacyIconIv;

  @NonNull
  public final AppCompatImageView proIconIv;

  @NonNull
  public final AppCompatImageView quickReplyIconIv;

  @NonNull
  public final AppCompatImageView ringtoneIconIv;

  @NonNull
  public final AppCompatImageView scheduledIconIv;

  @NonNull
  public final AppCompatImageView settingIconIv;

  @NonNull
  public final AppCompatImageView starredIconIv;

  @NonNull
  public final AppCompatImageView themeIconIv;

  @NonNull
  public final TextView unreadArchiveCountTv;

  @NonNull
  public final TextView unreadCountTv;

  @NonNull
  public final AppCompatImageView unreadIconIv;

  @NonNull
  public final TextView unreadKnownCountTv;

  @NonNull
  public final AppCompatImageView wallpaperIconIv;

  private NavigationStartDrawerBinding(@NonNull DrawerScrollView rootView,
      @NonNull ImageView appHeaderLottie, @NonNull AppCompatImageView archivedIconIv,
      @NonNull AppCompatImageView avatarIconIv, @NonNull AppCompatImageView backupIconIv,
      @NonNull AppCompatImageView blockIconIv, @NonNull AppCompatImageView bubbleIconIv,
      @NonNull AppCompatImageView fontIconIv, @NonNull AppCompatImageView inboxIconIv,
      @NonNull TextView inboxUnreadCountTv, @NonNull AppCompatImageView knownIconIv,
      @NonNull DrawerScrollView menuScrollView, @NonNull AppCompatImageView modeIconIv,
      @NonNull LinearLayout navigationItemArchivedList,
      @NonNull LinearLayout navigationItemAvatar, @NonNull LinearLayout navigationItemBackup,
      @NonNull LinearLayout navigationItemBlockList, @NonNull LinearLayout navigationItemBubble,
      @NonNull LinearLayout navigationItemBusyMode, @NonNull LinearLayout navigationItemColor,
      @NonNull LinearLayout navigationItemFont, @NonNull LinearLayout navigationItemInbox,
      @NonNull LinearLayout navigationItemKnownList, @NonNull LinearLayout navigationItemNumber,
      @NonNull LinearLayout navigationItemPrivacyList,
      @NonNull View navigationItemPrivacyListDivider, @NonNull LinearLayout navigationItemPro,
      @NonNull LinearLayout navigationItemQuickReply,
      @NonNull LinearLayout navigationItemScheduledList,
      @NonNull LinearLayout navigationItemSettings, @NonNull LinearLayout navigationItemStarred,
      @NonNull LinearLayout navigationItemTheme,
      @NonNull LinearLayout navigationItemUnreadList,
      @NonNull LinearLayout navigationItemWallpaper, @NonNull AppCompatImageView numberIconIv,
      @NonNull ImageView premiumIv, @NonNull TypefacedTextView privacyBoxTv,
      @NonNull AppCompatImageView privacyIconIv, @NonNull AppCompatImageView proIconIv,
      @NonNull AppCompatImageView quickReplyIconIv, @NonNull AppCompatImageView ringtoneIconIv,
      @NonNull AppCompatImageView scheduledIconIv, @NonNull AppCompatImageView settingIconIv,
      @NonNull AppCompatImageView starredIconIv, @NonNull AppCompatImageView themeIconIv,
      @NonNull TextView unreadArchiveCountTv, @NonNull TextView unreadCountTv,
      @NonNull AppCompatImageView unreadIconIv, @NonNull TextView unreadKnownCountTv,
      @NonNull AppCompatImageView wallpaperIconIv) {
    // Stores the references as given, with no lookups or copies; because the fields are final, the
    // binding points at these exact view instances for its whole life.
    this.rootView = rootView;
    this.appHeaderLottie = appHeaderLottie;
    this.archivedIconIv = archivedIconIv;
    this.avatarIconIv = avatarIconIv;
    this.backupIconIv = backupIconIv;
    this.blockIconIv = blockIconIv;
    this.bubbleIconIv = bubbleIconIv;
    this.fontIconIv = fontIconIv;
    this.inboxIconIv = inboxIconIv;
    this.inboxUnreadCountTv = inboxUnreadCountTv;
    this.knownIconIv = knownIconIv;
    this.menuScrollView = menuScrollView;
    this.modeIconIv = modeIconIv;
    this.navigationItemArchivedList = navigationItemArchivedList;
    this.navigationItemAvatar = navigationItemAvatar;
    this.navigationItemBackup = navigationItemBackup;
    this.navigationItemBlockList = navigationItemBlockList;
    this.navigationItemBubble = navigationItemBubble;
    this.navigationItemBusyMode = navigationItemBusyMode;
    this.navigationItemColor = navigationItemColor;
    this.navigationItemFont = navigationItemFont;
    this.navigationItemInbox = navigationItemInbox;
    this.navigationItemKnownList = navigationItemKnownList;
    this.navigationItemNumber = navigationItemNumber;
    this.navigationItemPrivacyList = navigationItemPrivacyList;
    this.navigationItemPrivacyListDivider = navigationItemPrivacyListDivider;
    this.navigationItemPro = navigationItemPro;
    this.navigationItemQuickReply = navigationItemQuickReply;
    this.navigationItemScheduledList = navigationItemScheduledList;
    this.navigationItemSettings = navigationItemSettings;
    this.navigationItemStarred = navigationItemStarred;
    this.navigationItemTheme = navigationItemTheme;
    this.navigationItemUnreadList = navigationItemUnreadList;
    this.navigationItemWallpaper = navigationItemWallpaper;
    this.numberIconIv = numberIconIv;
    this.premiumIv = premiumIv;
    this.privacyBoxTv = privacyBoxTv;
    this.privacyIconIv = privacyIconIv;
    this.proIconIv = proIconIv;
    this.quickReplyIconIv = quickReplyIconIv;
    this.ringtoneIconIv = ringtoneIconIv;
    this.scheduledIconIv = scheduledIconIv;
    this.settingIconIv = settingIconIv;
    this.starredIconIv = starredIconIv;
    this.themeIconIv = themeIconIv;
    this.unreadArchiveCountTv = unreadArchiveCountTv;
    this.unreadCountTv = unreadCountTv;
    this.unreadIconIv = unreadIconIv;
    this.unreadKnownCountTv = unreadKnownCountTv;
    this.wallpaperIconIv = wallpaperIconIv;
  }

  /**
   * Returns the same DrawerScrollView as menuScrollView; a caller that inflated without attaching
   * must add this view to its own hierarchy for it to show.
   */
  @Override
  @NonNull
  public DrawerScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and attachToParent false, so LayoutInflater drops the layout_ attributes of
   * the root element, and the caller both supplies layout params and attaches the root.
   */
  @NonNull
  public static NavigationStartDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from R.layout.navigation_start_drawer and binds it, optionally adding the
   * root to parent first.
   */
  @NonNull
  public static NavigationStartDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach; parent is
    // still passed so LayoutInflater can build layout params for the root from its layout_
    // attributes.
    View root = inflater.inflate(R.layout.navigation_start_drawer, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since parent.addView is
    // called directly and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach; bind searches only under root, so adding root to parent does
    // not change which views are found.
    return bind(root);
  }

  /**
   * Accepts any view that is the root of this layout; it either returns a complete binding or
   * throws, and never returns a partly filled one.
   */
  @NonNull
  public static NavigationStartDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break from any null check leaves the block with id still holding the ID that failed and
    // skips the return, so the code after the block runs only on failure.
    missingId: {
      // The lookups run in this fixed order, and the first absent view stops the search, so when
      // several views are missing only the earliest one here is named in the exception.
      id = R.id.app_header_lottie;
      // findChildViewById is generic and its result is cast to the declared local type, so a view
      // of the wrong class under this ID throws a ClassCastException instead of reaching the null
      // check.
      ImageView appHeaderLottie = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderLottie == null) {
        break missingId;
      }

      id = R.id.archived_icon_iv;
      AppCompatImageView archivedIconIv = ViewBindings.findChildViewById(rootView, id);
      if (archivedIconIv == null) {
        break missingId;
      }

      id = R.id.avatar_icon_iv;
      AppCompatImageView avatarIconIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIconIv == null) {
        break missingId;
      }

      id = R.id.backup_icon_iv;
      AppCompatImageView backupIconIv = ViewBindings.findChildViewById(rootView, id);
      if (backupIconIv == null) {
        break missingId;
      }

      id = R.id.block_icon_iv;
      AppCompatImageView blockIconIv = ViewBindings.findChildViewById(rootView, id);
      if (blockIconIv == null) {
        break missingId;
      }

      id = R.id.bubble_icon_iv;
      AppCompatImageView bubbleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleIconIv == null) {
        break missingId;
      }

      id = R.id.font_icon_iv;
      AppCompatImageView fontIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fontIconIv == null) {
        break missingId;
      }

      id = R.id.inbox_icon_iv;
      AppCompatImageView inboxIconIv = ViewBindings.findChildViewById(rootView, id);
      if (inboxIconIv == null) {
        break missingId;
      }

      id = R.id.inbox_unread_count_tv;
      TextView inboxUnreadCountTv = ViewBindings.findChildViewById(rootView, id);
      if (inboxUnreadCountTv == null) {
        break missingId;
      }

      id = R.id.known_icon_iv;
      AppCompatImageView knownIconIv = ViewBindings.findChildViewById(rootView, id);
      if (knownIconIv == null) {
        break missingId;
      }

      // Neither id nor a null check is involved, because the root is already in hand; a root that
      // is not a DrawerScrollView throws a ClassCastException here, but only if the ten earlier
      // lookups all found their views.
      DrawerScrollView menuScrollView = (DrawerScrollView) rootView;

      // The lookups resume after the root cast; if any view from here on is missing, the exception
      // names that view even though the cast above already succeeded.
      id = R.id.mode_icon_iv;
      AppCompatImageView modeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (modeIconIv == null) {
        break missingId;
      }

      id = R.id.navigation_item_archived_list;
      LinearLayout navigationItemArchivedList = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemArchivedList == null) {
        break missingId;
      }

      id = R.id.navigation_item_avatar;
      LinearLayout navigationItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemAvatar == null) {
        break missingId;
      }

      id = R.id.navigation_item_backup;
      LinearLayout navigationItemBackup = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemBackup == null) {
        break missingId;
      }

      id = R.id.navigation_item_block_list;
      LinearLayout navigationItemBlockList = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemBlockList == null) {
        break missingId;
      }

      id = R.id.navigation_item_bubble;
      LinearLayout navigationItemBubble = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemBubble == null) {
        break missingId;
      }

      id = R.id.navigation_item_busy_mode;
      LinearLayout navigationItemBusyMode = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemBusyMode == null) {
        break missingId;
      }

      id = R.id.navigation_item_color;
      LinearLayout navigationItemColor = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemColor == null) {
        break missingId;
      }

      id = R.id.navigation_item_font;
      LinearLayout navigationItemFont = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemFont == null) {
        break missingId;
      }

      id = R.id.navigation_item_inbox;
      LinearLayout navigationItemInbox = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemInbox == null) {
        break missingId;
      }

      id = R.id.navigation_item_known_list;
      LinearLayout navigationItemKnownList = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemKnownList == null) {
        break missingId;
      }

      id = R.id.navigation_item_number;
      LinearLayout navigationItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemNumber == null) {
        break missingId;
      }

      id = R.id.navigation_item_privacy_list;
      LinearLayout navigationItemPrivacyList = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemPrivacyList == null) {
        break missingId;
      }

      id = R.id.navigation_item_privacy_list_divider;
      // Declared as View, so the generic lookup needs no narrowing cast and any view class under
      // this ID is accepted.
      View navigationItemPrivacyListDivider = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemPrivacyListDivider == null) {
        break missingId;
      }

      id = R.id.navigation_item_pro;
      LinearLayout navigationItemPro = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemPro == null) {
        break missingId;
      }

      id = R.id.navigation_item_quick_reply;
      LinearLayout navigationItemQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemQuickReply == null) {
        break missingId;
      }

      id = R.id.navigation_item_scheduled_list;
      LinearLayout navigationItemScheduledList = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemScheduledList == null) {
        break missingId;
      }

      id = R.id.navigation_item_settings;
      LinearLayout navigationItemSettings = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemSettings == null) {
        break missingId;
      }

      id = R.id.navigation_item_starred;
      LinearLayout navigationItemStarred = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemStarred == null) {
        break missingId;
      }

      id = R.id.navigation_item_theme;
      LinearLayout navigationItemTheme = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemTheme == null) {
        break missingId;
      }

      id = R.id.navigation_item_unread_list;
      LinearLayout navigationItemUnreadList = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemUnreadList == null) {
        break missingId;
      }

      id = R.id.navigation_item_wallpaper;
      LinearLayout navigationItemWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemWallpaper == null) {
        break missingId;
      }

      id = R.id.number_icon_iv;
      AppCompatImageView numberIconIv = ViewBindings.findChildViewById(rootView, id);
      if (numberIconIv == null) {
        break missingId;
      }

      id = R.id.premium_iv;
      ImageView premiumIv = ViewBindings.findChildViewById(rootView, id);
      if (premiumIv == null) {
        break missingId;
      }

      id = R.id.privacy_box_tv;
      // Returns the result of findChildViewById as a TypefacedTextView; a standard TextView under
      // privacy_box_tv fails the cast here rather than the null check.
      TypefacedTextView privacyBoxTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyBoxTv == null) {
        break missingId;
      }

      id = R.id.privacy_icon_iv;
      AppCompatImageView privacyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (privacyIconIv == null) {
        break missingId;
      }

      id = R.id.pro_icon_iv;
      AppCompatImageView proIconIv = ViewBindings.findChildViewById(rootView, id);
      if (proIconIv == null) {
        break missingId;
      }

      id = R.id.quick_reply_icon_iv;
      AppCompatImageView quickReplyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (quickReplyIconIv == null) {
        break missingId;
      }

      id = R.id.ringtone_icon_iv;
      AppCompatImageView ringtoneIconIv = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneIconIv == null) {
        break missingId;
      }

      id = R.id.scheduled_icon_iv;
      AppCompatImageView scheduledIconIv = ViewBindings.findChildViewById(rootView, id);
      if (scheduledIconIv == null) {
        break missingId;
      }

      id = R.id.setting_icon_iv;
      AppCompatImageView settingIconIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIconIv == null) {
        break missingId;
      }

      id = R.id.starred_icon_iv;
      AppCompatImageView starredIconIv = ViewBindings.findChildViewById(rootView, id);
      if (starredIconIv == null) {
        break missingId;
      }

      id = R.id.theme_icon_iv;
      AppCompatImageView themeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (themeIconIv == null) {
        break missingId;
      }

      id = R.id.unread_archive_count_tv;
      TextView unreadArchiveCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadArchiveCountTv == null) {
        break missingId;
      }

      id = R.id.unread_count_tv;
      TextView unreadCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountTv == null) {
        break missingId;
      }

      id = R.id.unread_icon_iv;
      AppCompatImageView unreadIconIv = ViewBindings.findChildViewById(rootView, id);
      if (unreadIconIv == null) {
        break missingId;
      }

      id = R.id.unread_known_count_tv;
      TextView unreadKnownCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadKnownCountTv == null) {
        break missingId;
      }

      id = R.id.wallpaper_icon_iv;
      AppCompatImageView wallpaperIconIv = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperIconIv == null) {
        break missingId;
      }

      // rootView is cast again for the first argument while menuScrollView carries the earlier
      // cast of the same object, so getRoot() and menuScrollView always return the same view.
      return new NavigationStartDrawerBinding((DrawerScrollView) rootView, appHeaderLottie,
          archivedIconIv, avatarIconIv, backupIconIv, blockIconIv, bubbleIconIv, fontIconIv,
          inboxIconIv, inboxUnreadCountTv, knownIconIv, menuScrollView, modeIconIv,
          navigationItemArchivedList, navigationItemAvatar, navigationItemBackup,
          navigationItemBlockList, navigationItemBubble, navigationItemBusyMode,
          navigationItemColor, navigationItemFont, navigationItemInbox, navigationItemKnownList,
          navigationItemNumber, navigationItemPrivacyList, navigationItemPrivacyListDivider,
          navigationItemPro, navigationItemQuickReply, navigationItemScheduledList,
          navigationItemSettings, navigationItemStarred, navigationItemTheme,
          navigationItemUnreadList, navigationItemWallpaper, numberIconIv, premiumIv, privacyBoxTv,
          privacyIconIv, proIconIv, quickReplyIconIv, ringtoneIconIv, scheduledIconIv,
          settingIconIv, starredIconIv, themeIconIv, unreadArchiveCountTv, unreadCountTv,
          unreadIconIv, unreadKnownCountTv, wallpaperIconIv);
    }
    // Reached only through a break. getResourceName turns the stored integer into the
    // package:type/entry form, so a layout that lacks archived_icon_iv, for example, produces a
    // message ending in id/archived_icon_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resolved name rather than returning null, so
    // callers of bind and inflate never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
