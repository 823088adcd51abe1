/*
 * Holds a city record that Gson fills from the JSON keys in the annotations, with its server list,
 * and flattens it into an Android Parcel. writeToParcel and CREATOR must keep the same field
 * order: five strings, the server count, each server through ServerItem's own parceling, and then
 * count.
 */
package com.network.wdpod.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 城市实体类
 *
 * @description: 表示一个城市，包含城市的服务器列表
 */
data class CityItem(
    @SerializedName("ID")
    val id: String = "",             // 使用id作为城市唯一标识

    @SerializedName("ParentId")
    val parentId: String = "",       // 城市所属父级ID

    @SerializedName("NAME")
    val name: String = "",                 // 城市名称

    @SerializedName("LevelType")
    val levelType: ProvinceItem.LevelType = ProvinceItem.LevelType.UNKNOWN,

    @SerializedName("Jianpin")
    val abbreviation: String = "",       // 城市简拼

    @SerializedName("servers")
    val servers: List<ServerItem> = emptyList(),

    @SerializedName("count")
    val count: Int = 0
) : Parcelable {

    /**
     * 获取所有服务器
     *
     * @return 服务器列表
     */
    val allServers: List<ServerItem>
        get() = servers

    /**
     * 获取活跃的服务器数量
     *
     * @return 活跃服务器数量
     */
    val activeServerCount: Int
        get() = servers.count { it.isRunning }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(parentId)
        dest.writeString(name)
        // The enum goes in as its constant name, and valueOf turns it back. An unknown name throws
        // IllegalArgumentException.
        dest.writeString(levelType.name)
        dest.writeString(abbreviation)
        // This size prefix tells the reader how many nested records follow. With 2 servers, 2 is
        // written and then two ServerItem blocks.
        dest.writeInt(servers.size)
        servers.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CityItem> {
            override fun createFromParcel(parcel: Parcel): CityItem {
                // These !! throw NullPointerException if the parcel holds a null string here.
                val id = parcel.readString()!!
                val parentId = parcel.readString()!!
                val name = parcel.readString()!!
                val levelType = ProvinceItem.LevelType.valueOf(parcel.readString()!!)
                val abbreviation = parcel.readString()!!
                val serversSize = parcel.readInt()
                // Reads servers in the order they were written; the list is presized to the count.
                val servers = ArrayList<ServerItem>(serversSize).apply {
                    for (i in 0 until serversSize) {
                        add(ServerItem.CREATOR.createFromParcel(parcel))
                    }
                }
                val count = parcel.readInt()
                return CityItem(id, parentId, name, levelType, abbreviation, servers, count)
            }

            override fun newArray(size: Int): Array<CityItem?> = arrayOfNulls(size)
        }
    }
}
