/*
 * Contract for views whose emoji size can be set in pixels or from a dimension resource, and read
 * back.
 */
package com.soltetix.emoticon.emoji;

import androidx.annotation.DimenRes;
import androidx.annotation.Px;

public interface EmojiDisplayable {
    void setEmojiSize(@Px int pixels);

    void setEmojiSize(@Px int pixels, boolean force);

    void setEmojiSizeRes(@DimenRes int res);

    void setEmojiSizeRes(@DimenRes int res, boolean force);

    float getEmojiSize();
}
