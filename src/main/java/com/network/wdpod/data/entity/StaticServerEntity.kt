package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The chosen line's address from /api/v4/server/info; the port stays a String as the API sends it.
 */
data class StaticServerEntity(
    @SerializedName("server_ip")
    val serverIp: String? = null,
    @SerializedName("server_port")
    val serverPort: String? = null
)
