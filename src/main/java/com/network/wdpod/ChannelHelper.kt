/*
 * Fetches the HMS push token off the main thread and hands it to CacheTool, logging either the
 * token or the failure message; initPush has an empty body.
 */
package com.network.wdpod

import android.content.Context
import com.huawei.hms.aaid.HmsInstanceId
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.LogHelper
import kotlin.concurrent.thread

object ChannelHelper {

    fun initPush(context: Context) {

    }

    // 初始化华为token
    // On a thread of its own: getToken blocks and is refused on the main thread.
    fun initPushToken(context: Context) = thread {
        try {
            // 获取token
            val pushToken: String = HmsInstanceId.getInstance(context).getToken("109621389", "HCM")

            // Reached only when getToken returns without throwing, so a failure leaves the stored
            // registration id unchanged.
            CacheTool.setPushRegId(pushToken)
            LogHelper.appendLog(context, "token: $pushToken")
        } catch (e: Exception) {
            LogHelper.appendLog(context, "获取token失败: ${e.message}")
        }
    }
}
