/*
 * Wraps a code, message and payload behind BaseResponse's abstract accessors.
 */
package com.network.wdpod.data.entity

data class ApiResponse<T>(val code: Int, val msg: String, val data: T) :
    BaseResponse<T>() {
    /**
     * Only code 200 counts as success, so 201 fails.
     */
    override fun isSuccess() = code == 200
    override val responseCode: Int
        get() = code
    override val responseData: T?
        get() = data
    override val responseMsg: String
        get() = msg
}
