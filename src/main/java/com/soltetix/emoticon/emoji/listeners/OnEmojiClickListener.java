package com.soltetix.emoticon.emoji.listeners;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.emoji.Emoji;

/** Told of every emoji the user picks in an EmojiView (after it went into the text). */
public interface OnEmojiClickListener {
    void onEmojiClick(@NonNull Emoji emoji);
}
