/*
 * Appends a fixed set of device and app fields to POST request bodies as form parameters, each
 * value passed through encrypt(). The existing body and the extra form body are both turned into
 * text and joined with '&'. The result is sent as a new form-urlencoded UTF-8 body. Requests with
 * other methods go on unchanged.
 */
package com.network.wdpod.data.net.interceptor

import android.util.Log
import com.network.wdpod.ext.encrypt
import com.network.wdpod.ext.app
import com.network.wdpod.ext.appChannel
import com.network.wdpod.ext.channelSource
import com.network.wdpod.ext.deviceType
import com.network.wdpod.ext.imei
import com.network.wdpod.ext.mask
import com.network.wdpod.ext.maskAndroidID
import com.network.wdpod.ext.model
import com.network.wdpod.ext.oaid
import com.network.wdpod.ext.osVersion
import com.network.wdpod.ext.platform
import com.network.wdpod.ext.version
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException

class CommonParamsInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //添加公共参数
        val request = chain.request()
        // Rebuilt from the request URL with no changes, so the URL stays the same.
        val modifiedUrl =
            request.url.newBuilder()
                .build()
        val newBuilder = request.newBuilder()
        if ("POST" == request.method) {
            val formBodyBuilder = FormBody.Builder()
            formBodyBuilder.add("app_version", version.encrypt())
            formBodyBuilder.add("mask", mask.encrypt())
            formBodyBuilder.add("model", model.encrypt())
            formBodyBuilder.add("platform", platform.encrypt())
            formBodyBuilder.add("device_type", deviceType.encrypt())
            formBodyBuilder.add("device", maskAndroidID.encrypt())
            formBodyBuilder.add("app", app.encrypt())
            formBodyBuilder.add("app_channel", appChannel.encrypt())
            formBodyBuilder.add("source", channelSource.encrypt())
            formBodyBuilder.add("imei", imei.encrypt())
            formBodyBuilder.add("oaid", oaid.encrypt())
            formBodyBuilder.add("os_version", osVersion.encrypt())

            val extendFormBody = formBodyBuilder.build()
            // For example, a body of a=1 becomes a=1&app_version=…&os_version=…, with the twelve
            // encrypted fields in the order added. The original body text is used as is, while
            // FormBody URL-encodes the added values.
            val bodyStr = bodyToString(request.body!!)
            val newStr = bodyStr + "&" + bodyToString(extendFormBody)
            // The log tag includes the URL, and the body is shown one field per line with '='
            // shown as ':'.
            Log.d("-----post------${request.url}", newStr.replace("&", "\n").replace("=", ":"))
            newBuilder.post(
                newStr
                    .toRequestBody("application/x-www-form-urlencoded;charset=UTF-8".toMediaType())
            )
                .url(modifiedUrl)
        }
        return chain.proceed(newBuilder.build())
    }

    /**
     * body转String
     *
     * @param body 请求
     * @return String
     */
    private fun bodyToString(body: RequestBody): String {
        // Writes the body into an okio Buffer and reads it back as UTF-8. If writing throws
        // IOException, the literal text "did not work" is returned instead.
        return try {
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }
}
