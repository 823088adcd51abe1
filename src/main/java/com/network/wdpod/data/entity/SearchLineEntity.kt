/*
 * Models one server line as read by Gson, keeping the ping as raw text and exposing it as an Int
 * where unparsable text becomes -1. Status and display text both derive from that Int, and the
 * factory turns an Int ping back into text.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

/**
 * 线路实体类
 */
data class SearchLineEntity(
    @SerializedName("id")
    val id: String = "",
    
    @SerializedName("server_name")
    val serverName: String = "",
    
    @SerializedName("server_ip")
    val serverIp: String = "",
    
    @SerializedName("ping_ip")
    val pingIp: String = "",
    
    @SerializedName("ping_value")
    private val _pingValue: String = ""
) {
    /**
     * 获取ping值
     * @return 毫秒数，-1表示未测试
     */
    val pingValue: Int
        get() = _pingValue.toIntOrNull() ?: -1
    
    /**
     * 获取ping状态
     */
    fun getPingStatus(): PingStatus {
        // Checks run in ascending order, so each bound is exclusive; e.g. 75 fails below 50 but
        // passes below 100, giving GOOD.
        return when {
            pingValue < 0 -> PingStatus.UNKNOWN
            pingValue < 50 -> PingStatus.EXCELLENT
            pingValue < 100 -> PingStatus.GOOD
            pingValue < 200 -> PingStatus.AVERAGE
            else -> PingStatus.POOR
        }
    }
    
    /**
     * 获取格式化的ping显示文本
     */
    fun getFormattedPing(): String {
        return when (getPingStatus()) {
            // Only UNKNOWN gets the placeholder; any other status, including 0, prints as the
            // number plus "ms".
            PingStatus.UNKNOWN -> "未测试"
            else -> "${pingValue}ms"
        }
    }
    
    /**
     * Ping状态枚举
     */
    enum class PingStatus {
        UNKNOWN,      // 未知/未测试
        EXCELLENT,    // 极好 (0-49ms)
        GOOD,         // 好 (50-99ms)
        AVERAGE,      // 中等 (100-199ms)
        POOR          // 差 (>=200ms)
    }
    
    companion object {
        /**
         * 创建一个新的线路实例的便捷方法
         */
        fun create(
            id: String,
            serverName: String,
            serverIp: String,
            pingIp: String = "",
            pingValue: Int = -1
        ): SearchLineEntity {
            // A negative ping is stored as empty text, so the getter reads it back as -1; e.g. 30
            // is stored as "30".
            return SearchLineEntity(
                id = id,
                serverName = serverName,
                serverIp = serverIp,
                pingIp = pingIp,
                _pingValue = if (pingValue >= 0) pingValue.toString() else ""
            )
        }
    }
}
