/*
 * Models one region node read from JSON, whose keys are capitalized, such as "ID" and "NAME". The
 * node holds its child cities, plus a nested LevelType enum for level codes. Server lists and
 * counts are derived from the cities on every read.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

/**
 * 省份数据实体
 *
 */
data class ProvinceItem(
    // 省份ID
    @SerializedName("ID")
    val id: String = "",

    // 父级ID
    @SerializedName("ParentId")
    val parentId: String = "",

    // 省份名称
    @SerializedName("NAME")
    val name: String = "",

    // 级别类型（1=省份，2=城市，3=县区）
    @SerializedName("LevelType")
    val levelType: LevelType = LevelType.UNKNOWN,

    // 简写/拼音缩写
    @SerializedName("Jianpin")
    val abbreviation: String = "",

    // 该省份下的城市列表
    @SerializedName("citys")
    val cities: List<CityItem> = emptyList(),

    // 数量
    @SerializedName("count")
    val count: Int = 0
) {
    // 级别类型枚举
    enum class LevelType(val value: String) {
        /**
         * Each constant keeps the raw level code as text in value.
         */
        PROVINCE("1"),    // 省
        CITY("2"),        // 市
        DISTRICT("3"),    // 县/区
        UNKNOWN("");      // 未知

        companion object {
            /**
             * Maps a raw code to its constant: "2" gives CITY, while null, "4" or any other text
             * falls to UNKNOWN instead of throwing.
             */
            fun fromValue(value: String?): LevelType {
                return when (value) {
                    "1" -> PROVINCE
                    "2" -> CITY
                    "3" -> DISTRICT
                    else -> UNKNOWN
                }
            }
        }
    }

    // 获取该省份下所有服务器（从所有城市中提取）
    val allServers: List<ServerItem>
        get() = cities.flatMap { it.allServers }
    // 获取该省份下的总服务器数量
    val totalServerCount: Int
        get() = cities.sumOf { it.servers.size }
}
