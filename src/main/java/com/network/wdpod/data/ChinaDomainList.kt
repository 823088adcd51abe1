package com.network.wdpod.data

//中国域名配置信息类
data class ChinaDomainList(
    var md5: String,
    var url: String
)
