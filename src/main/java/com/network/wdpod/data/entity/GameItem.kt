/*
 * Gson-mapped game entry: the JSON keys "id" and "package" map onto gId and packageName, and all
 * fields are nullable.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

data class GameItem(
    @SerializedName("id")
    var gId: String?,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("package")
    var packageName: String?
)
