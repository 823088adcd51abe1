/*
 * Describes one purchasable product read from JSON. The @SerializedName keys map snake_case names
 * onto the fields. Every field has a default, so a missing key keeps null, or 0 for itemSelect.
 * The getters below compute their values again on each read and store nothing.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

/**
 * displayPrice takes the first price that is not null: with price null, alipayPrice 12.0 and
 * wechatPrice 9.9 it gives 12.0. originPriceFloat is null when originPrice is missing or not
 * numeric, such as "abc".
 */
data class ProductEntity(
    // 基础字段
    @SerializedName("id")           val id: String? = null,
    @SerializedName("title")        val title: String? = null,
    @SerializedName("duration")     val duration: String? = null,
    @SerializedName("duration_type") val durationType: String? = null,

    // 价格字段
    @SerializedName("price")            val price: Float? = null,
    @SerializedName("alipay_price")     val alipayPrice: Float? = null,
    @SerializedName("wechat_price")     val wechatPrice: Float? = null,

    // 描述字段
    @SerializedName("alipay_description")   val alipayDescription: Any? = null,
    @SerializedName("origin_price")         val originPrice: String? = null,
    @SerializedName("mobile_badge_url") val mobileBadgeUrl: String? = null,
    @SerializedName("multi_discount") val multiDiscount: Float? = null,
    @SerializedName("wechat_description")   val wechatDescription: String? = null,

    // 其他字段
    @SerializedName("type")         val type: String? = null,
    @SerializedName("platform")     val platform: Int? = null,
    @SerializedName("max_online")   val maxOnline: Int? = null,

    // 选中标记
    @SerializedName("item_select") val itemSelect: Int = 0              // 1=选中
) {
    // 展示价格（优先 price，其次 alipay，再次 wechat）
    val displayPrice: Float?
        get() = price ?: alipayPrice ?: wechatPrice

    /**
     * Only the exact value 1 counts as selected; 0, 2 or anything else reads as false.
     */
    val isSelected: Boolean get() = itemSelect == 1

    // 原价解析为数字，无法解析时为 null
    val originPriceFloat: Float?
        get() = originPrice?.toFloatOrNull()

}
