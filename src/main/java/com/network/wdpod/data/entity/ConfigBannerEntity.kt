/*
 * Holds a configuration response whose fields Gson fills from JSON, with each key bound to a
 * property through @SerializedName, so the Kotlin names can differ from the wire names. Every
 * property is a nullable String, including the ones named like flags and times, so callers must
 * parse and null-check them.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Only verifyUrl has a default, so there is no no-arg constructor, and Gson may then skip Kotlin
 * defaults and leave absent keys null.
 */
data class ConfigBannerEntity(
    @SerializedName("android_process_protection")
    var androidProcessProtection: String?,
    @SerializedName("home_msg_txt")
    var homeMsgTxt: String?,
    @SerializedName("home_msg_url")
    var homeMsgUrl: String?,
    @SerializedName("index_bg_url")
    var indexBgUrl: String?,
    @SerializedName("index_id")
    var indexId: String?,
    @SerializedName("index_jump_url")
    var indexJumpUrl: String?,
    @SerializedName("index_jump_url_type")
    var indexJumpUrlType: String?,
    @SerializedName("kefu_url")
    var kefuUrl: String?,
    @SerializedName("kefu_url2")
    var kefuUrl2: String?,
    @SerializedName("privacyUpdateTime")
    var privacyUpdateTime: String?,
    @SerializedName("product_banner")
    var productBanner: String?,
    @SerializedName("product_banner2")
    var productBanner2: String?,
    @SerializedName("product_url")
    var productUrl: String?,
    @SerializedName("promotion_bg_url")
    var promotionBgUrl: String?,
    @SerializedName("promotion_jump_url")
    var promotionJumpUrl: String?,
    @SerializedName("usageUpdateTime")
    var usageUpdateTime: String?,
    @SerializedName("tcp_check")
    var tcpCheck: String?,
    @SerializedName("verify_url")
    var verifyUrl: String? = ""
)
