/*
 * Adds common app and device parameters to every request. Three of them go into the URL query, and
 * for requests with a body all of them are merged into the body, which is read and rewritten as a
 * JSON object. The values live in the companion object and are recomputed by initCommonParams at
 * the start of every intercept, so all instances share them and each request sees the current
 * token. A copy of the final body without the token is logged.
 */
package com.network.wdpod.data.net.interceptor

import android.util.Log
import com.network.wdpod.ext.appChannel
import com.network.wdpod.ext.channelSource
import com.network.wdpod.ext.deviceType
import com.network.wdpod.ext.encrypt
import com.network.wdpod.ext.maskAndroidID
import com.network.wdpod.utils.CacheTool
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * 公共参数拦截器
 */
class CommonRequestParamsInterceptor : Interceptor {
    private val TAG = "CommonRequestParamsInterceptor"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Runs on every request, so a token changed in CacheTool is picked up by the next call.
        initCommonParams()
        val request = chain.request()
        val oldRequestBody = request.body

        val newBuilder = request.newBuilder()
        //GET方式添加公共参数
        val modifiedUrl = request.url.newBuilder()
            .setQueryParameter("version", version)//App版本号
            .setQueryParameter("platform", platform)//平台，android、ios
            .setQueryParameter("app_channel", app_channel)//app_channel，渠道
            .build()
        // setQueryParameter replaces any existing parameter of the same name, so a caller's own
        // version, platform or app_channel value is overwritten.
        newBuilder.url(modifiedUrl)
        if (null != oldRequestBody) {
            //POST方式添加公共参数
            val buffer = Buffer()
            oldRequestBody.writeTo(buffer)
            //获取RequestBody的MediaType属性
            val contentType = oldRequestBody.contentType()
            // UTF-8 is the default; charset() returns the charset named in the content type if
            // there is one, otherwise this default.
            var charset: Charset? = StandardCharsets.UTF_8
            if (contentType != null) {
                //根据contentType设置charset
                charset = contentType.charset(charset)
            }
            if (charset != null) {
                val bodyJsonStr = buffer.readString(charset)
                // The body must be empty or a JSON object. An empty body starts a new object, and
                // any other text makes the JSONObject constructor throw JSONException.
                var jsonObject: JSONObject =
                    if (bodyJsonStr.isEmpty()) JSONObject() else JSONObject(bodyJsonStr)

                // put overwrites keys already in the body. The version value is sent under both
                // app_version and version. The token is the raw CacheTool value, while the others
                // are encrypted.
                jsonObject.put("app_version", version)
                jsonObject.put("model", model)
                jsonObject.put("platform", platform)//平台，android、ios
                jsonObject.put("device_type", device_type)
                jsonObject.put("device", device)
                jsonObject.put("app", app)
                jsonObject.put("app_channel", app_channel)//app_channel
                jsonObject.put("token", token)
                jsonObject.put("version", version)//App版本号
                jsonObject.put("source", source)
                jsonObject.put("imei", imei)
                jsonObject.put("oaid", oaid)
                jsonObject.put("os_version", os_version)

                //重写调用RequestBody通过create方法尽心封装
                val modifiedRequestBody =
                    jsonObject.toString().toRequestBody(oldRequestBody.contentType())
                // method() changes newBuilder itself, so the build at the end uses the new body
                // even though this build result is dropped.
                newBuilder.method(request.method, modifiedRequestBody)
                    .build()
                // token 不写入日志
                val logObject = JSONObject(jsonObject.toString())
                logObject.remove("token")
                Log.d("请求Body参数-->", logObject.toString())
            }
        }
        return chain.proceed(newBuilder.build())
    }

    companion object {
        private var isInitialization = false
        private var version = ""
        private var platform = ""
        private var app_channel = ""

        private var model = ""//手机常见名称
        private var device_type = ""
        private var device = ""
        private var app = ""
        private var token = ""
        private var source = ""
        private var imei = ""
        private var oaid = ""
        private var os_version = ""

        /**
         * 初始化公共参数(不经常更改的参数)
         */
        fun initCommonParams() {
            isInitialization = true
            //初始化公共参数
            version = com.network.wdpod.ext.version.encrypt()//App版本号
            app_channel = appChannel.encrypt()//渠道
            platform = com.network.wdpod.ext.platform.encrypt()//平台，android、ios
            model = com.network.wdpod.ext.model.encrypt()//手机常见名称
            device_type = deviceType.encrypt()
            device = maskAndroidID.encrypt()
            app = com.network.wdpod.ext.app.encrypt()
            token = CacheTool.token
            source = channelSource.encrypt()
            imei = com.network.wdpod.ext.imei.encrypt()
            oaid = com.network.wdpod.ext.oaid.encrypt()
            os_version = com.network.wdpod.ext.osVersion.encrypt()
        }
    }

}
