/*
 * Holds one full colour scheme as plain integers plus an integer array, and turns it into a JSON
 * string and back. The companion's key constants are the only link between the two converters:
 * modelToJson writes each property under its key and jsonToModel reads the same keys back, so a
 * round trip restores an equal entity. equals, hashCode and toString are written out by hand so
 * that inputBgColor counts by its elements rather than by array identity. Both converters swallow
 * every exception and report failure as null.
 */
package com.soltetix.customize.data.model.color

import org.json.JSONArray
import org.json.JSONObject

/**
 * Every property is a var, so an instance can change after it is put in a hash set or used as a
 * map key; its hash then no longer matches.
 */
data class ColorEntity(
    var themeColor: Int,
    var listToolbarColor: Int,
    var searchBgColor: Int,
    var searchTextColor: Int,
    var avatarForeColor: Int,
    var listTitleColor: Int,
    var listSubtitleColor: Int,
    var listTimeColor: Int,
    var unreadBgColor: Int,
    var unreadTextColor: Int,
    var composeBgColor: Int,
    var composeTextColor: Int,
    var messagesToolbarColor: Int,
    var buttonForeColor: Int,
    var messagesLinkColor: Int,
    var messagesTimeColor: Int,
    var inputBgColor: IntArray,
    var inputTextColor: Int
) {

    // The array property is compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This exact class check also handles null, because null?.javaClass is null and never
        // equals this class.
        if (javaClass != other?.javaClass) return false

        other as ColorEntity

        if (themeColor != other.themeColor) return false
        if (listToolbarColor != other.listToolbarColor) return false
        if (searchBgColor != other.searchBgColor) return false
        if (searchTextColor != other.searchTextColor) return false
        if (avatarForeColor != other.avatarForeColor) return false
        if (listTitleColor != other.listTitleColor) return false
        if (listSubtitleColor != other.listSubtitleColor) return false
        if (listTimeColor != other.listTimeColor) return false
        if (unreadBgColor != other.unreadBgColor) return false
        if (unreadTextColor != other.unreadTextColor) return false
        if (composeBgColor != other.composeBgColor) return false
        if (composeTextColor != other.composeTextColor) return false
        if (buttonForeColor != other.buttonForeColor) return false
        if (messagesToolbarColor != other.messagesToolbarColor) return false
        if (messagesLinkColor != other.messagesLinkColor) return false
        if (messagesTimeColor != other.messagesTimeColor) return false
        // With the generated data class equality, two entities with equal arrays such as [1, 2]
        // and [1, 2] would differ; contentEquals compares them element by element.
        if (!inputBgColor.contentEquals(other.inputBgColor)) return false
        return inputTextColor == other.inputTextColor
    }

    /**
     * Must stay in step with equals: contentHashCode gives equal arrays equal hashes. Each step
     * multiplies the running value by 31 and adds the next field, letting Int overflow wrap
     * silently, so field order changes the result.
     */
    override fun hashCode(): Int {
        var result = themeColor
        result = 31 * result + listToolbarColor
        result = 31 * result + searchBgColor
        result = 31 * result + searchTextColor
        result = 31 * result + avatarForeColor
        result = 31 * result + listTitleColor
        result = 31 * result + listSubtitleColor
        result = 31 * result + listTimeColor
        result = 31 * result + unreadBgColor
        result = 31 * result + unreadTextColor
        result = 31 * result + composeBgColor
        result = 31 * result + composeTextColor
        result = 31 * result + messagesToolbarColor
        result = 31 * result + buttonForeColor
        result = 31 * result + messagesLinkColor
        result = 31 * result + messagesTimeColor
        result = 31 * result + inputBgColor.contentHashCode()
        result = 31 * result + inputTextColor
        return result
    }

    /**
     * contentToString prints the array's elements, for example [1, 2], instead of an identity
     * string.
     */
    override fun toString(): String {
        return "ColorEntity(themeColor=" + themeColor +
                ", listToolbarColor=" + listToolbarColor +
                ", searchBgColor=" + searchBgColor +
                ", searchTextColor=" + searchTextColor +
                ", avatarForeColor=" + avatarForeColor +
                ", listTitleColor=" + listTitleColor +
                ", listSubtitleColor=" + listSubtitleColor +
                ", listTimeColor=" + listTimeColor +
                ", unreadBgColor=" + unreadBgColor +
                ", unreadTextColor=" + unreadTextColor +
                ", composeBgColor=" + composeBgColor +
                ", composeTextColor=" + composeTextColor +
                ", messagesToolbarColor=" + messagesToolbarColor +
                ", buttonForeColor=" + buttonForeColor +
                ", messagesLinkColor=" + messagesLinkColor +
                ", messagesTimeColor=" + messagesTimeColor +
                ", inputBgColor=" + inputBgColor.contentToString() +
                ", inputTextColor=" + inputTextColor + ")"
    }

    /**
     * These key strings are the JSON field names used by both converters.
     */
    companion object {

        const val THEME_COLOR = "themeColor"
        const val LIST_TOOLBAR_COLOR = "listToolbarColor"
        const val SEARCH_BG_COLOR = "searchBgColor"
        const val SEARCH_TEXT_COLOR = "searchTextColor"
        const val AVATAR_FORE_COLOR = "avatarForeColor"
        const val LIST_TITLE_COLOR = "listTitleColor"
        const val LIST_SUBTITLE_COLOR = "listSubtitleColor"
        const val LIST_TIME_COLOR = "listTimeColor"
        const val UNREAD_BG_COLOR = "unreadBgColor"
        const val UNREAD_TEXT_COLOR = "unreadTextColor"
        const val COMPOSE_BG_COLOR = "composeBgColor"
        const val COMPOSE_TEXT_COLOR = "composeTextColor"
        /**
         * The key is "messageToolbarColor" while the property is messagesToolbarColor, and the
         * link and time keys follow the same pattern. Changing any key string makes JSON written
         * with the old key read back as 0 for that field.
         */
        const val MESSAGE_TOOLBAR_COLOR = "messageToolbarColor"
        const val BUTTON_FORE_COLOR = "buttonForeColor"
        const val MESSAGE_LINK_COLOR = "messageLinkColor"
        const val MESSAGE_TIME_COLOR = "messageTimeColor"
        const val INPUT_BG_COLOR = "inputBgColor"
        const val INPUT_TEXT_COLOR = "inputTextColor"


        /**
         * Returns null when parsing throws for any reason; otherwise it always returns an entity,
         * even for a JSON object with none of the expected keys.
         */
        fun jsonToModel(model: String?): ColorEntity? {
            var data: ColorEntity? = null
            try {
                val obj = JSONObject(model)
                // optInt gives 0 for a missing key or an unconvertible value, so {"themeColor": 5}
                // yields themeColor 5, every other int 0 and an empty inputBgColor.
                val themeColor = obj.optInt(THEME_COLOR)
                val listToolbarColor = obj.optInt(LIST_TOOLBAR_COLOR)
                val searchBgColor = obj.optInt(SEARCH_BG_COLOR)
                val searchTextColor = obj.optInt(SEARCH_TEXT_COLOR)
                val avatarForeColor = obj.optInt(AVATAR_FORE_COLOR)
                val listTitleColor = obj.optInt(LIST_TITLE_COLOR)
                val listSubtitleColor = obj.optInt(LIST_SUBTITLE_COLOR)
                val listTimeColor = obj.optInt(LIST_TIME_COLOR)
                val unreadBgColor = obj.optInt(UNREAD_BG_COLOR)
                val unreadTextColor = obj.optInt(UNREAD_TEXT_COLOR)
                val buttonForeColor = obj.optInt(BUTTON_FORE_COLOR)

                val composeBgColor = obj.optInt(COMPOSE_BG_COLOR)
                val composeTextColor = obj.optInt(COMPOSE_TEXT_COLOR)
                val messagesToolbarColor = obj.optInt(MESSAGE_TOOLBAR_COLOR)
                val messagesLinkColor = obj.optInt(MESSAGE_LINK_COLOR)
                val messagesTimeColor = obj.optInt(MESSAGE_TIME_COLOR)
                // optJSONArray is null when the key is absent or not an array, which leaves
                // inputBgColor at length 0.
                val jsonArray: JSONArray? = obj.optJSONArray(INPUT_BG_COLOR)
                val inputBgColor = IntArray(jsonArray?.length() ?: 0)
                jsonArray?.let {
                    for (i in 0 until it.length()) {
                        // A non-numeric element becomes 0 at the same index, so the array keeps
                        // the JSON array's length.
                        val image = jsonArray.optInt(i)
                        inputBgColor[i] = image
                    }
                }
                val inputTextColor = obj.optInt(INPUT_TEXT_COLOR)

                // The arguments are positional and all but one are Int, so swapping two of them
                // still compiles and silently exchanges those colours; keep the declared order.
                data = ColorEntity(
                    themeColor,
                    listToolbarColor,
                    searchBgColor,
                    searchTextColor,
                    avatarForeColor,
                    listTitleColor,
                    listSubtitleColor,
                    listTimeColor,
                    unreadBgColor,
                    unreadTextColor,
                    composeBgColor,
                    composeTextColor,
                    messagesToolbarColor,
                    buttonForeColor,
                    messagesLinkColor,
                    messagesTimeColor,
                    inputBgColor,
                    inputTextColor
                )
            } catch (ignored: Exception) {
            }
            // Still null here if anything above threw.
            return data
        }

        /**
         * Writes every property, so the JSON holds the full set of keys that jsonToModel reads; a
         * null result means an exception was caught.
         */
        fun modelToJson(modelColor: ColorEntity): String? {
            var json: String? = null
            try {
                val obj = JSONObject()
                obj.put(THEME_COLOR, modelColor.themeColor)
                obj.put(LIST_TOOLBAR_COLOR, modelColor.listToolbarColor)
                obj.put(SEARCH_BG_COLOR, modelColor.searchBgColor)
                obj.put(SEARCH_TEXT_COLOR, modelColor.searchTextColor)
                obj.put(AVATAR_FORE_COLOR, modelColor.avatarForeColor)
                obj.put(LIST_TIME_COLOR, modelColor.listTimeColor)
                obj.put(LIST_TITLE_COLOR, modelColor.listTitleColor)
                obj.put(LIST_SUBTITLE_COLOR, modelColor.listSubtitleColor)
                obj.put(UNREAD_BG_COLOR, modelColor.unreadBgColor)
                obj.put(UNREAD_TEXT_COLOR, modelColor.unreadTextColor)
                obj.put(COMPOSE_BG_COLOR, modelColor.composeBgColor)
                obj.put(COMPOSE_TEXT_COLOR, modelColor.composeTextColor)
                obj.put(MESSAGE_TOOLBAR_COLOR, modelColor.messagesToolbarColor)
                obj.put(BUTTON_FORE_COLOR, modelColor.buttonForeColor)
                obj.put(MESSAGE_LINK_COLOR, modelColor.messagesLinkColor)
                obj.put(MESSAGE_TIME_COLOR, modelColor.messagesTimeColor)
                // Elements are added in order, so [1, 2] is written as [1,2] and parsed back to an
                // equal array.
                val jsonArray = JSONArray()

                modelColor.inputBgColor.forEach {
                    jsonArray.put(it)
                }

                obj.put(INPUT_BG_COLOR, jsonArray)
                obj.put(INPUT_TEXT_COLOR, modelColor.inputTextColor)
                // The compact single-line form that jsonToModel accepts.
                json = obj.toString()
            } catch (ignored: Exception) {
            }
            return json
        }
    }
}
