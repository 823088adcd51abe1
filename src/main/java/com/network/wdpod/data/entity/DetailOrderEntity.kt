/*
 * Gson fills these fields by their SerializedName keys; every field is nullable, so an absent key
 * reads as null.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The balance log (jsq-log); each row has its text, time, amount and type.
 */
data class DetailOrderEntity(
    @SerializedName("list")
    val list: List<OrderItem>? = null
) {
    /**
     * One log row; fee arrives as a number and the other fields as strings.
     */
    data class OrderItem(
        @SerializedName("msg")
        val msg: String? = null,
        @SerializedName("create_time")
        val createTime: String? = null,
        @SerializedName("fee")
        val fee: Double? = null,
        @SerializedName("type")
        val type: String? = null
    )
}
