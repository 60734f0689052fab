package com.soltetix.emoticon.emoji;

import android.content.Context;
import android.text.Spannable;

/**
 * Public api for plugging in a custom emoji replacer.
 */
public interface EmojiReplacer {
  /**
   * Replace the emojis in the given Spannable.
   *
   * @param ctx The context.
   * @param spannable The spannable.
   * @param emojiSize The emoji size.
   * @param emojiReplacer The replacer to use.
   */
  void replaceWithImages(Context ctx, Spannable spannable, float emojiSize,
      EmojiReplacer emojiReplacer);
}
