package com.soltetix.architecture.util

class UrlEncoderUtils private constructor() {
    init {
        // The constructor always throws, so only the static functions are usable.
        throw IllegalStateException("you can't instantiate me!")
    }

    companion object {
        /**
         * 判断给定文本是否已经过URL编码：
         * 第一个百分号之后的两个字符均为有效的十六进制字符时，认为已编码。
         */
        @JvmStatic
        fun hasUrlEncoded(str: String): Boolean {
            // Only the first '%' decides. "a%20" gives true, but "%zz%20" gives false because the
            // loop stops at the first '%'.
            var containsEscapedChar = false
            // Iterate through each character in the string
            for (i in str.indices) {
                // If we see a %, then we need to make sure the next two
                // characters are a valid hex symbol #, which would mean we have
                // URL
                // encoding
                if (str[i] == '%') {
                    // If the % is the last character or the 2 characters after %
                    // are not valid hex symbols, we're done
                    if (i + 2 >= str.length || !isValidHexChar(str[i + 1]) || !isValidHexChar(
                            str[i + 2]
                        )
                    ) {
                        break
                    }
                    containsEscapedChar = true
                    break
                }
            }
            return containsEscapedChar
        }

        /**
         * 检查字符是否为有效的十六进制字符
         */
        private fun isValidHexChar(ch: Char): Boolean {
            // ':' follows '9' and 'g' follows 'f', so this accepts 0-9, a-f and A-F.
            return (ch >= '0' && ch < ':' || ch >= 'a' && ch < 'g' || ch >= 'A' && ch < 'G')
        }
    }
}
