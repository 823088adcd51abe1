/*
 * Holds the JSON url field, which is null when the key is absent.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

data class AvatarEntity(
    @SerializedName("url")
    val url: String? = null
)
