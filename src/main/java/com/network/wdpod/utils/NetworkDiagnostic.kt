/*
 * Builds the report line by line in one StringBuilder and times each probe with wall-clock
 * milliseconds. A failed DNS lookup ends the report early, because the connect and the ping both
 * need a resolved address.
 */
package com.network.wdpod.utils

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

/**
 * A text report on the network as seen from this device: network type, local address, and the
 * DNS lookup, a TCP connect to port 80 and a ping of the given host.
 */
class NetworkDiagnostic(private val context: Context, private val host: String) {

    /**
     * Blocks until the report is done. The probes run on an IO thread, since Android refuses
     * network calls on the main thread that calls this.
     */
    fun runDiagnosis(): String = runBlocking(Dispatchers.IO) {
        val report = StringBuilder()
        report.appendLine("网络类型: ${NetworkDetector(context).getCurrentNetworkType()}")
        report.appendLine("本机IP: ${TouchNetUtil.getIPv4Address()?.hostAddress ?: "--"}")
        report.appendLine("目标: $host")
        var start = System.currentTimeMillis()
        // runCatching turns an unknown host or any other lookup exception into null, which is
        // treated as a failure just like an empty list.
        val addresses = runCatching { InetAddress.getAllByName(host).toList() }.getOrNull()
        if (addresses.isNullOrEmpty()) {
            report.appendLine("DNS解析: 失败")
            return@runBlocking report.toString()
        }
        report.appendLine("DNS解析: ${addresses.joinToString { it.hostAddress ?: "" }} (${System.currentTimeMillis() - start}ms)")
        start = System.currentTimeMillis()
        // Only the first resolved address is probed. The connect gives up after 3000 ms, and any
        // exception marks it failed without stopping the report.
        val connected = runCatching { Socket().use { it.connect(InetSocketAddress(addresses[0], 80), 3000) } }.isSuccess
        report.appendLine("TCP连接: " + if (connected) "成功 (${System.currentTimeMillis() - start}ms)" else "失败")
        // The ping gets the address text when there is one, else the host name. A negative result
        // is reported as a failure.
        val ping = PingTester.measurePing(addresses[0].hostAddress ?: host)
        report.appendLine("Ping: " + if (ping >= 0) "${ping}ms" else "失败")
        report.toString()
    }
}
