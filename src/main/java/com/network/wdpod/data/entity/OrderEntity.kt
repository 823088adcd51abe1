/*
 * Gson maps order_list and each order's keys onto these nullable fields, leaving null wherever a
 * key is absent.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The account's orders; status "1" is paid.
 */
data class OrderEntity(
    @SerializedName("order_list")
    val orderList: List<OrderItem>? = null
) {
    /**
     * One order; status and totalAmount are strings, so checking the status compares text and
     * using the amount needs a parse.
     */
    data class OrderItem(
        @SerializedName("trade_no")
        val tradeNo: String? = null,
        @SerializedName("subject")
        val subject: String? = null,
        @SerializedName("create_time")
        val createTime: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("total_amount")
        val totalAmount: String? = null
    )
}
