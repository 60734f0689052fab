package com.soltetix.emoticon.emoji.search;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.emoji.Emoji;

/** An emoji found by a search: the shortcode that matched and where the query sits in it. */
public final class SearchEmojiResult {
    public final Emoji emoji;
    public final String shortcode;
    public final int start;
    public final int end;

    public SearchEmojiResult(@NonNull final Emoji emoji, @NonNull final String shortcode,
            final int start, final int end) {
        this.emoji = emoji;
        this.shortcode = shortcode;
        this.start = start;
        this.end = end;
    }
}
