/*
 * Builds request maps for login, code-sending, password, phone-binding and reset calls. Each field
 * goes through encrypt() or encryptWithKey(), and each map is sent through the inherited service
 * in a coroutine on viewModelScope. No method returns its result: each posts it to a LiveData
 * field that a screen observes. Several methods share one endpoint or one LiveData, so the field
 * that receives a result, not the endpoint, tells the screen which action finished.
 */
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
 * Open, so subclasses can reuse these request builders and LiveData fields.
 */
open class LoginViewModel : BaseViewModel() {

    /**
     * Receives results from both sendCode overloads, phone and email, so this field alone cannot
     * tell which one finished.
     */
    val sendCodeLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    /**
     * v2Login, v2LoginPhonePass and emailLogin all call service.v2Login, but each posts to its own
     * field (this one, loginPassResultLiveData or emailLoginLiveData), so screens can tell
     * phone-code, phone-password and email logins apart.
     */
    val loginResultLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    val loginPassResultLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    val setPassLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    val loginPhoneCodeLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    val resetUserLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    val emailLoginLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    val bindPhoneLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    val smsCodeLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    val forgetLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    /**
     * Shared by both forgetPass overloads.
     */
    val forgetpassLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    val sendEmailCodeLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    val forgetEmailPassLiveData: MutableLiveData<ApiResponse<JsonElement>> = MutableLiveData()
    /** The voice flag of the last phone sendCode, so a screen can tell a voice code's result from a text code's. */
    var sentVoice = ""


    /**
     * An empty voice leaves the "voice" key out of the map entirely. The email overload of
     * sendCode never touches sentVoice, so sentVoice keeps the value from the last phone request.
     */
    fun sendCode(phone: String, code: String, voice: String = "", ty_ticket: String, ty_rand_str: String) {
        // Set before launching, so it already holds this call's flag when the result is posted.
        sentVoice = voice
        val enPhoneNumber = phone.encrypt()
        // country code is sent without its leading "+"
        val enCode = code.split("+").last().encrypt()
        val paramBean: HashMap<String, String> = HashMap()
        paramBean["phone"] = enPhoneNumber
        paramBean["code"] = enCode
        if (voice.isNotEmpty()) {
            paramBean["voice"] = voice.encryptWithKey()
        }
        paramBean["ty_ticket"] = ty_ticket.encryptWithKey()
        paramBean["ty_rand_str"] = ty_rand_str.encryptWithKey()
        // The network call runs inside the coroutine, launched with the base class's exception
        // element. postValue hands the result to the main thread; if several posts land before it
        // runs, observers see only the last.
        viewModelScope.launch(exception) {
            val result = service.sendCodeV2(paramBean)
            sendCodeLiveData.postValue(result)
        }
    }

    fun v2Login(phone: String, code: String, countryCode: String) {
        val paramBean: HashMap<String, String> = HashMap()
        val enPhone = phone.encrypt()
        val smsCode = code.encrypt()
        // The channel value tells the shared v2Login endpoint which kind of credential the map
        // carries.
        val channel = Channel.CHANNEL_PHONECODE.value.encrypt()
        // "+86".split("+") gives ["", "86"], and last() takes "86". A value with no "+", such as
        // "86", passes through unchanged.
        val enCode = countryCode.split("+").last().encrypt()
        paramBean["phone"] = enPhone
        paramBean["sms_code"] = smsCode
        paramBean["channel"] = channel
        paramBean["code"] = enCode
        viewModelScope.launch(exception) {
            val result = service.v2Login(paramBean)
            loginResultLiveData.postValue(result)
        }
    }

    fun v2LoginPhonePass(phone: String, password: String, countryCode: String) {
        val paramBean: HashMap<String, String> = HashMap()
        val enPhone = phone.encrypt()
        val enPassword = password.encrypt()
        val channel = Channel.CHANNEL_PHONEPASS.value.encrypt()
        val enCode = countryCode.split("+").last().encrypt()
        paramBean["phone"] = enPhone
        paramBean["password"] = enPassword
        paramBean["channel"] = channel
        paramBean["code"] = enCode
        viewModelScope.launch(exception) {
            val result = service.v2Login(paramBean)
            loginPassResultLiveData.postValue(result)
        }
    }

    fun setPassWord(password: String) {
        val enPassword = password.encrypt()
        val paramBean: HashMap<String, String> = HashMap()
        // Reads CacheTool.token at call time and sends it without encryption, unlike the password.
        paramBean["token"] = CacheTool.token
        paramBean["password"] = enPassword
        viewModelScope.launch(exception) {
            val result = service.setPassword(paramBean)
            setPassLiveData.postValue(result)
        }
    }

    /**
     * Unlike v2Login, the caller supplies the channel, every field goes through encryptWithKey()
     * rather than encrypt(), and the request goes to otherLogin.
     */
    fun toLogin(phone: String, code: String, smsCode: String, channel: String) {
        val paramBean = hashMapOf(
                "phone" to phone.encryptWithKey(),
                "code" to code.split("+").last().encryptWithKey(),
                "sms_code" to smsCode.encryptWithKey(),
                "channel" to channel.encryptWithKey())
        viewModelScope.launch(exception) {
            val result = service.otherLogin(paramBean)
            loginPhoneCodeLiveData.postValue(result)
        }
    }

    /**
     * Sends to forgetCommit with type "1". The country code is encrypted whole as p_code, without
     * the "+" split the other phone methods apply.
     */
    fun reSetUser(phone: String, code: String, password: String, countryCode: String) {
        val paramBean: HashMap<String, String> = HashMap()
        paramBean["phone"] = phone.encrypt()
        paramBean["code"] = code.encrypt()
        paramBean["password"] = password.encrypt()
        paramBean["type"] = "1".encrypt()
        paramBean["p_code"] = countryCode.encrypt()
        viewModelScope.launch(exception) {
            val result = service.forgetCommit(paramBean)
            resetUserLiveData.postValue(result)
        }
    }

    fun emailLogin(email: String, password: String) {
        val enEmail = email.encrypt()
        val enPass = password.encrypt()
        val channel = Channel.CHANNEL_EMAIL.value.encrypt()
        val paramBean: HashMap<String, String> = HashMap()
        paramBean["email"] = enEmail
        paramBean["password"] = enPass
        paramBean["channel"] = channel
        viewModelScope.launch(exception) {
            val result = service.v2Login(paramBean)
            emailLoginLiveData.postValue(result)
        }
    }

    /**
     * All five fields use encryptWithKey(), and only p_code has its "+" stripped.
     */
    fun bindPhone(username: String, password: String, phone: String, p_code: String, code: String){
        val paramBean = hashMapOf(
                "username" to username.encryptWithKey(),
                "password" to password.encryptWithKey(),
                "phone" to phone.encryptWithKey(),
                "p_code" to p_code.split("+").last().encryptWithKey(),
                "code" to code.encryptWithKey())
        viewModelScope.launch(exception) {
            val result = service.bindOtherPhone(paramBean)
            bindPhoneLiveData.postValue(result)
        }
    }
    /**
     * Calls the same endpoint as the email sendCode overload, but the result lands in
     * smsCodeLiveData.
     */
    fun sendSmsCode(email: String) {
        val encryptEmail = email.encrypt()
        val paramBean: HashMap<String, String> = HashMap()
        paramBean["email"] = encryptEmail
        viewModelScope.launch(exception) {
            val result = service.emailVerify(paramBean)
            smsCodeLiveData.postValue(result)
        }
    }

    /**
     * Type "2" here, against "1" in reSetUser, tells forgetCommit which reset path applies. This
     * version uses encrypt() and posts to forgetLiveData.
     */
    fun forgetCommit(email: String, code: String, password: String) {
        val paramBean: HashMap<String, String> = HashMap()
        paramBean["email"] = email.encrypt()
        paramBean["code"] = code.encrypt()
        paramBean["password"] = password.encrypt()
        paramBean["type"] = "2".encrypt()
        viewModelScope.launch(exception) {
            val result = service.forgetCommit(paramBean)
            forgetLiveData.postValue(result)
        }
    }

    /**
     * The caller picks the type. Results go to forgetpassLiveData, the same field as the email
     * overload below.
     */
    fun forgetPass(phone: String, code: String, password: String, type: String, p_code: String) {
        val paramBean = hashMapOf("phone" to phone.encryptWithKey(),
                "code" to code.encryptWithKey(),
                "password" to password.encryptWithKey(),
                "type" to type.encryptWithKey(),
                "p_code" to p_code.split("+").last().encryptWithKey())
        viewModelScope.launch(exception) {
            val result = service.forgetCommit(paramBean)
            forgetpassLiveData.postValue(result)
        }
    }

    /**
     * Single-argument email overload. It posts to sendCodeLiveData, the field the phone version
     * uses, and leaves sentVoice unchanged.
     */
    fun sendCode(email: String) {
        val encryptEmail = email.encrypt()
        val paramBean: HashMap<String, String> = HashMap()
        paramBean["email"] = encryptEmail
        viewModelScope.launch(exception) {
            val result = service.emailVerify(paramBean)
            sendCodeLiveData.postValue(result)
        }
    }

    /**
     * Email reset with type fixed at "2" and all fields through encryptWithKey(). forgetCommit
     * sends the same fields through encrypt() and posts to forgetLiveData instead.
     */
    fun forgetPass(email: String, code: String, password: String) {
        val paramBean: HashMap<String, String> = hashMapOf("email" to email.encryptWithKey(),
                "code" to code.encryptWithKey(),
                "password" to password.encryptWithKey(),
                "type" to "2".encryptWithKey())
        viewModelScope.launch(exception) {
            val result = service.forgetCommit(paramBean)
            forgetpassLiveData.postValue(result)
        }
    }
}
