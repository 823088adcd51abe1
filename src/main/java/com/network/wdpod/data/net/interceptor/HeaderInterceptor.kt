/*
 * Adds the Authorization header to every request that passes through this OkHttp chain.
 */
package com.network.wdpod.data.net.interceptor

import com.network.wdpod.ext.getAuthHeader
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the encrypted auth entity (time, user id, version, platform) as the "Authorization" header.
 */
class HeaderInterceptor : Interceptor {
    /**
     * header() replaces any Authorization value already on the request, and getAuthHeader runs
     * once for each request.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", getAuthHeader()).build())
}
