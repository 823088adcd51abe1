/*
 * Tests a list of server lines concurrently and emits each as a copy carrying reachability and
 * ping results. testLines runs every item through testSingleLine, at most 10 at once, so results
 * arrive in completion order rather than list order. Each test may first try a TCP connect,
 * depending on CacheTool.checkTcp, and skips the ping when that connect fails.
 */
package com.network.wdpod.data

import com.network.wdpod.data.entity.ServerItem
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.PingTester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket

class NetworkTestRepository {

    // 最大并发数控制（关键参数）
    private val dispatcher = Dispatchers.IO.limitedParallelism(20)

    fun testLines(lines: List<ServerItem>): Flow<ServerItem> {

        return lines.asFlow()
            .flatMapMerge(concurrency = 10) { line ->
                flow<ServerItem> {
                    emit(testSingleLine(line))
                }.flowOn(dispatcher)
            }
    }

    private suspend fun testSingleLine(line: ServerItem): ServerItem = coroutineScope {
        // Only a checkTcp of "1" runs the connect; any other value counts the host as reachable. A
        // null port falls back to 8889.
        val tcpResult = if (CacheTool.checkTcp != "1") true else {
            async {
                testSocketConnectivity(
                    line.serverIp ?: "", line.serverPort?.toInt() ?: 8889
                )
            }.await()
        }
        if (!tcpResult) {
            return@coroutineScope line.copy(
                isReachable = false
            )
        }

        // PING测试
        val pingResult = async {
            PingTester.measurePing(line.serverIp ?: "")
        }.await()
        // A ping result of -1 marks failure, so isReachable is false only in that case.
        line.copy(
            pingMs = pingResult, isReachable = pingResult != -1L
        )
    }


    // Socket连接测试
    private suspend fun testSocketConnectivity(
        host: String, port: Int
    ): Boolean = withContext(dispatcher) {
        try {
            // socket.connect(SocketAddress) 是阻塞式I/O操作，需要放在IO调度器中执行，避免阻塞主线程。
            // withContext的返回类型+异常处理 返回值统一为Boolean，用于标记连接是否成功，异常时返回false。
            Socket().use { socket ->
                // 5000 ms at most, as the line tests elsewhere: a host that drops packets is a failure, not a stall.
                socket.connect(InetSocketAddress(host, port), 5000)
                true
            }
        } catch (e: Exception) {
            false
        }
    }


}
