/*
 * Runs the system ping command on the IO dispatcher and parses its printed text. measurePing sends
 * one echo and returns the round-trip time in whole milliseconds, while measurePacketLoss sends
 * count echoes and returns the loss percentage. Any exception or unmatched output yields -1, which
 * callers must treat as failure.
 */
package com.network.wdpod.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PingTester {
    /**
     * The -c option sets the echo count, and -W waits at most two seconds for each reply.
     */
    private const val PING_COMMAND = "ping -c 1 -W 2 %s"
    private const val PING_LOSS_COMMAND = "ping -c %d -W 2 %s"
    
    /**
     * 测试延迟
     */
    suspend fun measurePing(host: String): Long = withContext(Dispatchers.IO) {
        try {
            val runtime = Runtime.getRuntime()
            val process = runtime.exec(String.format(PING_COMMAND, host))
            val exitCode = process.waitFor()
            
            // A non-zero exit, as when no reply arrives, returns -1 without reading the output.
            if (exitCode == 0) {
                val output = process.inputStream.bufferedReader().readText()
                // 解析ping输出获取延迟时间
                parsePingTime(output)
            } else {
                -1
            }
        } catch (e: Exception) {
            -1
        }
    }
    
    /**
     * 测试丢包率
     */
    suspend fun measurePacketLoss(host: String, count: Int = 4): Float = withContext(Dispatchers.IO) {
        try {
            val runtime = Runtime.getRuntime()
            val process = runtime.exec(String.format(PING_LOSS_COMMAND, count, host))
            // The exit code isn't checked, so the output is parsed even when replies are lost.
            process.waitFor()
            
            val output = process.inputStream.bufferedReader().readText()
            // 解析输出获取丢包率
            parsePacketLoss(output)
        } catch (e: Exception) {
            -1f
        }
    }
    
    private fun parsePingTime(output: String): Long {
        // 从ping输出中提取时间
        // 示例: 64 bytes from 8.8.8.8: icmp_seq=0 ttl=56 time=12.345 ms
        val regex = "time=([0-9.]+) ms".toRegex()
        val matchResult = regex.find(output)
        // The text time=12.345 ms gives 12 after truncation.
        return matchResult?.groupValues?.get(1)?.toFloat()?.toLong() ?: -1
    }
    
    private fun parsePacketLoss(output: String): Float {
        // 从ping输出中提取丢包率
        // 示例: 4 packets transmitted, 3 received, 25% packet loss
        val regex = "(\\d+)% packet loss".toRegex()
        val matchResult = regex.find(output)
        return matchResult?.groupValues?.get(1)?.toFloat() ?: -1f
    }
}
