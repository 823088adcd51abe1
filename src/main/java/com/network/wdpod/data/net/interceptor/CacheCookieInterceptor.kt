/*
 * Declares an empty class with no members or interceptor behaviour.
 */
package com.network.wdpod.data.net.interceptor

class CacheCookieInterceptor
