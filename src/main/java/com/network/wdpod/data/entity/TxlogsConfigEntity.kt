package com.network.wdpod.data.entity

/**
 * Log upload settings; each value arrives encrypted and is read back through decryptWithKey.
 */
data class TxlogsConfigEntity(
    val txpoint: String,
    val txaccesskey: String,
    val txaccesssecret: String,
    val txtopId: String,
)
