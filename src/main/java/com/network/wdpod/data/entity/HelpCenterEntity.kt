/*
 * Gson-mapped help entry with id, title and link URL; each absent field stays null.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

data class HelpCenterEntity(
    @SerializedName("id")
    var id: String? = null,
    //标题
    @SerializedName("title")
    var title: String? = null,
    //外链地址
    @SerializedName("url")
    var url: String? = null
)
