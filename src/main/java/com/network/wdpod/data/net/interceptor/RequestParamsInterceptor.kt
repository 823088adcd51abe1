/*
 * Attaches encrypted app and device values, the cached token and any caller-supplied pairs as
 * headers on every outgoing OkHttp request. intercept first refreshes the companion fields, then
 * builds defaultParams from them, appends the custom pairs and passes the rebuilt request down the
 * chain. The companion fields are shared by all instances.
 */
package com.network.wdpod.data.net.interceptor

import com.network.wdpod.ext.app as appName
import com.network.wdpod.ext.appChannel
import com.network.wdpod.ext.deviceType
import com.network.wdpod.ext.encrypt
import com.network.wdpod.ext.maskAndroidID
import com.network.wdpod.ext.model as deviceModel
import com.network.wdpod.ext.platform as appPlatform
import com.network.wdpod.ext.version as appVersion
import com.network.wdpod.utils.CacheTool
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds the common request parameters and any custom parameters as request headers.
 */
class RequestParamsInterceptor @Inject constructor() : Interceptor {

    // Values are taken from the companion on each read, after initCommonParams has run.
    private val defaultParams get() = mapOf(
        "app_version" to version,
        "platform" to platform,
        "device_type" to device_type,
        "device" to device,
        "app" to app,
        "app_channel" to app_channel,
        "token" to token,
        "version" to version
    )

    /**
     * Replaced as a whole by setCustomParams; while it is empty, intercept adds no custom headers.
     */
    private var customParams: Map<String, String> = emptyMap()

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        // Runs on every request and reloads the companion fields, including the token from
        // CacheTool, so defaultParams below carries the current values.
        initCommonParams()

        // addHeader appends rather than replaces, so a key already on the request, or repeated in
        // customParams, ends up with more than one value.
        defaultParams.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        customParams.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        return chain.proceed(requestBuilder.build())
    }

    /**
     * Because these live in the companion, every interceptor instance reads and overwrites the
     * same values; each is an empty string until initCommonParams runs.
     */
    companion object {
        private var version: String = ""
        private var platform: String = ""
        private var app_channel: String = ""
        private var model: String = ""
        private var device_type: String = ""
        private var device: String = ""
        private var app: String = ""
        private var token: String = ""

        private var isInitialization = false

        fun initCommonParams() {
            isInitialization = true
            version = appVersion.encrypt()
            app_channel = appChannel.encrypt()
            platform = appPlatform.encrypt()
            model = deviceModel.encrypt()
            device_type = deviceType.encrypt()
            device = maskAndroidID.encrypt()
            app = appName.encrypt()
            // The token is copied as it is, without encrypt, unlike the fields above.
            token = CacheTool.token
        }
    }

    fun setCustomParams(params: Map<String, String>) {
        customParams = params
    }

}
