/*
 * Binds a layout whose root is an EmojiPickerPanel holding a LinearLayout and a
 * PagingAwareViewPager, both required. inflate creates the view and bind looks up the LinearLayout
 * first, then the pager, throwing with the id of the first one absent. getRoot returns the panel
 * under its own type, so callers need no cast.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.ui.PagingAwareViewPager;
import com.android.messaging.ui.emojipicker.EmojiPickerPanel;

public final class FragmentEmojiPickerBinding implements ViewBinding {
  @NonNull
  private final EmojiPickerPanel rootView;

  @NonNull
  public final LinearLayout emojiPickerTabstrip;

  @NonNull
  public final PagingAwareViewPager emojiPickerViewPager;

  private FragmentEmojiPickerBinding(@NonNull EmojiPickerPanel rootView,
      @NonNull LinearLayout emojiPickerTabstrip,
      @NonNull PagingAwareViewPager emojiPickerViewPager) {
    this.rootView = rootView;
    this.emojiPickerTabstrip = emojiPickerTabstrip;
    this.emojiPickerViewPager = emojiPickerViewPager;
  }

  @Override
  @NonNull
  public EmojiPickerPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps a single bind path whether or not
    // the view is attached.
    View root = inflater.inflate(2131558663, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362415;
      LinearLayout emojiPickerTabstrip = ViewBindings.findChildViewById(rootView, id);
      if (emojiPickerTabstrip == null) {
        break missingId;
      }

      id = 2131362416;
      // Lookup is by id only; a view with this id that is not a PagingAwareViewPager fails with
      // ClassCastException at this assignment.
      PagingAwareViewPager emojiPickerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiPickerViewPager == null) {
        break missingId;
      }

      // The root is cast to EmojiPickerPanel only here, after both children are found; a layout
      // with a different root type fails at this cast.
      return new FragmentEmojiPickerBinding((EmojiPickerPanel) rootView, emojiPickerTabstrip,
          emojiPickerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
