/*
 * A group of emojis, with its names held in a string map.
 */
package com.soltetix.emoticon.emoji;

import java.util.List;
import java.util.Map;

public interface EmojiCategory {
    List<Emoji> getEmojis();
    Map<String, String> getCategoryNames();
}
