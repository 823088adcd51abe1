package com.network.wdpod.data

//首页轮播图信息类
data class HomeTopbar(
    var title: String,
    var url: String,
    var status: Int
)
