/*
 * Mirrors a message to logcat and appends it, prefixed with epoch milliseconds, to log.txt in the
 * app's files directory.
 */
package com.network.wdpod.utils

import android.content.Context
import android.util.Log
import java.io.File

/** 把日志追加到应用私有目录下的 log.txt */
object LogHelper {
    fun appendLog(context: Context, message: String) {
        Log.d("LogHelper", message)
        File(context.filesDir, "log.txt").appendText("${System.currentTimeMillis()} $message\n")
    }
}
