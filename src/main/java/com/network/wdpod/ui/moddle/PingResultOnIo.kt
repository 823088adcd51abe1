/*
 * Returns PingTester's ping measurement for ip, running it on the IO dispatcher, off the caller's
 * thread.
 */
package com.network.wdpod.ui.moddle

import com.network.wdpod.utils.PingTester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pingResultOnIo(ip: String): Long =
    withContext(Dispatchers.IO) {
        PingTester.measurePing(ip)
    }
