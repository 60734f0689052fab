/*
 * Default EmojiReplacer that hands every argument, including the given replacer, unchanged to
 * EmojiManagers.replaceWithImages.
 */
package com.soltetix.emoticon.emoji;

import android.content.Context;
import android.text.Spannable;

public final class DefaultEmojiReplacer implements EmojiReplacer {

  @Override
  public final void replaceWithImages(Context ctx, Spannable spannable, float emojiSize,
      EmojiReplacer emojiReplacer) {
    EmojiManagers.replaceWithImages(ctx, spannable, emojiSize, emojiReplacer);
  }
}
