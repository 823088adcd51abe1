/*
 * Gson wrapper whose "list" key holds GameItem entries; null when absent.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

data class GameListEntity(

    @SerializedName("list")
    var list: List<GameItem>?
)
