/*
 * Declares the app's HTTP API as a Retrofit interface, one method per endpoint, with every call a
 * POST. Most methods take a string map as the request body, defaulting to empty, and are either
 * suspend functions or return LiveData. The companion hands out ready instances taken from
 * ApiCall, so callers never build the service themselves. Several paths are declared more than
 * once under different method names or result types, so the same request can be read as a typed
 * entity or as raw JSON.
 */
package com.network.wdpod.data.net

import androidx.lifecycle.LiveData
import com.google.gson.JsonElement
import com.network.wdpod.data.entity.ApiResponse
import com.network.wdpod.data.entity.ApplychangePhoneEntity
import com.network.wdpod.data.entity.AvatarEntity
import com.network.wdpod.data.entity.ConfigBannerEntity
import com.network.wdpod.data.entity.ConnectEntity
import com.network.wdpod.data.entity.DeviceManagerEntity
import com.network.wdpod.data.entity.GameListEntity
import com.network.wdpod.data.entity.GeographicData
import com.network.wdpod.data.entity.HelpCenterEntity
import com.network.wdpod.data.entity.NoticeEntity
import com.network.wdpod.data.entity.OrderEntity
import com.network.wdpod.data.entity.ProductEntity
import com.network.wdpod.data.entity.ReportActiveEntity
import com.network.wdpod.data.entity.ServerItem
import com.network.wdpod.data.entity.TxlogsConfigEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface HttpService {
    companion object {
        /**
         * Every path below begins with a slash. Retrofit resolves such a path against the host of
         * the base URL and drops any path segment the base URL carries.
         */
        const val BASE_URL = "https://api.service.example"

        /**
         * A getter, so ApiCall.retrofit runs on every access instead of being stored once in
         * the companion.
         */
        val httpService: HttpService
            get() = ApiCall.retrofit

        /**
         * Returns the interface from ApiCall.retrofitV2 on each call. The method set is the same
         * as httpService, so which instance a caller picks decides only the Retrofit configuration
         * the request goes through, not which endpoints exist.
         */
        fun getHttpServiceV2(): HttpService {
            return ApiCall.retrofitV2
        }

        /**
         * Like getHttpServiceV2, but backed by ApiCall.retrofitV3.
         */
        fun getHttpServiceV3(): HttpService {
            return ApiCall.retrofitV3
        }
    }

    //获取txlogs配置
    @POST("/api/config/txlogs-config")
    suspend fun txlogsConfig(@Body params: Map<String, String> = emptyMap()): ApiResponse<TxlogsConfigEntity>

    /**
     * The empty-map default lets callers omit the argument. A body is still sent, built from
     * whatever the converter makes of an empty map.
     */
    @POST("/api/report/active")
    suspend fun reportActive(@Body params: Map<String, String> = emptyMap()): ApiResponse<ReportActiveEntity>

    //获取静态服务器列表
    @POST("/api/v4/server/list")
    suspend fun staticServerList(@Body params: Map<String, String> = emptyMap()): ApiResponse<GeographicData>

    /**
     * Retrofit suspend functions that return a body type throw HttpException on a non-2xx status,
     * so callers of this and the other suspend methods must catch it rather than expect an error
     * inside ApiResponse.
     */
    @POST("/api/v2/connecting/black-package")
    suspend fun blackPackage(@Body params: Map<String, String> = emptyMap()): ApiResponse<List<String>>

    /**
     * Returns LiveData rather than suspending. Retrofit accepts this return type only if the
     * instance it was built with has a call adapter for LiveData. The same applies to
     * registerUserV2 and heartbeat.
     */
    @POST("/api/server/server-info")
    fun serInfo(@Body params: Map<String, String> = emptyMap()): LiveData<ApiResponse<Any?>?>

    //建立连接
    @POST("/api/connecting/connecting")
    suspend fun connectOn(@Body params: Map<String, String> = emptyMap()): ApiResponse<ConnectEntity>

    //注册
    @POST("/api/user/register")
    suspend fun registerUser(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    //注册 v2
    @POST("/api/user/register-v2")
    fun registerUserV2(@Body params: Map<String, String> = emptyMap()): LiveData<ApiResponse<Any?>?>

    //重置密码
    @POST("/api/user/retrieve-password")
    suspend fun forgetCommit(@Body params: Map<String, String> = emptyMap()): ApiResponse<JsonElement>

    //获取验证码
    @POST("/api/sms/send-code")
    suspend fun sendCode(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    //获取验证码 V2
    @POST("/api/sms/send-code-v2")
    suspend fun sendCodeV2(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    //获取全局配置
    @POST("/api/config/mobile")
    suspend fun bannerConfig(@Body params: Map<String, String> = emptyMap()): ApiResponse<ConfigBannerEntity>

    /**
     * Same path and body as bannerConfig. Only the declared type differs: the outer response and
     * the data are nullable here, so callers must handle null where bannerConfig promises a value.
     */
    @POST("/api/config/mobile")
    suspend fun configInfo(@Body params: Map<String, String> = emptyMap()): ApiResponse<ConfigBannerEntity?>?

    //保持心跳
    @POST("/api/connecting/heartbeat")
    fun heartbeat(@Body params: Map<String, String> = emptyMap()): LiveData<ApiResponse<Any?>?>

    //获取动态服务器列表
    @POST("/api/v4/server/info")
    suspend fun serverInfo(@Body params: Map<String, String> = emptyMap()): ApiResponse<JsonElement>

    //生成subinfo
    @POST("/api/v2/user/start-phone-change")
    suspend fun otherPhoneChange(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    //校验subinfo
    @POST(" /api/certify/phone-change")
    suspend fun certifyPhoneChange(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    //完成subinfo
    @POST("/api/user/bind-phone")
    suspend fun bindOtherPhone(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    //密码登录
    @POST("/api/v2/user/login")
    suspend fun v2Login(@Body params: Map<String, String> = emptyMap()): ApiResponse<JsonElement>

    //其他方式登录
    @POST("/api/v2/user/login")
    suspend fun otherLogin(@Body params: Map<String, String> = emptyMap()): ApiResponse<JsonElement>

    //绑定手机
    @POST("/api/user/bind-phone")
    suspend fun bindPhone(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    //设置密码
    @POST("/api/v2/user/set-password")
    suspend fun setPassword(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    //获取用户信息
    @POST("/api/user/user-info")
    suspend fun getUserInfo(@Body params: Map<String, String> = emptyMap()): ApiResponse<JsonElement>

    /**
     * Posts to /api/game/list and parses the reply as GameListEntity.
     */
    @POST("/api/game/list")
    suspend fun gameList(@Body params: Map<String, String> = emptyMap()): ApiResponse<GameListEntity>

    /**
     * Only the ApiResponse wrapper is read from the reply; its data is typed Any, so the content
     * is not bound to an entity.
     */
    @POST("/api/connecting/device-rename")
    suspend fun deviceRename(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    //设备列表
    @POST("/api/connecting/devices")
    suspend fun devicesList(@Body params: Map<String, String> = emptyMap()): ApiResponse<DeviceManagerEntity>

    /**
     * A separate endpoint from offlineDevice. Both reply with an untyped ApiResponse.
     */
    @POST("/api/connecting/delete")
    suspend fun deleteDevice(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    //断开连接
    @POST("/api/connecting/offline")
    suspend fun offlineDevice(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    //消息中心
    @POST("/api/other/message")
    suspend fun otherMessage(@Body params: Map<String, String> = emptyMap()): ApiResponse<List<NoticeEntity>>

    //帮助中心
    @POST("/api/other/help")
    suspend fun otherHelp(@Body params: Map<String, String> = emptyMap()): ApiResponse<List<HelpCenterEntity>>

    //我的账单
    @POST("/api/order/order-list")
    suspend fun orderList(@Body params: Map<String, String> = emptyMap()): ApiResponse<OrderEntity>

    //上传头像
    @Multipart
    @POST("/api/user/update-avatar")
    suspend fun uploadImg(
        @Part("token") token: RequestBody?,
        @Part imagePart: MultipartBody.Part?
    ): ApiResponse<AvatarEntity>

    //登出账号
    @POST("/api/user/logout")
    suspend fun logoutUser(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    //注销账号
    @POST("/api/user/destroy-account")
    suspend fun destroyUser(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    //邮箱验证
    @POST("/api/email/verify")
    suspend fun emailVerify(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    /**
     * The reply is bound to ApplychangePhoneEntity. The phone-change calls below post to other
     * paths.
     */
    @POST("/api/v2/user/apply-phone-change")
    suspend fun applyPhoneChange(@Body params: Map<String, String> = emptyMap()): ApiResponse<ApplychangePhoneEntity>

    /**
     * Same path as otherPhoneChange with the same untyped result, so either name sends an
     * identical request.
     */
    @POST("/api/v2/user/start-phone-change")
    suspend fun resetOtherPhone(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    /**
     * The data is read as a list of ServerItem, unlike staticServerList, which binds
     * GeographicData.
     */
    @POST("/api/server/search")
    suspend fun serverSearch(@Body params: Map<String, String> = emptyMap()): ApiResponse<List<ServerItem>>

    /**
     * Shares ProductEntity with dynamicProductList, so a change to that entity affects how both
     * lists are parsed.
     */
    @POST("/api/product/static-list")
    suspend fun staticProductList(@Body params: Map<String, String> = emptyMap()): ApiResponse<List<ProductEntity>>

    /**
     * Posts to the dynamic product path; the reply is parsed the same way as staticProductList.
     */
    @POST("/api/product/dynamic-list")
    suspend fun dynamicProductList(@Body params: Map<String, String> = emptyMap()): ApiResponse<List<ProductEntity>>

    /**
     * The data is left as a JsonElement, so the caller parses it.
     */
    @POST("/api/connecting/check")
    suspend fun checkConnect(@Body params: Map<String, String> = emptyMap()): ApiResponse<JsonElement>

    /**
     * Same path as connectOn, but the data stays raw JSON instead of being bound to ConnectEntity.
     */
    @POST("/api/connecting/connecting")
    suspend fun connectConnect(@Body params: Map<String, String> = emptyMap()): ApiResponse<JsonElement>

    /**
     * Posts to /api/connecting/stop; the reply data is untyped.
     */
    @POST("/api/connecting/stop")
    suspend fun connectStop(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    /**
     * Posts to /api/connecting/error; only the ApiResponse wrapper is used.
     */
    @POST("/api/connecting/error")
    suspend fun connectError(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    /**
     * The reply data stays a JsonElement, so its structure is handled where the call is made.
     */
    @POST("/api/user-balance/jsq-log")
    suspend fun detailList(@Body params: Map<String, String> = emptyMap()): ApiResponse<JsonElement>

    /**
     * Posts to /api/report/device with an untyped result, like reportConnectFail.
     */
    @POST("/api/report/device")
    suspend fun reportDevice(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>

    /**
     * Posts to /api/report/connect-fail; the reply data is untyped.
     */
    @POST("/api/report/connect-fail")
    suspend fun reportConnectFail(@Body params: Map<String, String> = emptyMap()): ApiResponse<Any>
}
