/*
 * Sends the account deletion request for a phone number and its SMS code. Every field is encrypted
 * into one map, the call runs in viewModelScope under the inherited exception handler, and the
 * server's answer is posted to destroyLiveData.
 */
package com.network.wdpod.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.network.wdpod.data.entity.ApiResponse
import com.network.wdpod.ext.encrypt
import com.network.wdpod.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.launch

/**
 * Deleting the account needs an SMS code, which is sent by LoginViewModel.sendCode into
 * sendCodeLiveData. On success the caller drops the cached user.
 */
class DestroyViewModel : LoginViewModel() {

    val destroyLiveData = MutableLiveData<ApiResponse<Any>>()

    //注销账号
    fun destroyUser(phone: String, countryCode: String, smsCode: String) {
        // Splitting the country code on "+" and keeping the last piece turns "+86" into "86" and
        // "+ 86" into " 86" with its space, and leaves a code without "+" unchanged.
        val params = HashMap<String, String>()
        params["phone"] = phone.encrypt()
        // Like the login, the country code is sent without its leading "+".
        params["code"] = countryCode.split("+").last().encrypt()
        params["sms_code"] = smsCode.encrypt()
        viewModelScope.launch(exception) {
            val response = service.destroyUser(params)
            destroyLiveData.postValue(response)
        }
    }
}
