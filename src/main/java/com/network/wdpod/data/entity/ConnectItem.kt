/*
 * Gson-mapped record of one connection: the id, name, mask, platform and type codes, a time string
 * and a sandian flag. Its getters turn the raw integer codes into the nested enums and substitute
 * a placeholder when the time is empty, recomputing on each access.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

data class ConnectItem(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("mask")
    val mask: String = "",

    @SerializedName("platform")
    val platform: Int = 0,  // 1=Android, 2=iOS

    @SerializedName("type")
    val type: Int = 0,      // 1=WiFi, 2=流量

    @SerializedName("time")
    val connectTime: String = "",

    @SerializedName("sandian")
    val isSandian: Boolean = false  // 是否散点
) {
    /**
     * 平台类型枚举
     */
    enum class Platform(val value: Int) {
        UNKNOWN(0),
        ANDROID(1),
        IOS(2),
        WEB(3);

        companion object {
            fun fromValue(value: Int): Platform {
                // Linear search over the constants; any code without a match, such as 7, yields
                // UNKNOWN instead of throwing, and the default 0 also lands on UNKNOWN.
                return values().find { it.value == value } ?: UNKNOWN
            }
        }
    }

    /**
     * 连接类型枚举
     */
    enum class ConnectType(val value: Int) {
        UNKNOWN(0),
        WIFI(1),
        MOBILE(2),
        ETHERNET(3);

        companion object {
            /**
             * Same lookup as Platform.fromValue: code 3 gives ETHERNET and unlisted codes give
             * UNKNOWN.
             */
            fun fromValue(value: Int): ConnectType {
                return values().find { it.value == value } ?: UNKNOWN
            }
        }
    }

    /**
     * 获取平台类型
     */
    val platformType: Platform
        get() = Platform.fromValue(platform)

    /**
     * 获取连接类型
     */
    val connectionType: ConnectType
        get() = ConnectType.fromValue(type)

    /**
     * 格式化连接时间
     */
    val formattedTime: String
        get() = if (connectTime.isNotEmpty()) connectTime else "未知时间"
}
