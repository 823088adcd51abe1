package com.network.wdpod.data

//国外/地区IP配置信息类
data class GlobalIpList(
    var md5: String,
    var url: String
)
