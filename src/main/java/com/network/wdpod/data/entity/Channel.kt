/*
 * Pairs each channel with a string code and finds a channel from its code.
 */
package com.network.wdpod.data.entity

enum class Channel(val value: String) {
    CHANNEL_PHONEPASS("1"),
    CHANNEL_PHONECODE("2"),
    CHANNEL_ALI("3"),
    CHANNEL_WECHAT("4"),
    CHANNEL_EMAIL("5");

    companion object {
        // 存储枚举值到 Channel 枚举的映射
        private val valueToEnum = entries.associateBy { it.value }

        // 方法1：直接遍历查找（简单但效率较低）
        fun fromValue(value: String): Channel? {
            // An unknown code such as "9" gives null here and in fromValueCached.
            return entries.firstOrNull { it.value == value }
        }

        // 方法2：使用预存的映射（效率更高）
        fun fromValueCached(value: String): Channel? {
            return valueToEnum[value]
        }
    }
}
