/*
 * Extends EmojiProvider with a drawable resource icon per category and a Drawable per emoji.
 */
package com.soltetix.emoticon.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

public interface EmojiAndroidProvider extends EmojiProvider {
    @DrawableRes
    int getIcon(EmojiCategory category);

    Drawable getDrawable(Emoji emoji, Context context);
}
