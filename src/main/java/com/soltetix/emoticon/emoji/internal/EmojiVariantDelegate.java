package com.soltetix.emoticon.emoji.internal;

import com.soltetix.emoticon.emoji.Emoji;

/** Receives the emoji (or the variant) clicked in a grid cell or in the variant popup. */
public interface EmojiVariantDelegate {
    void onEmojiClick(EmojiImageView emojiView, Emoji emoji);
}
