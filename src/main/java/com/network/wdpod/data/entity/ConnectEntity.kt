/*
 * Maps the JSON key connecting_id onto connectid for Gson deserialization.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

data class ConnectEntity(
    @SerializedName("connecting_id")
    var connectid:String? = null
)
