/*
 * Base view model that gives subclasses three HTTP service handles and a coroutine exception
 * handler that logs failures instead of crashing. getUserInfo encrypts the cached username, sends
 * it as the username parameter, and posts the response to userInfoLiveData.
 */
package com.network.wdpod.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.network.wdpod.data.entity.ApiResponse
import com.network.wdpod.data.net.HttpService
import com.network.wdpod.ext.encrypt
import com.network.wdpod.utils.CacheTool
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

//open一下，好让子类继承
open class BaseViewModel : ViewModel() {
    var service = HttpService.httpService
    var serviceV2 = HttpService.getHttpServiceV2()
    var serviceV3 = HttpService.getHttpServiceV3()
    // 实例化异常捕获对象
    val exception: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // An exception thrown in a coroutine launched with this handler is only logged, so a
        // failed request leaves userInfoLiveData unchanged.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d("---exception-----","${exception.message}")
        }
    }

    val userInfoLiveData = MutableLiveData<ApiResponse<JsonElement>>()

    // 获取个人信息的后台请求
    fun getUserInfo() {
        val encryptedUsername = CacheTool.username.encrypt()
        val params = HashMap<String, String>()
        params["username"] = encryptedUsername
        // The request runs in viewModelScope, so it is cancelled when this view model is cleared.
        viewModelScope.launch(exception){
            var data = service.getUserInfo(params)
            userInfoLiveData.postValue(data)
        }
    }
}
