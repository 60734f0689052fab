/*
 * String helpers for joining pieces and removing spaces. The builder overload appends to the
 * caller's builder, so repeated calls accumulate text.
 */
package com.soltetix.architecture.util

object StringUtils {
    /**
     * 拼接字符串
     */
    fun splicing(sb: StringBuilder, str: String, str2: String): String {
        sb.append(str)
        sb.append(str2)
        return sb.toString()
    }

    /**
     * 字符串拼接
     */
    fun splicing(
        str: String,
        str2: String,
        str3: String
    ): String {
        return StringBuilder().append(str).append(str2).append(str3).toString()
    }

    /**
     * 去除所有空格
     */
    fun trimAllSpaces(mString: String?): String? {
        // Only ' ' is removed, while tabs and newlines remain. Null input returns null.
        return mString?.replace(" ".toRegex(), "".toString())
    }
}
