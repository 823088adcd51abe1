/*
 * Gson-mapped code and message; absent fields stay 0 and empty.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

data class HeartEntity(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = ""
)
