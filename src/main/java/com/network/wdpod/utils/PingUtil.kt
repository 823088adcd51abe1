/*
 * Measures latency in two ways: pingIp and ping run /system/bin/ping three times and read the
 * minimum from its summary line, while tcping times TCP connects. Each probe socket sits in
 * tcpTestingSockets under the object's lock, so closeAllTcpSockets can close them from another
 * thread and make pending connects fail. Failures give 1000 from pingIp, "500" from ping and -1
 * from the TCP calls.
 */
package com.network.wdpod.utils

import android.text.TextUtils

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.UnknownHostException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.isActive

object PingUtil {
    /**
     * ping地址，返回当前的延时时间
     * @param ip 地址
     * @return 返回ping的时间值，失败时为1000
     */
    fun pingIp(ip: String): Long {
        var pingTime = 1000L
        try {
            val process = Runtime.getRuntime().exec("/system/bin/ping -c 3 $ip")
            val content = (process.inputStream).bufferedReader(Charsets.UTF_8).use { it.readText() }
            if (!TextUtils.isEmpty(content)) {
                val index = content.indexOf("min/avg/max/mdev")
                val stats = content.substring(index + 19)
                val parts = stats.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Skipping 19 characters passes "min/avg/max/mdev = ", so for "=
                // 10.1/12.3/15.0/2.1 ms" parts[0] is "10.1", giving 10. A first field of ten or
                // more characters leaves the default.
                if (parts.isNotEmpty() && parts[0].length < 10) pingTime = parts[0].toFloat().toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            pingTime = 1000
        }
        return pingTime
    }

    fun ping(url: String): String {
        var pingDelay = "500"
        try {
            val process = Runtime.getRuntime().exec("/system/bin/ping -c 3 $url")
            val result = (process.inputStream).bufferedReader(Charsets.UTF_8).use { it.readText() }
            if (TextUtils.isEmpty(result)) return pingDelay
            val index = result.indexOf("min/avg/max/mdev")
            val stats = result.substring(index + 19)
            val parts = stats.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.isEmpty() || parts[0].length >= 10) return pingDelay
            // This is the same minimum field as in pingIp, truncated to whole milliseconds and
            // returned as text.
            pingDelay = parts[0].toFloat().toInt().toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pingDelay
    }

    /**
     * Tries twice and keeps the fastest success, so -1 means both attempts failed.
     */
    suspend fun tcping(url: String, port: Int): Long {
        var pingTime = -1L
        val tryNum = 2
        for (i in 0 until tryNum) {
            val result = socketConnectTime(url, port)
            // Cancellation stops the loop before the attempt just made is counted.
            if (!coroutineContext.isActive) break
            if (result != -1L && (pingTime == -1L || result < pingTime)) pingTime = result
        }
        return pingTime
    }

    // 测试 IP 连接耗时
    fun socketConnectTime(url: String, port: Int): Long {
        val socket = Socket()
        try {
            synchronized(this) {
                // The socket is registered before connecting, so closeAllTcpSockets can abort a
                // connect still in progress.
                tcpTestingSockets.add(socket)
            }
            val currentTimeMillis = System.currentTimeMillis()
            // A port that drops the probe fails after 5000 ms instead of the system's minutes.
            socket.connect(InetSocketAddress(url, port), 5000)
            // Only the connect is timed, in wall-clock milliseconds.
            return System.currentTimeMillis() - currentTimeMillis
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (e: IOException) {
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Whether the probe connected or failed, its socket is closed and leaves the list.
            synchronized(this) {
                tcpTestingSockets.remove(socket)
            }
            socket.close()
        }
        return -1
    }

    private val tcpTestingSockets = ArrayList<Socket>()

    @Throws(IOException::class)
    fun closeAllTcpSockets() {
        synchronized(this) {
            // Closing a socket blocked in connect makes that connect throw, so its
            // socketConnectTime returns -1.
            for (socket in tcpTestingSockets) socket.close()
            tcpTestingSockets.clear()
        }
    }

}
