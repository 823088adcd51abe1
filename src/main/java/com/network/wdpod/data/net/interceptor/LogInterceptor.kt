package com.network.wdpod.data.net.interceptor

import com.network.wdpod.data.net.ApiCall
import okhttp3.Interceptor

/**
 * Logs each request and response body, as ApiCall.logging does for the main client.
 */
class LogInterceptor : Interceptor by ApiCall.logging
