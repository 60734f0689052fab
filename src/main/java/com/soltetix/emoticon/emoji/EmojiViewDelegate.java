/*
 * Adapts an EmojiView to the variant and search-dialog delegate interfaces, forwarding an emoji
 * click and a search emoji click to static EmojiView handlers along with the held view.
 */
package com.soltetix.emoticon.emoji;

import com.soltetix.emoticon.emoji.internal.EmojiImageView;
import com.soltetix.emoticon.emoji.internal.EmojiSearchDialogDelegate;
import com.soltetix.emoticon.emoji.internal.EmojiVariantDelegate;

public final class EmojiViewDelegate implements
        EmojiVariantDelegate,
        EmojiSearchDialogDelegate {

  public final EmojiView view;

  public EmojiViewDelegate(EmojiView view) {
    this.view = view;
  }

  @Override public void onEmojiClick(EmojiImageView emojiView, Emoji emoji) {
    EmojiView.handleEmojiClick(view, emojiView, emoji);
  }

  @Override public void onSearchEmojiClick(Emoji emoji) {
    EmojiView.handleSearchEmojiClick(view, emoji);
  }
}
