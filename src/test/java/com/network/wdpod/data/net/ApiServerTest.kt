/*
 * Each test signs in with its own phone number through AppHost, then calls HttpService directly.
 * It checks both the decoded answers and what the server recorded, reading request fields back
 * with f, raw or headers. Server helpers such as certify, grantMembership, addDevice and
 * registerEmail change account state between calls.
 */
package com.network.wdpod.data.net

import androidx.lifecycle.LiveData
import apiserver.ApiServer
import com.network.wdpod.AppHost
import com.google.gson.Gson
import com.network.wdpod.base.BaseViewModel
import com.network.wdpod.data.entity.Error20050Data
import com.network.wdpod.data.entity.UserLoginEntity
import com.network.wdpod.ext.encrypt
import com.network.wdpod.utils.CacheTool
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's network layer (HttpService over ApiCall's three clients) against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class ApiServerTest {
    private val server = ApiServer.shared
    private val service = HttpService.httpService

    /**
     * postValue delivers through the main thread, so the looper must be idled until the value
     * appears.
     */
    private fun <T> LiveData<T>.await(): T {
        AppHost.idleUntil { value != null }
        return value!!
    }

    @Test
    fun fieldsAndCommonParamsAreReadAndTheTokenOpensUserInfo() {
        val user = AppHost.signIn("13800000001")
        assertEquals("1", user.isSetPwd)
        val login = server.calls("/api/v2/user/login").last()
        assertEquals("13800000001", login.f("phone"))
        // The login request's common parameters are checked: fixed platform, device type, app and
        // channel values, plus the device mask from CacheTool.
        assertEquals(listOf("1", "1", "wdpod", "2", CacheTool.getMaskId()), listOf("platform", "device_type", "app", "app_channel", "device").map { login.f(it) })

        val viewModel = BaseViewModel()
        viewModel.getUserInfo()
        val info = viewModel.userInfoLiveData.await()
        assertEquals(200, info.code)
        assertEquals(1, Gson().fromJson(info.data, UserLoginEntity::class.java).isNewUser)
        assertEquals(user.token, server.calls("/api/user/user-info").last().raw("token"))

        runBlocking { service.logoutUser() }
        // After logout, the same user's info request answers 10047 instead of 200.
        assertEquals(10047, runBlocking { service.getUserInfo(hashMapOf("username" to user.username!!.encrypt())) }.code)
    }

    @Test
    fun v2AnswersAreDecodedAndV3SendsCurrentHeaders() = runBlocking {
        val user = AppHost.signIn("13800000002")
        val v2 = HttpService.getHttpServiceV2()
        val list = v2.staticServerList(hashMapOf("split" to "1".encrypt()))
        assertEquals(200, list.code)
        val beijing = list.data!!.b.single()
        assertEquals("127.0.0.2", beijing.cities.single().servers.first().serverIp)
        // An unknown server id answers 10038.
        assertEquals(10038, v2.serverInfo(hashMapOf("id" to "999".encrypt(), "password" to "".encrypt())).code)
        // The v2 client's request to the server list carries a non-empty authorization header.
        assertTrue(server.calls("/api/v4/server/list").last().headers["authorization"]!!.isNotEmpty())

        val img = java.io.File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val upload = HttpService.getHttpServiceV3().uploadImg(
            RequestBody.create("multipart/form-data; charset=utf-8".toMediaTypeOrNull(), CacheTool.token),
            MultipartBody.Part.createFormData("img", img.name, RequestBody.create("image/jpg".toMediaTypeOrNull(), img)))
        assertEquals(200, upload.code)
        val headers = server.calls("/api/user/update-avatar").last().headers
        assertEquals(user.token, headers["token"])
        // The V3 upload carries the signed-in user's token and the encrypted platform as headers.
        assertEquals("1".encrypt(), headers["platform"])
    }

    @Test
    fun checkAndLoginAnswerTheCodesTheScreensBranchOn() = runBlocking {
        val user = AppHost.signIn("13800000003")
        suspend fun check(password: String) = service.checkConnect(hashMapOf("username" to user.username!!.encrypt(), "password" to password.encrypt(), "type" to "2".encrypt()))
        // The answer codes follow the account's state in order: 10027 for a wrong password, 20012
        // before certification, and 20050 with a payment URL on the server. After that comes 200
        // with membership, then 20001 once two more devices are added.
        assertEquals(10027, check("wrong").code)
        assertEquals(20012, check("").code)
        server.certify(user.username!!)
        val unpaid = check("")
        assertEquals(20050, unpaid.code)
        assertTrue(Gson().fromJson(unpaid.data, Error20050Data::class.java).url.startsWith(server.url))
        server.grantMembership(user.username!!)
        assertEquals(200, check("").code)
        server.addDevice(user.username!!, "other-1", "Pad")
        server.addDevice(user.username!!, "other-2", "Phone")
        assertEquals(20001, check("").code)

        server.registerEmail("a@example.com", "secret1")
        val email = hashMapOf("email" to "a@example.com".encrypt(), "password" to "secret1".encrypt(), "channel" to "5".encrypt())
        // An email account answers 10062 before a phone is set on its server record, and 10060
        // after.
        assertEquals(10062, service.v2Login(email).code)
        server.account("a@example.com")!!.phone = "13800000004"
        assertEquals(10060, service.v2Login(email).code)
    }
}
