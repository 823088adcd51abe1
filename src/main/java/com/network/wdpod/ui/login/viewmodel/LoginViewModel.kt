package com.network.wdpod.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.network.wdpod.base.BaseViewModel
import com.network.wdpod.data.entity.ApiResponse
import com.network.wdpod.data.entity.Channel
import com.network.wdpod.ext.encrypt
import com.network.wdpod.ext.encryptWithKey
import com.network.wdpod.utils.CacheTool
import kotlinx.coroutines.launch

/**
 * Each request posts its ApiResponse to its own LiveData, except where noted below. If a service
 * call throws, the exception handler receives it and no value is posted.
 */
open class LoginViewModel : BaseViewModel() {

    val sendCodeLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    val loginResultLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    val loginPassResultLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    val setPassLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    val loginPhoneCodeLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    val resetUserLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    val emailLoginLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    val bindPhoneLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    val smsCodeLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    val forgetLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    val forgetpassLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    val sendEmailCodeLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    val forgetEmailPassLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()


    /**
     * Shares sendCodeLiveData with sendCode(email), so its observers see results from both
     * overloads.
     */
    fun sendCode(phone: String, code: String, voice: String = "", ty_ticket: String, ty_rand_str: String) {
        val enPhoneNumber = encrypt(phone)
        // country code is sent without its leading "+"
        val enCode = encrypt(code.split("+").last())
        val paramBean: HashMap<String, String> = HashMap()
        paramBean["phone"] = enPhoneNumber
        paramBean["code"] = enCode
        // "voice" is left out of the request entirely when empty rather than sent as an empty
        // encrypted value.
        if (voice.isNotEmpty()) {
            paramBean["voice"] = encryptWithKey(voice)
        }
        paramBean["ty_ticket"] = encryptWithKey(ty_ticket)
        paramBean["ty_rand_str"] = encryptWithKey(ty_rand_str)
        // postValue can be called off the main thread. If two results arrive before the main
        // thread runs, observers see only the later one.
        viewModelScope.launch(exception) {
            val result = service.sendCodeV2(paramBean)
            sendCodeLiveData.postValue(result)
        }
    }

    fun v2Login(phone: String, code: String, countryCode: String) {
        val paramBean: HashMap<String, String> = HashMap()
        val enPhone = encrypt(phone)
        val smsCode = encrypt(code)
        val channel = encrypt(Channel.CHANNEL_PHONECODE.value)
        // Everything up to the last "+" is dropped, so "+86" and "86" both send "86".
        val enCode = encrypt(countryCode.split("+").last())
        paramBean["phone"] = enPhone
        paramBean["sms_code"] = smsCode
        paramBean["channel"] = channel
        paramBean["code"] = enCode
        viewModelScope.launch(exception) {
            val result = service.v2Login(paramBean)
            loginResultLiveData.postValue(result)
        }
    }

    /**
     * Uses the same v2Login endpoint as v2Login and emailLogin. Only the channel value and the
     * target LiveData differ.
     */
    fun v2LoginPhonePass(phone: String, password: String, countryCode: String) {
        val paramBean: HashMap<String, String> = HashMap()
        val enPhone = encrypt(phone)
        val sms_code = encrypt(password)
        val channel = encrypt(Channel.CHANNEL_PHONEPASS.value)
        val enCode = encrypt(countryCode.split("+").last())
        paramBean["phone"] = enPhone
        paramBean["password"] = sms_code
        paramBean["channel"] = channel
        paramBean["code"] = enCode
        viewModelScope.launch(exception) {
            val result = service.v2Login(paramBean)
            loginPassResultLiveData.postValue(result)
        }
    }

    fun setPassWord(password: String) {
        val enPassword = encrypt(password)
        val paramBean: HashMap<String, String> = HashMap()
        // The cached token is sent as is, while the password is encrypted. This needs a token
        // already stored by an earlier login.
        paramBean["token"] = CacheTool.token
        paramBean["password"] = enPassword
        viewModelScope.launch(exception) {
            val result = service.setPassword(paramBean)
            setPassLiveData.postValue(result)
        }
    }

    /**
     * The caller supplies the channel here, unlike the v2Login variants, which take it from
     * Channel.
     */
    fun toLogin(phone: String, code: String, smsCode: String, channel: String) {
        val paramBean = hashMapOf(
                "phone" to encryptWithKey(phone),
                "code" to encryptWithKey(code.split("+").last()),
                "sms_code" to encryptWithKey(smsCode),
                "channel" to encryptWithKey(channel))
        viewModelScope.launch(exception) {
            val result = service.otherLogin(paramBean)
            loginPhoneCodeLiveData.postValue(result)
        }
    }

    fun reSetUser(phone: String, code: String, password: String, countryCode: String) {
        val paramBean: HashMap<String, String> = HashMap()
        paramBean["phone"] = encrypt(phone)
        paramBean["code"] = encrypt(code)
        paramBean["password"] = encrypt(password)
        // forgetCommit serves phone and email resets. This phone variant sends type "1", and the
        // email variants send type "2".
        paramBean["type"] = encrypt("1")
        // Unlike bindPhone and forgetPass, the country code is encrypted without removing the "+".
        paramBean["p_code"] = encrypt(countryCode)
        viewModelScope.launch(exception) {
            val result = service.forgetCommit(paramBean)
            resetUserLiveData.postValue(result)
        }
    }

    fun emailLogin(email: String, password: String) {
        val enEmail = encrypt(email)
        val enPass = encrypt(password)
        val channel = encrypt(Channel.CHANNEL_EMAIL.value)
        val paramBean: HashMap<String, String> = HashMap()
        paramBean["email"] = enEmail
        paramBean["password"] = enPass
        paramBean["channel"] = channel
        viewModelScope.launch(exception) {
            val result = service.v2Login(paramBean)
            emailLoginLiveData.postValue(result)
        }
    }

    fun bindPhone(username: String, password: String, phone: String, p_code: String, code: String){
        val paramBean = hashMapOf(
                "username" to encryptWithKey(username),
                "password" to encryptWithKey(password),
                "phone" to encryptWithKey(phone),
                "p_code" to encryptWithKey(p_code.split("+").last()),
                "code" to encryptWithKey(code))
        viewModelScope.launch(exception) {
            val result = service.bindOtherPhone(paramBean)
            bindPhoneLiveData.postValue(result)
        }
    }
    /**
     * Calls the same emailVerify endpoint as sendCode(email) but posts to smsCodeLiveData.
     */
    fun sendSmsCode(email: String) {
        val encryptEmail = encrypt(email)
        val paramBean: HashMap<String, String> = HashMap()
        paramBean["email"] = encryptEmail
        viewModelScope.launch(exception) {
            val result = service.emailVerify(paramBean)
            smsCodeLiveData.postValue(result)
        }
    }

    fun forgetCommit(email: String, code: String, password: String) {
        val paramBean: HashMap<String, String> = HashMap()
        paramBean["email"] = encrypt(email)
        paramBean["code"] = encrypt(code)
        paramBean["password"] = encrypt(password)
        paramBean["type"] = encrypt("2")
        viewModelScope.launch(exception) {
            val result = service.forgetCommit(paramBean)
            forgetLiveData.postValue(result)
        }
    }

    /**
     * The caller supplies type here, whereas the other forgetCommit callers fix it.
     */
    fun forgetPass(phone: String, code: String, password: String, type: String, p_code: String) {
        val paramBean = hashMapOf("phone" to encryptWithKey(phone),
                "code" to encryptWithKey(code),
                "password" to encryptWithKey(password),
                "type" to encryptWithKey(type),
                "p_code" to encryptWithKey(p_code.split("+").last()))
        viewModelScope.launch(exception) {
            val result = service.forgetCommit(paramBean)
            // Both forgetPass overloads post to forgetpassLiveData, so one observer receives
            // results for phone and email resets.
            forgetpassLiveData.postValue(result)
        }
    }

    fun sendCode(email: String) {
        val encryptEmail = encrypt(email)
        val paramBean: HashMap<String, String> = HashMap()
        paramBean["email"] = encryptEmail
        viewModelScope.launch(exception) {
            val result = service.emailVerify(paramBean)
            sendCodeLiveData.postValue(result)
        }
    }

    fun forgetPass(email: String, code: String, password: String) {
        val paramBean: HashMap<String, String> = hashMapOf("email" to encryptWithKey(email),
                "code" to encryptWithKey(code),
                "password" to encryptWithKey(password),
                "type" to encryptWithKey("2"))
        viewModelScope.launch(exception) {
            val result = service.forgetCommit(paramBean)
            forgetpassLiveData.postValue(result)
        }
    }
}
