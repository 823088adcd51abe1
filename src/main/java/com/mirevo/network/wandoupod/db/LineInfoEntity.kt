package com.mirevo.network.wandoupod.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @description: 线路信息
 */
@Entity
data class LineInfoEntity(
    @PrimaryKey
    @ColumnInfo(name = "serverId")
    var serverId: Int?,
    /** 名称*/
    @ColumnInfo(name = "server_name")
    var serverName: String?,

    /** 地址*/
    @ColumnInfo(name = "server_ip")
    var serverIP: String?,

    /** 是否推荐*/
    @ColumnInfo(name = "is_new")
    var isNew: Int?,

    /** 是否可用*/
    @ColumnInfo(name = "is_run")
    var isRun: Int?,

    /** 是否加速*/
    @ColumnInfo(name = "is_p")
    var isP: Int?,

    @ColumnInfo(name = "is_dynamic")
    var isDynamic: Int?,

    @ColumnInfo(name = "is_collect")
    var isCollect: Int?,

    /** 最近访问时间*/
    @ColumnInfo(name = "recent_accent")
    var recentAccent: Long?,

    /** 延时*/
    @ColumnInfo(name = "ping_value")
    var pingValue: String?,
)
