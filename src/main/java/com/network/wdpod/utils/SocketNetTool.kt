package com.network.wdpod.utils

import java.net.InetSocketAddress
import java.net.Socket
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SocketNetTool {

    /**
     * Socket探测
     * @param host 主机
     * @param port 端口
     * @param timeout 超时时间（毫秒）
     * @return 是否连接成功
     */
    suspend fun socketConnect(host: String, port: Int, timeout: Int = 2000): Boolean {
        // Runs the blocking connect on the IO dispatcher. Any exception (timeout, refused,
        // unresolved host, out-of-range port) yields false.
        return withContext(Dispatchers.IO) {   // 切换到IO协程
            try {
                // The socket is closed whether or not the connect succeeds.
                Socket().use { socket ->        // 自动关闭Socket
                    socket.connect(
                        InetSocketAddress(host, port),  // 被探测Host:port
                        timeout        // 超时时间（超过报错）
                    )
                }
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
