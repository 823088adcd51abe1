/*
 * Replaces each response body that has a content type with a decoded copy. The raw text is logged,
 * run through XorUtil.decodeKeyData with a fixed string and then ZipUtil.unGZip, and rewrapped
 * with the original content type.
 */
package com.network.wdpod.data.net.interceptor

import android.util.Log
import com.network.wdpod.utils.XorUtil
import com.network.wdpod.utils.ZipUtil
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class BaseResponseInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)
        val body = response.body
        if (body != null && body.contentType() != null) {
            val contentType = body.contentType()
            // string() consumes the body, so the response must be rebuilt with a new body rather
            // than returned as is.
            val bodyStr = body.string()
            Log.d("----res---", "url=" + chain.request().url + "--" + bodyStr)
            val decodeKeyData = XorUtil.decodeKeyData(bodyStr, "30&SPc)RI")
            var unGZip = ZipUtil.unGZip(decodeKeyData)

            val decodedBody = ResponseBody.create(contentType, unGZip!!)

            return response.newBuilder()
                .body(decodedBody)
                .build()
        }
        return response
    }
}
