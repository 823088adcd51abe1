package com.network.wdpod

import android.content.Context
import com.huawei.hms.aaid.HmsInstanceId
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.LogHelper

object ChannelHelper {

    fun initPush(context: Context) {

    }

    // 初始化华为token
    fun initPushToken(context: Context) {
        try {
            // 获取token
            val pushToken: String = HmsInstanceId.getInstance(context).getToken("109621389", "HCM")

            CacheTool.setPushRegId("HCM")
            LogHelper.appendLog(context, "token: $pushToken")
        } catch (e: Exception) {
            LogHelper.appendLog(context, "获取token失败: ${e.message}")
        }
    }
}
