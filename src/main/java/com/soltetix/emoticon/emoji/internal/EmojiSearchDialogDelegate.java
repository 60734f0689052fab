package com.soltetix.emoticon.emoji.internal;

import com.soltetix.emoticon.emoji.Emoji;

/** Receives the emoji picked from the search results. */
public interface EmojiSearchDialogDelegate {
    void onSearchEmojiClick(Emoji emoji);
}
