/*
 * Gson-mapped response holding the connection list, dynamic and static counts, and online orders.
 * Its getters derive a total and two emptiness flags, recomputed on each access.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

/**
 * totalCount adds the two counts; for example, dynamic 3 plus static 2 gives 5.
 */
data class DeviceManagerEntity(
    /**
     * 连接设备列表
     */
    @SerializedName("connects")
    val connects: List<ConnectItem> = emptyList(),

    /**
     * 动态设备数量
     */
    @SerializedName("dynamic_count")
    val dynamicCount: Int = 0,

    /**
     * 静态设备数量
     */
    @SerializedName("static_count")
    val staticCount: Int = 0,

    /**
     * 在线订单列表
     */
    @SerializedName("online_order")
    val onlineOrders: List<OnlineOrderItem> = emptyList()
) {
    /**
     * 计算总设备数量
     */
    val totalCount: Int
        get() = dynamicCount + staticCount

    /**
     * 是否有在线订单
     */
    val hasOnlineOrders: Boolean
        get() = onlineOrders.isNotEmpty()

    /**
     * 是否有连接设备
     */
    val hasConnections: Boolean
        get() = connects.isNotEmpty()
}
