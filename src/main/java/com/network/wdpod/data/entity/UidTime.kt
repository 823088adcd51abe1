package com.network.wdpod.data.entity

/**
 * User id and unix seconds, sent encrypted as the token of web page URLs.
 */
data class UidTime(val uid: String, val time: String)
