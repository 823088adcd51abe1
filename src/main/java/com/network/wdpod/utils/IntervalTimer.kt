/*
 * Runs a suspend action over and over on Dispatchers.Default with a fixed pause between runs. It
 * keeps one Job, so each start call replaces any running loop. The constructor is private, so
 * instances come from the companion factory, which returns a two-minute timer that is already
 * running. startWithExceptionHandler sends a thrown exception to onError and ends the loop; start
 * does not catch exceptions from action.
 */
package com.network.wdpod.utils

import java.util.concurrent.CancellationException

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class IntervalTimer private constructor(
    private val interval: Duration = 2.minutes
) {
    private var job: Job? = null

    fun start(
        action: suspend () -> Unit,
        startImmediately: Boolean = true
    ) {
        // Cancelling first means one timer never drives two loops at once.
        stop()
        job = CoroutineScope(Dispatchers.Default).launch {
            if (startImmediately) action()
            // The pause is measured from the end of one run, so a 2-minute interval with a
            // 10-second action repeats about every 2 minutes 10 seconds.
            while (isActive) {
                delay(interval)  // delay accepts a Duration
                action()
            }
        }
    }

    fun startWithExceptionHandler(
        action: suspend () -> Unit,
        onError: (Throwable) -> Unit = {},
        startImmediately: Boolean = true
    ) {
        stop()
        job = CoroutineScope(Dispatchers.Default).launch {
            // On the JVM, the coroutine CancellationException is this same java.util.concurrent
            // type, so the first catch absorbs the cancellation that delay throws after stop(); it
            // must come before the Exception catch or onError would fire on every stop.
            try {
                if (startImmediately) action()
                while (isActive) {
                    delay(interval)
                    action()
                }
            } catch (e: CancellationException) {
                // Normal cancellation
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    /**
     * False before any start, after stop (job is null), and after the loop has ended.
     */
    fun isRunning(): Boolean = job?.isActive == true

    companion object {
        // Factory methods
        fun createTwoMinuteTimer(
            action: suspend () -> Unit,
            startImmediately: Boolean = true
        ): IntervalTimer {
            val timer = IntervalTimer(2.minutes)
            timer.start(action, startImmediately)
            return timer
        }
    }
}
