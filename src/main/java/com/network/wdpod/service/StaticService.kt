/*
 * Opens and closes the VPN interface and reports each change by broadcast. onStartCommand opens
 * the interface at most once, through establishVpn, which reads the cached server config,
 * interface settings, game and black list. tun is the one piece of shared state: it is non-null
 * exactly while the VPN is up. Every path that stops, whether the stop broadcast, a revoke or
 * onDestroy, runs through stopVpn, which closes tun, sends "stopped" once and stops the service. A
 * receiver registered in onCreate and removed in onDestroy takes the stop and reload requests.
 */
package com.network.wdpod.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.network.wdpod.R
import com.network.wdpod.data.entity.ModeState
import com.network.wdpod.utils.CacheTool

/**
 * The app's VpnService. ModelFragment starts it once the user has allowed the VPN and learns its
 * state only from the broadcasts sent here. It sets up the VPN interface from the stored server
 * config. The tunnel to the server and the packet engine over the interface are not part of this
 * app, so nothing here reads the interface.
 */
class StaticService : VpnService() {

    /**
     * Broadcast actions, sent only to this app's own package and received not-exported, so they
     * stay inside the app.
     */
    companion object {
        const val ACTION_STARTED = "wd_pod_static_vpn_started"
        const val ACTION_STOPPED = "wd_pod_static_vpn_stopped"
        const val ACTION_START_ERR = "wd_pod_static_vpn_start_err"
        const val ACTION_STOP = "wd_pod_static_stop_vpn"
        const val ACTION_RELOAD = "wd_pod_static_vpn_reload"

        // The ModeState name the starter may put in; without it, as in the reports, it counts as game.
        const val EXTRA_MODE = "mode"

        // Used when the server info names no interface address or DNS ("vpn_ip", "vpn_dns").
        private const val DEFAULT_ADDRESS = "10.0.0.2"
        private const val DEFAULT_DNS = "223.5.5.5"
    }

    /**
     * Null before the first start and after any stop; every "running" check tests it.
     */
    private var tun: ParcelFileDescriptor? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                ACTION_STOP -> stopVpn()
                // Only a running VPN answers: a "stopped" answer would be taken for a disconnect.
                ACTION_RELOAD -> if (tun != null) send(ACTION_STARTED)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter(ACTION_STOP).apply { addAction(ACTION_RELOAD) }
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of the receiver.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A repeat start while the VPN runs keeps the interface and only announces it again; the
        // mode in that later intent is ignored.
        if (tun == null) {
            // A missing extra or any name other than MUSIC's means game mode.
            val gameMode = intent?.getStringExtra(EXTRA_MODE) != ModeState.MUSIC.name
            // A builder exception, such as an uninstalled game package or stored info that is not
            // valid JSON, is logged and ends as a null interface.
            tun = runCatching { establishVpn(gameMode) }.onFailure { Log.d("--vpn--", "${it.message}") }.getOrNull()
        }
        if (tun != null) {
            send(ACTION_STARTED)
        } else {
            send(ACTION_START_ERR)
            stopSelf()
        }
        // After the process is killed, the system does not restart the service by itself.
        return START_NOT_STICKY
    }

    /**
     * All IPv4 traffic goes into the VPN. In game mode only the chosen game's app is inside it;
     * otherwise every app but the black-listed ones and this app, whose own requests go on outside.
     * Returns null when there is no server config or the system refuses the VPN.
     */
    private fun establishVpn(gameMode: Boolean): ParcelFileDescriptor? {
        val config = CacheTool.getConnectConfig()
        // A null config also counts as empty, since ?. turns the test into null.isNullOrEmpty().
        if (config?.serverIp.isNullOrEmpty()) return null
        // Parsed JSON that is not an object becomes an empty object, so both lookups below fall
        // back to their defaults.
        val info = JsonParser.parseString(CacheTool.getServerStaticInfo()).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
        val builder = Builder()
            .setSession(CacheTool.getServerInfo()?.serverName ?: getString(R.string.app_name))
            .addAddress(info.text("vpn_ip", DEFAULT_ADDRESS), 32)
            .addRoute("0.0.0.0", 0)
            .addDnsServer(info.text("vpn_dns", DEFAULT_DNS))
        val game = CacheTool.getGameInfo()?.packageName
        if (gameMode && !game.isNullOrEmpty()) {
            // A game that is not installed can't be accelerated: that is a start error.
            builder.addAllowedApplication(game)
        } else {
            (CacheTool.getBlackApp().split("|") + packageName).filter { it.isNotEmpty() }.forEach {
                // A black-listed app that is not installed has nothing to leave out.
                runCatching { builder.addDisallowedApplication(it) }
            }
        }
        // Returns null when the user has not granted the VPN or has revoked it.
        return builder.establish()
    }

    /**
     * Gives the default for a missing key, a non-primitive value or an empty string; a number such
     * as 5 comes back as "5".
     */
    private fun JsonObject.text(key: String, default: String): String =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString?.ifEmpty { null } ?: default

    private fun stopVpn() {
        // The guard makes a repeat call, such as a stop broadcast followed by onDestroy, send
        // "stopped" only once.
        if (tun == null) return
        tun?.close()
        tun = null
        send(ACTION_STOPPED)
        stopSelf()
    }

    private fun send(action: String) {
        sendBroadcast(Intent(action).setPackage(packageName))
    }

    // The user took the VPN away in the system settings.
    override fun onRevoke() {
        stopVpn()
    }

    override fun onDestroy() {
        // Stops before unregistering, so the last "stopped" broadcast still goes out while the
        // receiver is in place.
        stopVpn()
        unregisterReceiver(receiver)
        super.onDestroy()
    }
}
