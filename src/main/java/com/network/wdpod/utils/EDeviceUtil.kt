/*
 * Builds a snapshot of the device's current Wi-Fi state in a mutable StateResult. resultDevice
 * makes a fresh result and hands it to checkWifi, which gets the WifiManager from the context,
 * keeps it in a field, and fills in connection, SSID, raw SSID bytes, BSSID, band and address
 * through TouchNetUtil helpers. The object also gives the default time zone's long display name.
 */
package com.network.wdpod.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager

import java.net.InetAddress
import java.util.TimeZone

object EDeviceUtil {

    @set:SuppressLint("MissingPermission")
    private var mWifiManager: WifiManager? = null
    @SuppressLint("MissingPermission")
    fun resultDevice(context: Context): StateResult {
        val stateResult = StateResult()

        return checkWifi(context, stateResult)


    }
    @SuppressLint("MissingPermission")
    private fun checkWifi(context: Context, result: StateResult): StateResult {
        val wifiService = context.getSystemService(Context.WIFI_SERVICE)
        this.mWifiManager = wifiService as WifiManager

        result.wifiConnected = false

        val wifiManager = this.mWifiManager
        val wifiInfo = wifiManager!!.connectionInfo
        val connected = TouchNetUtil.isWifiConnected(this.mWifiManager)
        val ssidString = TouchNetUtil.getSsidString(wifiInfo)
        // An ipAddress of 0 means WifiInfo reports no IPv4 address, so TouchNetUtil's IPv4 lookup
        // is tried, then IPv6 if that gives null.
        if (wifiInfo.ipAddress != 0) {
            val ipAddress = wifiInfo.ipAddress
            result.address = TouchNetUtil.getAddress(ipAddress)
        } else {
            result.address = TouchNetUtil.getIPv4Address()
            if (result.address == null) {
                result.address = TouchNetUtil.getIPv6Address()
            }
        }

        result.wifiConnected = connected
        result.message = ""
        result.is5G = TouchNetUtil.is5G(wifiInfo.frequency)
        result.ssid = ssidString

        // Raw SSID bytes are preferred; the decoded SSID's bytes in the default charset are the
        // fallback.
        result.ssidBytes = TouchNetUtil.getRawSsidBytesOrElse(wifiInfo, ssidString.toByteArray())
        result.bssid = wifiInfo.bssid
        // enable mirrors the final connection flag, so a disconnected result is also disabled.
        result.enable = result.wifiConnected

        return result
    }
    /**
     * checkWifi does not set permissionGranted, so it keeps its constructor default of false here.
     */
    class StateResult(
        var message: CharSequence? = null,
        var enable: Boolean = true,
        var wifiConnected: Boolean = false,
        var ssid: String? = null,
        var bssid: String? = null,
        var ssidBytes: ByteArray? = null,
        var is5G: Boolean = false,
        var address: InetAddress? = null,
        var permissionGranted: Boolean = false
    )
    fun getCurrentTimeZone(): String {
        /**
         * daylight=false gives the standard-time name, even while daylight saving is in effect.
         */
        return TimeZone.getDefault().getDisplayName(false, TimeZone.LONG)
    }
}
