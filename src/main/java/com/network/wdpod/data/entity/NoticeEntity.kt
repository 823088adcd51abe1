/*
 * Gson-mapped notice with title, body text, link and creation time; the fields are read-only and
 * null when absent.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

/**
 * JSON create_time maps to createTime and is kept as unparsed text.
 */
data class NoticeEntity(
    @SerializedName("id")
    val id: String? = null,
    //标题
    @SerializedName("title")
    val title: String? = null,
    //内容
    @SerializedName("desc")
    val desc: String? = null,
    //外链地址
    @SerializedName("url")
    val url: String? = null,
    //创建时间
    @SerializedName("create_time")
    val createTime: String? = null
)
