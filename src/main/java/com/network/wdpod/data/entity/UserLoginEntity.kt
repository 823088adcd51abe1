/*
 * Holds the login response that Gson fills from the JSON keys named in each SerializedName, and
 * derives token validity, a display name, certification state and millisecond timestamps from it.
 * isTokenValid needs a non-empty token and checks isTokenExpired, which reads expireTimeMillis.
 * Every timestamp getter sends its raw string through parseTime, so values are recomputed on each
 * access and nothing is cached.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 用户登录返回实体
 */
data class UserLoginEntity(
    @SerializedName("token")
    val token: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("user_certify_status")
    val userCertifyStatus: String? = null,

    @SerializedName("bus_certify_status")
    val busCertifyStatus: String? = null,

    @SerializedName("expire_time")
    val expireTime: String? = null,

    @SerializedName("create_time")
    val createTime: String? = null,

    @SerializedName("static_expire_time")
    val staticExpireTime: String? = null,

    @SerializedName("certify_expire_time")
    val certifyExpireTime: String? = null,

    @SerializedName("user_type")
    val userType: UserType = UserType.NORMAL,

    @SerializedName("is_expired")
    val isExpired: String? = null,

    @SerializedName("is_updating")
    val isUpdating: String? = null,

    @SerializedName("is_set_pwd")
    val isSetPwd: String? = null,

    @SerializedName("member_status")
    val memberStatus: Int = 0,

    @SerializedName("client_ip")
    val clientIp: String? = null,

    @SerializedName("route")
    val route: String? = null,

    @SerializedName("dynamic_count")
    val dynamicCount: Int = 0,

    @SerializedName("static_count")
    val staticCount: Int = 0,

    @SerializedName("product_status")
    val productStatus: String? = null,

    @SerializedName("connects")
    val connects: List<ConnectInfo> = emptyList(),

    @SerializedName("idcode")
    val idcode: String? = null,

    @SerializedName("code")
    val countryCode: String = "86",

    @SerializedName("balance_jsq")
    val balance: Double = 0.0,

    @SerializedName("free_time")
    val freeTime: Int = 0,

    @SerializedName("is_new_user")
    val isNewUser: Int = 0
) {
    /**
     * token 非空且未过期
     */
    val isTokenValid: Boolean
        get() = !token.isNullOrEmpty() && !isTokenExpired

    // Expired only when the expiry is positive and already past; a missing, blank or unparseable
    // expire_time gives 0, so the token never counts as expired.
    val isTokenExpired: Boolean
        get() {
            val expireMillis = expireTimeMillis
            if (expireMillis > 0 && System.currentTimeMillis() > expireMillis) return true
            return false
        }

    // Only nulls are skipped, so an empty name is returned as is rather than falling through to
    // username.
    val displayName: String
        get() = name ?: username ?: phone ?: ""

    // Only the exact string "1" counts; null or any other code is false.
    val isCertified: Boolean
        get() = userCertifyStatus == "1"

    /**
     * 将 expire_time 字符串解析为毫秒时间戳
     */
    val expireTimeMillis: Long
        get() = parseTime(expireTime)

    // Like the other time getters, this reparses the string each time it is read.
    val createTimeMillis: Long
        get() = parseTime(createTime)

    val staticExpireTimeMillis: Long
        get() = parseTime(staticExpireTime)

    val certifyExpireTimeMillis: Long
        get() = parseTime(certifyExpireTime)

    // 含 ":" 时按 "yyyy-MM-dd HH:mm:ss" 解析，否则按毫秒数解析；失败返回 0
    private fun parseTime(value: String?): Long {
        value ?: return 0
        if (value.isBlank()) return 0
        return try {
            // Text with a colon uses a new SimpleDateFormat per call, with the default time zone
            // and locale.
            if (value.contains(":")) {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value)?.time ?: 0
            } else {
                // Plain digits such as "1700000000000" are taken directly as milliseconds.
                value.toLong()
            }
        } catch (_: Exception) {
            // Any parse failure collapses to 0, the same value returned for null or blank input.
            0
        }
    }
}
