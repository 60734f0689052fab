/*
 * Binds the emoji_view layout, which has a divider, an RtlViewPager and a LinearLayout tab row.
 * Unlike the other bindings, inflate needs a parent, inflates the layout straight into it, and
 * binds the parent itself. bind then finds the three children inside the parent. The holder's root
 * is therefore the caller's parent, not a view created from the layout.
 */
package com.soltetix.emoticon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.architecture.widget.rtlviewpager.RtlViewPager;
import com.soltetix.emoticon.R_2;

/**
 * emoji 菜单
 */
public final class EmojiViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View emojiViewDivider;

  @NonNull
  public final RtlViewPager emojiViewPager;

  @NonNull
  public final LinearLayout emojiViewTab;

  private EmojiViewBinding(@NonNull View rootView, @NonNull View emojiViewDivider,
      @NonNull RtlViewPager emojiViewPager, @NonNull LinearLayout emojiViewTab) {
    this.rootView = rootView;
    this.emojiViewDivider = emojiViewDivider;
    this.emojiViewPager = emojiViewPager;
    this.emojiViewTab = emojiViewTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: the layout is added into it and then bound, so a null parent is
    // rejected up front with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the parent as they are created; no
    // detached root exists to return.
    inflater.inflate(R_2.layout.emoji_view, parent);
    // Binding the parent makes it the root, so children are searched within the parent's subtree
    // and any views it held before are included in that search.
    return bind(parent);
  }

  @NonNull
  public static EmojiViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it names the first missing child, checked in
    // the order divider, pager, tab row.
    int id;
    missingId: {
      id = R_2.id.emojiViewDivider;
      View emojiViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewDivider == null) {
        break missingId;
      }

      id = R_2.id.emojiViewPager;
      RtlViewPager emojiViewPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewPager == null) {
        break missingId;
      }

      id = R_2.id.emojiViewTab;
      LinearLayout emojiViewTab = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewTab == null) {
        break missingId;
      }

      // No cast is done on the root, so any View is accepted as rootView.
      return new EmojiViewBinding(rootView, emojiViewDivider, emojiViewPager, emojiViewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
