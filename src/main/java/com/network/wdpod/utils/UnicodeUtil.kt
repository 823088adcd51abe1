/*
 * Expands escapes with a single regex. Each escape becomes one UTF-16 unit, so an escaped
 * surrogate pair joins back into one character.
 */
package com.network.wdpod.utils

object UnicodeUtil {
    private val escape = Regex("\\\\u([0-9a-fA-F]{4})")

    /**
     * Turns each "\uXXXX" escape into its character, e.g. "\u8bbe\u5907" gives "设备". Other text,
     * and a "\u" not followed by four hex digits, stay as they are.
     */
    fun unicodeToCn(text: String): String =
        escape.replace(text) { it.groupValues[1].toInt(16).toChar().toString() }
}
