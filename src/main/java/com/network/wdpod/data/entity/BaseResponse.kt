/*
 * Lets callers test for success and read the code, payload and message, whatever the concrete
 * response type is.
 */
package com.network.wdpod.data.entity

/**
 * What every API answer holds, whatever its payload type.
 */
abstract class BaseResponse<T> {
    abstract fun isSuccess(): Boolean
    abstract val responseCode: Int
    abstract val responseData: T?
    abstract val responseMsg: String
}
