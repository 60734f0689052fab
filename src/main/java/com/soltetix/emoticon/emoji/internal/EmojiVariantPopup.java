/*
 * Builds a new popup window on each show. It holds the clicked emoji followed by its variants,
 * each drawn as an EmojiImageView the size of the clicked cell, and is anchored just above that
 * cell. A click on a choice ends in onVariantClick, which reports the choice together with the
 * original cell to the delegate and closes the popup. show and onVariantClick both go through
 * dismiss, which also clears the window reference, so at most one popup from this object is open
 * at a time.
 */
package com.soltetix.emoticon.emoji.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.soltetix.emoticon.databinding.EmojiAdapterItemEmojiBinding;
import com.soltetix.emoticon.databinding.EmojiPopupWindowSkinBinding;
import com.soltetix.emoticon.emoji.Emoji;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ViewClickListener;

/** A row above a grid cell with an emoji and all its variants; a click picks one and closes. */
public final class EmojiVariantPopup {
    private final View mRootView;
    private final EmojiVariantDelegate mDelegate;
    /**
     * Null while no popup is open; dismiss sets it back to null.
     */
    private PopupWindow mPopupWindow;

    public EmojiVariantPopup(final View rootView, final EmojiVariantDelegate delegate) {
        mRootView = rootView;
        mDelegate = delegate;
    }

    /** The click on one variant: the cell that opened the popup gets it, then the popup closes. */
    public static void onVariantClick(final EmojiVariantPopup popup, final EmojiImageView clickedImage,
            final Emoji variant, final View v) {
        popup.mDelegate.onEmojiClick(clickedImage, variant);
        popup.dismiss();
    }

    public void show(final EmojiImageView clickedImage, final Emoji emoji) {
        // Any popup that is still open is closed before the new one is built, so its window is not
        // leaked.
        dismiss();
        final LayoutInflater inflater = LayoutInflater.from(mRootView.getContext());
        final EmojiPopupWindowSkinBinding binding = EmojiPopupWindowSkinBinding.inflate(inflater);
        final ViewGroup container = binding.emojiPopupWindowSkinPopupContainer;
        final List<Emoji> choices = new ArrayList<>();
        // The base emoji comes first, so the row holds one more choice than there are variants; an
        // emoji with 5 variants gives a row of 6.
        choices.add(emoji);
        choices.addAll(emoji.getVariants());
        for (final Emoji choice : choices) {
            final EmojiImageView image =
                    EmojiAdapterItemEmojiBinding.inflate(inflater, container, false).getRoot();
            image.setEmoji(choice);
            image.setOnClickListener(new ViewClickListener(this, 4, clickedImage, choice));
            // Each choice takes the clicked cell's current size. A cell that has not been laid out
            // yet gives a size of 0.
            container.addView(image, new ViewGroup.LayoutParams(
                    clickedImage.getWidth(), clickedImage.getHeight()));
        }
        mPopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // showAsDropDown puts the popup's top at the anchor's bottom, and the offset moves it up
        // by two cell heights. For a 100 px cell spanning y 400 to 500, the top lands at 300, so a
        // row of the same height sits from 300 to 400, directly over the cell.
        mPopupWindow.showAsDropDown(clickedImage, 0, -2 * clickedImage.getHeight());
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }
}
