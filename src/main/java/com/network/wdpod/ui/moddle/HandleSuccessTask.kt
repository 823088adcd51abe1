/*
 * Parses the server JSON into a StaticServerEntity and caches the entity, the raw JSON and the
 * server IP. It then calls getBlackPackage on Main, after a socket probe when checkTcp is "1"; if
 * that probe fails, it stops the connection and shows the line dialog instead.
 */
package com.network.wdpod.ui.moddle

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.network.wdpod.data.entity.StaticServerEntity
import com.network.wdpod.ext.showLineDialog
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.SocketNetTool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleSuccessTask(
    result: JsonElement,
    fragment: ModelFragment,
) {
    val connectEntity = Gson().fromJson(result, StaticServerEntity::class.java)
    CacheTool.setConnectConfig(connectEntity)
    CacheTool.setServerStaticInfo(Gson().toJson(result))
    CacheTool.saveConnectVpnServerIp(connectEntity.serverIp ?: "")
    // Any checkTcp value other than "1" skips the socket probe.
    if (CacheTool.checkTcp != "1") {
        withContext(Dispatchers.Main) {
            fragment.vpnViewModel.getBlackPackage()
        }
    } else {
        val ip = connectEntity.serverIp ?: ""
        // A missing port falls back to 8889, and a non-numeric port makes toInt throw before any
        // connect.
        val port = connectEntity.serverPort ?: "8889"
        val connected = SocketNetTool.socketConnect(ip, port.toInt())
        // Only the fragment and view-model calls switch to Main; socketConnect runs before the
        // switch.
        withContext(Dispatchers.Main) {
            if (connected) {
                fragment.vpnViewModel.getBlackPackage()
            } else {
                fragment.stopConnect()
                fragment.showLineDialog()
            }
        }
    }
}
