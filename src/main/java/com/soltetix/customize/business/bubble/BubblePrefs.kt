/*
 * Stores chat-bubble settings through PrefUtils. toJson turns a BubbleEntity into a JSON string,
 * and BubblePrefs parses it back, reports whether one is stored, and reads or resets the
 * transparency and time color. Every accessor picks its key the same way. A null or empty
 * conversationId uses the global key, and any other id appends "_" and the id, so "42" maps to
 * pref_key_bubble_42.
 */
package com.soltetix.customize.business.bubble

import android.text.TextUtils
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.customize.data.model.bubble.BubbleEntity
import org.json.JSONObject

/**
 * Writes the eleven fields under the same names getBubble reads, so the two must change together.
 * If any put throws, the exception is swallowed and null is returned.
 */
fun toJson(bubbleEntity: BubbleEntity): String? {
    var json: String? = null
    try {
        val jsonObject = JSONObject()
        jsonObject.put("id", bubbleEntity.id)
        jsonObject.put("type", bubbleEntity.type)
        jsonObject.put("key", bubbleEntity.key)
        jsonObject.put("incoming_bg_image", bubbleEntity.incomingBgImage)
        jsonObject.put("incoming_theme_bg", bubbleEntity.incomingThemeBg)
        jsonObject.put("incoming_bg_color", bubbleEntity.incomingBgColor)
        jsonObject.put("incoming_text_color", bubbleEntity.incomingTextColor)
        jsonObject.put("outgoing_bg_image", bubbleEntity.outgoingBgImage)
        jsonObject.put("outgoing_theme_bg", bubbleEntity.outgoingThemeBg)
        jsonObject.put("outgoing_bg_color", bubbleEntity.outgoingBgColor)
        jsonObject.put("outgoing_text_color", bubbleEntity.outgoingTextColor)
        json = jsonObject.toString()
    } catch (e: Exception) {
    }

    return json
}

object BubblePrefs {
/**
 * Returns the stored time color string for the chosen key, or an empty string when none has been
 * saved.
 */
fun getTimeColor(conversationId: String?): String? {
    return if (TextUtils.isEmpty(conversationId)) {
        PrefUtils.getString("pref_key_bubble_time_color", "")
    } else PrefUtils.getString(
        "pref_key_bubble_time_color_$conversationId",
        ""
    )
}

/**
 * Returns the stored transparency, or 255 when nothing is saved. clearBubble also writes 255 back.
 */
fun getTransparency(conversationId: String?): Int {
    return if (TextUtils.isEmpty(conversationId)) {
        PrefUtils.getInt("pref_key_transparency", 255)
    } else PrefUtils.getInt(
        "pref_key_transparency_$conversationId",
        255
    )
}

fun getBubble(conversationId: String?): BubbleEntity? {
    val bubbleJson =
        if (TextUtils.isEmpty(conversationId)) {
            PrefUtils.getString("pref_key_bubble")
        } else PrefUtils.getString(
            "pref_key_bubble_$conversationId"
        )
    return try {
        // Stored text that is not a parsable JSON object makes this constructor throw, and the
        // catch turns that into a null result.
        val jsonObject = JSONObject(bubbleJson)
        val bubble = BubbleEntity()
        // The opt getters return 0 for a missing number and an empty string for a missing text
        // field, so partial JSON still yields an entity.
        bubble.id = jsonObject.optInt("id")
        bubble.type = jsonObject.optInt("type")
        bubble.key = jsonObject.optString("key")

        bubble.incomingBgImage = jsonObject.optInt("incoming_bg_image")
        bubble.incomingThemeBg = jsonObject.optString("incoming_theme_bg")
        bubble.incomingBgColor = jsonObject.optInt("incoming_bg_color")
        bubble.incomingTextColor = jsonObject.optInt("incoming_text_color")

        bubble.outgoingBgImage = jsonObject.optInt("outgoing_bg_image")
        bubble.outgoingThemeBg = jsonObject.optString("outgoing_theme_bg")
        bubble.outgoingBgColor = jsonObject.optInt("outgoing_bg_color")
        bubble.outgoingTextColor = jsonObject.optInt("outgoing_text_color")
        bubble
    } catch (e: Exception) {
        null
    }
}

/**
 * True when the stored bubble string is non-empty. It does not check that the string parses, so
 * getBubble can still return null after this returns true.
 */
fun hasBubble(conversationId: String?): Boolean {
    return !TextUtils.isEmpty(
        if (TextUtils.isEmpty(conversationId)) {
            PrefUtils.getString("pref_key_bubble")
        } else PrefUtils.getString(
            "pref_key_bubble_$conversationId"
        )
    )
}

/**
 * Resets all three settings for the chosen key. The bubble string and time color become empty,
 * which makes hasBubble return false, and transparency goes back to 255.
 */
fun clearBubble(conversationId: String?) {
    if (TextUtils.isEmpty(conversationId)) {
        PrefUtils.setString("pref_key_bubble", "")
    } else PrefUtils.setString("pref_key_bubble_$conversationId", "")
    if (TextUtils.isEmpty(conversationId)) {
        PrefUtils.setInt("pref_key_transparency", 255)
    } else PrefUtils.setInt("pref_key_transparency_$conversationId", 255)
    if (TextUtils.isEmpty(conversationId)) {
        PrefUtils.setString("pref_key_bubble_time_color", "")
    } else PrefUtils.setString("pref_key_bubble_time_color_$conversationId", "")
}
}
