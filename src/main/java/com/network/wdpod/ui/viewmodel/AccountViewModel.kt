/*
 * Sends the logout request for the cached user and publishes the server's answer. The username
 * from CacheTool is encrypted into a one-entry map, the call runs in viewModelScope under the
 * inherited exception handler, and the response is posted to outUserLiveData.
 */
package com.network.wdpod.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.network.wdpod.data.entity.ApiResponse
import com.network.wdpod.ext.encrypt
import com.network.wdpod.utils.CacheTool
import kotlinx.coroutines.launch

/**
 * The account page: user info comes from BaseViewModel and the avatar upload from MyViewModel, so
 * only the logout is added here.
 */
class AccountViewModel : MyViewModel() {

    val outUserLiveData = MutableLiveData<ApiResponse<Any>>()

    //登出账号
    fun logoutUser() {
        val params = HashMap<String, String>()
        params["username"] = CacheTool.username.encrypt()
        viewModelScope.launch(exception) {
            val response = service.logoutUser(params)
            outUserLiveData.postValue(response)
        }
    }
}
