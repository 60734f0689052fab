package com.soltetix.emoticon.emoji

import android.content.Context
import android.text.Spannable
import com.soltetix.emoticon.emoji.search.SearchEmojiResult
import java.util.regex.Pattern

/**
 * The installed emoji set: its categories, every emoji (variants too) by unicode, a pattern that
 * finds them in text, and the search over their shortcodes. Nothing draws emoji images until a
 * provider is installed.
 */
object EmojiManager {
    private var provider: EmojiProvider? = null
    private val emojiMap = LinkedHashMap<String, Emoji>()
    private var emojiPattern: Pattern? = null
    private val replacer: EmojiReplacer = DefaultEmojiReplacer()

    fun install(provider: EmojiProvider) {
        emojiMap.clear()
        for (category in provider.categories) {
            for (emoji in category.emojis) {
                emojiMap[emoji.unicode] = emoji
                for (variant in emoji.variants) {
                    emojiMap[variant.unicode] = variant
                }
            }
        }
        // Longest first, so a sequence wins over the single emoji it starts with.
        val alternatives = emojiMap.keys.sortedByDescending { it.length }.joinToString("|") { Pattern.quote(it) }
        emojiPattern = if (alternatives.isEmpty()) null else Pattern.compile(alternatives)
        this.provider = provider
    }

    fun isInstalled(): Boolean = provider != null

    fun provider(): EmojiProvider? = provider

    fun categories(): Array<EmojiCategory> = provider?.categories ?: emptyArray()

    fun replaceWithImages(context: Context, text: Spannable, emojiSize: Float) {
        replacer.replaceWithImages(context, text, emojiSize, replacer)
    }

    /** Each emoji in text, with where it starts and ends. */
    fun findAllEmojis(text: CharSequence): List<Triple<Emoji, Int, Int>> {
        val pattern = emojiPattern ?: return emptyList()
        val result = ArrayList<Triple<Emoji, Int, Int>>()
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            val emoji = emojiMap[matcher.group()] ?: continue
            result.add(Triple(emoji, matcher.start(), matcher.end()))
        }
        return result
    }

    /** The emojis one of whose shortcodes contains query (ignoring case), in category order. */
    fun search(query: String): List<SearchEmojiResult> {
        if (query.isEmpty()) return emptyList()
        val result = ArrayList<SearchEmojiResult>()
        for (category in categories()) {
            for (emoji in category.emojis) {
                val shortcode = emoji.shortcodes.firstOrNull { it.contains(query, ignoreCase = true) } ?: continue
                val start = shortcode.indexOf(query, ignoreCase = true)
                result.add(SearchEmojiResult(emoji, shortcode, start, start + query.length))
            }
        }
        return result
    }
}
