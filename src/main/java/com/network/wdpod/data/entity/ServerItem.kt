/*
 * Holds one server entry parsed by Gson from the SerializedName keys, plus client-side fields for
 * connectivity checks. Gson skips those because they are transient, except isReachable, which
 * keeps its own field name. The nested enums turn the raw ISP text and run-status integer into
 * typed values. Derived getters give a port, load text and display name, each with a fallback. The
 * Parcelable code writes every field, transient ones included, and CREATOR reads them back in the
 * same order, so the two lists must change together.
 */
package com.network.wdpod.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 服务器条目
 */
data class ServerItem(
    @SerializedName("id")
    var id: Int = -1,

    @SerializedName("area_id")
    var areaId: String = "",

    @SerializedName("server_name")
    var serverName: String = "",

    @SerializedName("server_ip")
    var serverIp: String = "",

    @SerializedName("is_run")
    var runStatus: Int = 0,

    @SerializedName("ping_ip")
    var pingIp: String = "",

    @SerializedName("isp")
    var isp: String = "",

    @SerializedName("support")
    var support: String = "",

    @SerializedName("load")
    var load: Int = 0,

    @SerializedName("tip_type")
    var tipType: String = "",

    @SerializedName("server_port")
    var serverPort: String = "",

    @SerializedName("is_fav")
    var isFavorite: Int = 0,

    @SerializedName("is_collect")
    var isCollected: Int = 0,

    // 不参与 JSON 序列化的瞬态字段
    @Transient
    var connectivityStatus: ConnectivityStatus = ConnectivityStatus.IDLE,

    @Transient
    var pingMs: Long = -1L,

    var isReachable: Boolean = true,   // 默认认为可达

    @Transient
    var port: Int = 8889

) : Parcelable {

    /**
     * 连通性状态
     */
    enum class ConnectivityStatus {
        IDLE,        // 未检测
        TESTING,     // 检测中
        REACHABLE,   // 可达
        UNREACHABLE, // 不可达
        TIMEOUT      // 超时
    }

    /**
     * 网络运营商类型枚举
     */
    enum class InternetServiceProvider(val value: String) {
        CHINA_TELECOM("电信"),
        CHINA_MOBILE("移动"),
        CHINA_UNICOM("联通"),
        OTHER("其他"),

        UNKNOWN("");

        companion object {
            /**
             * Accepts both the short and the full carrier names; null or any other text yields
             * UNKNOWN.
             */
            fun fromValue(value: String?): InternetServiceProvider {
                return when (value) {
                    "电信", "中国电信" -> CHINA_TELECOM
                    "移动", "中国移动" -> CHINA_MOBILE
                    "联通", "中国联通" -> CHINA_UNICOM
                    "其他" -> OTHER
                    else -> UNKNOWN
                }
            }
        }
    }

    /**
     * 服务器运行状态枚举
     */
    enum class RunStatus(val value: Int) {
        STOPPED(0),
        RUNNING(1),
        UNKNOWN(-1);

        companion object {
            /**
             * Null, negative or any value other than 0 or 1 maps to UNKNOWN.
             */
            fun fromValue(value: Int?): RunStatus {
                return when (value) {
                    1 -> RUNNING
                    0 -> STOPPED
                    else -> UNKNOWN
                }
            }
        }
    }

    // ---- 便捷属性 ----
    val isRunning: Boolean get() = runStatus == 1
    /**
     * A serverPort of "443" gives 443; a blank or non-numeric serverPort falls back to port, 8889
     * by default.
     */
    val portNumber: Int get() = serverPort.toIntOrNull() ?: port
    /**
     * A load of 35 shows "35%"; zero or negative shows "未知".
     */
    val formattedLoad: String get() = if (load > 0) "$load%" else "未知"
    /**
     * A blank serverName with id 7 gives "服务器 7".
     */
    val displayName: String get() = serverName.ifBlank { "服务器 $id" }

    // ---- Parcelable ----
    override fun describeContents(): Int = 0

    /**
     * This write order is the parcel layout: each write must line up with the read at the same
     * position in createFromParcel. The Boolean is written as 1 or 0, and the enum is written as
     * its name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(areaId)
        writeString(serverName)
        writeString(serverIp)
        writeInt(runStatus)
        writeString(pingIp)
        writeString(isp)
        writeString(support)
        writeInt(load)
        writeString(tipType)
        writeString(serverPort)
        writeInt(isFavorite)
        writeInt(isCollected)
        writeString(connectivityStatus.name)
        writeLong(pingMs)
        writeInt(if (isReachable) 1 else 0)
        writeInt(port)
    }

    /**
     * Android finds the factory of a Parcelable through a static field named CREATOR, which a
     * named companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<ServerItem> {
        /**
         * Named arguments are still evaluated in source order, which matches writeToParcel. Any
         * nonzero int restores isReachable as true, and valueOf needs the exact enum constant
         * name.
         */
        override fun createFromParcel(parcel: Parcel): ServerItem =
            ServerItem(
                id               = parcel.readInt(),
                areaId           = parcel.readString()!!,
                serverName       = parcel.readString()!!,
                serverIp         = parcel.readString()!!,
                runStatus        = parcel.readInt(),
                pingIp           = parcel.readString()!!,
                isp              = parcel.readString()!!,
                support          = parcel.readString()!!,
                load             = parcel.readInt(),
                tipType          = parcel.readString()!!,
                serverPort       = parcel.readString()!!,
                isFavorite       = parcel.readInt(),
                isCollected      = parcel.readInt(),
                connectivityStatus = ConnectivityStatus.valueOf(parcel.readString()!!),
                pingMs           = parcel.readLong(),
                isReachable      = parcel.readInt() != 0,
                port             = parcel.readInt()
            )

        /**
         * Slots start as null for the framework to fill.
         */
        override fun newArray(size: Int): Array<ServerItem?> = arrayOfNulls(size)
    }
}
