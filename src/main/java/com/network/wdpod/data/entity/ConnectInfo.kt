/*
 * Holds one optional id, and its default allows no-argument construction.
 */
package com.network.wdpod.data.entity

data class ConnectInfo(
    var id:String? = null
)
