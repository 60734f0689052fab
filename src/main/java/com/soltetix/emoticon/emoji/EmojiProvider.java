/*
 * Supplies the emoji categories as an array, plus a release() hook.
 */
package com.soltetix.emoticon.emoji;

public interface EmojiProvider {
    EmojiCategory[] getCategories();

    void release();
}
