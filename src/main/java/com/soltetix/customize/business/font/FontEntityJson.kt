/*
 * Serializes a font entity to a JSON string with name, size and path keys, returning a fixed
 * literal if building fails. It also maps size labels to text sizes, where any unknown label,
 * including "normal", gives 16.
 */
package com.soltetix.customize.business.font

import com.soltetix.customize.data.model.font.FontEntity
import org.json.JSONObject

internal object FontEntityJson {

    @JvmStatic
    fun toJson(entity: FontEntity): String = try {
        JSONObject().run {
            put("name", entity.fontName)
            put("size", entity.fontSize)
            put("path", entity.fontPath)
            toString()
        }
    } catch (ex: Exception) { "{\n    \"name\":\"default\",\n    \"size\":\"normal\"\n    \"path\":\"\"\n}" }
    // size => small, normal, large, extra_large

    @JvmStatic
    fun fontSizeValue(fontSize: String): Int = when (fontSize) {
        "small" -> 14
        "large" -> 18
        "extra_large" -> 20
        else -> 16
    }

}
