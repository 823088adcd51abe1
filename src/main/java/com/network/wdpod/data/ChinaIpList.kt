package com.network.wdpod.data

//中国IP配置信息类
data class ChinaIpList(
    var md5: String,
    var url: String
)
