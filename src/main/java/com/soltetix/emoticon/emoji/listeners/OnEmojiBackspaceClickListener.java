package com.soltetix.emoticon.emoji.listeners;

/** Told when the EmojiView's backspace key was pressed (after the text lost its last character). */
public interface OnEmojiBackspaceClickListener {
    void onEmojiBackspaceClick();
}
