/*
 * Gson-mapped order entry; OrderType decodes its type code, and isValid checks the count and time.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

/**
 * 设备在线订单项模型
 */
data class OnlineOrderItem(
    @SerializedName("count")
    val orderCount: Int = 0,        // 订单数量

    @SerializedName("time")
    val orderTime: String = "",     // 订单时间/运行时间

    @SerializedName("type")
    val orderType: Int = 0          // 订单类型 (0:未知, 1:立即执行, 2:定时任务, 3:循环任务)
) {
    enum class OrderType(val value: Int) {
        UNKNOWN(0),
        IMMEDIATE(1),    // 立即执行
        SCHEDULED(2),    // 定时任务
        RECURRING(3);    // 循环任务

        companion object {
            fun fromValue(value: Int): OrderType {
                // An unknown code such as 7 falls back to UNKNOWN instead of throwing.
                return values().find { it.value == value } ?: UNKNOWN
            }
        }
    }

    /**
     * Recomputed from orderType on each read.
     */
    val typeEnum: OrderType
        get() = OrderType.fromValue(orderType)

    /**
     * Needs a positive count and a non-empty time, so a count of 0 fails.
     */
    val isValid: Boolean
        get() = orderCount > 0 && orderTime.isNotEmpty()
}
