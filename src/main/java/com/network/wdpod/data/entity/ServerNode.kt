/*
 * Mutable connection record for one ip and port, with status and retries.
 */
package com.network.wdpod.data.entity

data class ServerNode(
    val ip: String,
    val port: Int,
    var status: ConnectionStatus = ConnectionStatus.PENDING,
    var retryCount: Int = 0
)
