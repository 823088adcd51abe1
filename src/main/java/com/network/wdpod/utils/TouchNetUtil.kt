/*
 * Reads Wi-Fi state and local addresses. The SSID helpers normalise what WifiInfo reports, and the
 * address helpers either convert the packed integer or scan the network interfaces. Every lookup
 * that can throw is wrapped in runCatching, so callers get null instead of an exception.
 */
package com.network.wdpod.utils

import android.annotation.SuppressLint
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * The Wi-Fi helpers of EDeviceUtil. WifiInfo gives the SSID in quotes when it is UTF-8 text, and
 * as bare hex digits of its raw bytes otherwise.
 */
object TouchNetUtil {

    @SuppressLint("MissingPermission")
    fun isWifiConnected(wifiManager: WifiManager?): Boolean {
        // networkId is -1 while no network is joined.
        return wifiManager != null && wifiManager.isWifiEnabled && wifiManager.connectionInfo?.networkId != -1
    }

    /**
     * The SSID without its quotes; "" when the system hides it; the hex digits for a raw SSID.
     */
    fun getSsidString(info: WifiInfo): String {
        val ssid = info.ssid ?: return ""
        if (ssid == WifiManager.UNKNOWN_SSID) return ""
        // Only a value quoted at both ends loses its quotes. A lone quote character is returned as
        // it is, because its length is under 2.
        return if (ssid.length >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) ssid.substring(1, ssid.length - 1) else ssid
    }

    /**
     * WifiInfo's ipAddress holds the first octet in its lowest byte.
     */
    fun getAddress(ipAddress: Int): InetAddress? = runCatching {
        // Byte i takes bits 8i to 8i+7, so 0x0100A8C0 becomes 192.168.0.1.
        InetAddress.getByAddress(ByteArray(4) { (ipAddress shr (it * 8)).toByte() })
    }.getOrNull()

    fun getIPv4Address(): InetAddress? = firstAddress { it is Inet4Address }

    // A global address is preferred to a link-local one.
    fun getIPv6Address(): InetAddress? =
        firstAddress { it is Inet6Address && !it.isLinkLocalAddress } ?: firstAddress { it is Inet6Address }

    /**
     * A frequency of 5180 falls in the range and counts; 2412 does not.
     */
    fun is5G(frequency: Int): Boolean = frequency in 4900..5900

    /**
     * The raw bytes of an SSID given as hex digits; otherwise orElse.
     */
    fun getRawSsidBytesOrElse(info: WifiInfo, orElse: ByteArray): ByteArray? {
        val ssid = info.ssid ?: return orElse
        // The SSID must be an even, nonzero number of hex digits. A quoted name contains quote
        // characters, so it always falls back to orElse; "4142" gives the two bytes 0x41 and 0x42.
        if (ssid.isEmpty() || ssid.length % 2 != 0 || !ssid.all { Character.digit(it, 16) >= 0 }) return orElse
        return ByteArray(ssid.length / 2) { ssid.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    // The first address of an interface that is up, loopback left out.
    private fun firstAddress(match: (InetAddress) -> Boolean): InetAddress? = runCatching {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull(match)
    }.getOrNull()
}
