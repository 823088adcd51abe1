/*
 * Measures packet loss to ip with four pings, running the blocking test on the IO dispatcher.
 */
package com.network.wdpod.ui.moddle

import com.network.wdpod.utils.PingTester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pingLossOnIo(ip: String): Float =
    withContext(Dispatchers.IO) {
        PingTester.measurePacketLoss(ip, 4)
    }
