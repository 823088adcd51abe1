/*
 * Checks TCP reachability for a list of server nodes on a shared pool and reports results through
 * callbacks that run on pool threads. startBatchTest gives each node a task that marks it
 * CONNECTING, reports it, runs testConnection, sets SUCCESS or FAILED and reports again, then
 * counts down a latch sized to the list. A final task waits on that latch and passes the same list
 * to onComplete.
 */
package com.network.wdpod.utils

import com.network.wdpod.data.entity.ConnectionStatus
import com.network.wdpod.data.entity.ServerNode
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SocketTester {

    private val cpuCores = Runtime.getRuntime().availableProcessors()
    private val executor: ExecutorService = ThreadPoolExecutor(
        cpuCores * 2,
        cpuCores * 4,
        60L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(Int.MAX_VALUE)
    )

    private fun testConnection(
        node: ServerNode,
        timeout: Int = 5000,
        maxRetries: Int = 1
    ): Boolean {
        // Makes maxRetries + 1 attempts with a fresh socket each time. The defaults give two tries
        // of up to 5000 ms each, so an unreachable node can take about 10 s.
        repeat(maxRetries + 1) {
            val socket = Socket()
            try {
                socket.connect(InetSocketAddress(node.ip, node.port), timeout)
                return true
            } catch (e: Exception) {
                // An I/O failure, or an address the socket refuses such as a port out of range.
                if (it == maxRetries) return false
            } finally {
                try { socket.close() } catch (e: IOException) {}
            }
        }
        return false
    }

    fun startBatchTest(
        nodes: List<ServerNode>,
        onProgress: (ServerNode) -> Unit,
        onComplete: (List<ServerNode>) -> Unit
    ) {
        // An empty list gives a count of zero, so onComplete runs at once.
        val countDownLatch = CountDownLatch(nodes.size)

        nodes.forEach { node ->
            executor.submit {
                try {
                    // 连接中
                    node.status = ConnectionStatus.CONNECTING
                    onProgress(node)

                    // 执行连接测试
                    val success = testConnection(node)

                    // 更新节点状态
                    node.status = if (success)
                        ConnectionStatus.SUCCESS
                    else
                        ConnectionStatus.FAILED

                    onProgress(node)
                } finally {
                    // Counted whatever happened, so onComplete still runs if onProgress throws.
                    countDownLatch.countDown()
                }
            }
        }

        // This wait holds one pool thread until the whole batch ends.
        executor.submit {
            countDownLatch.await()
            onComplete(nodes)
        }
    }

    fun shutdown() {
        executor.shutdownNow()
    }
}
