/*
 * Watches the device's default network and runs an HTTP speed test, and it hands every result to a
 * single NetworkListener on the main thread. startListening registers a default-network callback,
 * and that callback posts availability and loss events through a main-looper Handler.
 * stopListening unregisters the callback and clears the listener. performSpeedTest runs on one
 * background thread: it times a HEAD connection, and only if that succeeds does it download the
 * same URL, time the read and grade the result. Both the callback and the worker read the listener
 * when their posted code runs, so any post that runs after stopListening finds it null and is
 * dropped.
 */
package com.network.wdpod.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.roundToInt

class NetworkDetector(
    private val context: Context
) {
    enum class NetworkType {
        WIFI, MOBILE, ETHERNET, BLUETOOTH, UNKNOWN, NONE
    }

    enum class NetworkQuality {
        EXCELLENT, GOOD, FAIR, POOR, UNKNOWN
    }

    interface NetworkListener {
        fun onNetworkChanged(type: NetworkType, isConnected: Boolean)
        fun onSpeedTestCompleted(quality: NetworkQuality, speed: Double, latency: Long)
        fun onSpeedTestProgress(progress: Int)
    }

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * With one worker thread, speed tests requested back to back are queued and run one after
     * another rather than in parallel.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var listener: NetworkListener? = null

    /**
     * onAvailable reports the type of whatever network is active when the post runs, not of the
     * network passed in. onLost always reports NONE with false.
     */
    fun startListening(listener: NetworkListener) {
        this.listener = listener
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                mainHandler.post {
                    this@NetworkDetector.listener?.onNetworkChanged(getCurrentNetworkType(), true)
                }
            }

            override fun onLost(network: Network) {
                mainHandler.post {
                    this@NetworkDetector.listener?.onNetworkChanged(NetworkType.NONE, false)
                }
            }
        }
        connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
    }

    fun stopListening() {
        networkCallback?.let {
            connectivityManager.unregisterNetworkCallback(it)
            networkCallback = null
        }
        listener = null
    }

    /**
     * The transports are checked in the order shown, so a network that has both Wi-Fi and cellular
     * transport reports WIFI. The result is NONE when there is no active network or it has no
     * capabilities.
     */
    fun getCurrentNetworkType(): NetworkType {
        val activeNetwork = connectivityManager.activeNetwork ?: return NetworkType.NONE
        val caps = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return NetworkType.NONE
        
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> NetworkType.BLUETOOTH
            else -> NetworkType.UNKNOWN
        }
    }

    fun isNetworkConnected(): Boolean {
        return getCurrentNetworkType() != NetworkType.NONE
    }

    /**
     * testLatency returns -1 on any IOException, including a malformed URL. In that case no
     * download is attempted and the listener gets UNKNOWN, 0.0 and -1. Other exceptions, such as a
     * URL that does not open an HTTP connection, reach the catch below and report a latency of 0.
     */
    fun performSpeedTest(testUrl: String = "https://www.google.com") {
        executor.execute {
            try {
                val latency = testLatency(testUrl)
                var speed = 0.0
                var quality = NetworkQuality.UNKNOWN

                if (latency > 0) {
                    speed = testDownloadSpeed(testUrl)
                    quality = getNetworkQuality(speed, latency)
                }

                mainHandler.post {
                    listener?.onSpeedTestCompleted(quality, speed, latency)
                }
            } catch (e: Exception) {
                mainHandler.post {
                    listener?.onSpeedTestCompleted(NetworkQuality.UNKNOWN, 0.0, 0)
                }
            }
        }
    }

    private fun testLatency(url: String): Long {
        return try {
            val startTime = System.currentTimeMillis()
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            // Only opening the connection is timed; no response is read, and it is closed after.
            connection.connect()
            val endTime = System.currentTimeMillis()
            connection.disconnect()
            endTime - startTime
        } catch (e: IOException) {
            -1
        }
    }

    /**
     * Returns 0.0 for a non-200 response, for a missing Content-Length (contentLengthLong is -1)
     * and on IOException. The timer starts only after the response code is read, so connection
     * setup is not counted.
     */
    private fun testDownloadSpeed(url: String): Double {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 10000
            connection.connect()

            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                return 0.0
            }

            val contentLength = connection.contentLengthLong
            if (contentLength <= 0) return 0.0

            val startTime = System.currentTimeMillis()
            val inputStream = connection.inputStream
            val buffer = ByteArray(8192)
            var downloaded = 0L
            var bytesRead: Int

            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                downloaded += bytesRead
                // Posts one rounded percentage per read, so a single test can queue many progress
                // callbacks.
                val progress = (downloaded.toDouble() / contentLength * 100).roundToInt()
                mainHandler.post { listener?.onSpeedTestProgress(progress) }
                
                // Stop sampling after five seconds
                if (System.currentTimeMillis() - startTime > 5000) break
            }

            val endTime = System.currentTimeMillis()
            val durationInSeconds = (endTime - startTime) / 1000.0
            // Bits are divided by 2^20, so 2,621,440 bytes read in 4 s gives 20,971,520 /
            // 1,048,576 = 20, then 20 / 4 = 5.0.
            val speedInMbps = (downloaded * 8.0) / (1024 * 1024) / durationInSeconds

            speedInMbps
        } catch (e: IOException) {
            0.0
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * The first matching row wins. For example, 12 Mbps at 150 ms fails the EXCELLENT latency
     * limit and grades GOOD, and 0.5 Mbps grades POOR at any latency.
     */
    private fun getNetworkQuality(speed: Double, latency: Long): NetworkQuality {
        return when {
            speed >= 10 && latency <= 100 -> NetworkQuality.EXCELLENT
            speed >= 5 && latency <= 200 -> NetworkQuality.GOOD
            speed >= 1 && latency <= 300 -> NetworkQuality.FAIR
            speed > 0 -> NetworkQuality.POOR
            else -> NetworkQuality.UNKNOWN
        }
    }
}
