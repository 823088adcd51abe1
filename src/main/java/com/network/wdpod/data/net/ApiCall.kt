/*
 * Builds and caches the Retrofit HttpService clients used for API calls. The three services share
 * one Gson converter and one base URL. The converter's deserializers turn raw JSON values into
 * ProvinceItem and ServerItem enum types. Each service is backed by its own OkHttpClient with a
 * different interceptor chain. A service is created on the first read of its getter and stored in
 * a lateinit field, so later reads return the same instance and the client it was built with.
 */
package com.network.wdpod.data.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.network.wdpod.data.entity.ProvinceItem
import com.network.wdpod.data.entity.ServerItem
import com.network.wdpod.data.net.interceptor.BaseResponseInterceptor
import com.network.wdpod.data.net.interceptor.CommonRequestParamsInterceptor
import com.network.wdpod.data.net.interceptor.HeaderInterceptor
import com.network.wdpod.data.net.interceptor.LogInterceptor
import com.network.wdpod.data.net.interceptor.RequestParamsInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiCall {
    /**
     * Milliseconds, so 30000 gives a 30 second connect, read and write timeout on all three
     * clients.
     */
    private const val DEFAULT_TIMEOUT = 30000
    private lateinit var SERVICE_V3: HttpService
    //通过lazy进行初始化并且该对象由线程安全保证，只会进行一次初始化
    private val gson: Gson by lazy {
        // Each adapter passes the raw JSON value to that enum's fromValue: as a string for
        // LevelType and InternetServiceProvider, and as an int for RunStatus. A null element
        // reaches fromValue as null.
        GsonBuilder()
            .registerTypeAdapter(
                ProvinceItem.LevelType::class.java
                , JsonDeserializer { json, typeOfT, context -> ProvinceItem.LevelType.fromValue(json?.asString) })
            .registerTypeAdapter(ServerItem.RunStatus::class.java
                , JsonDeserializer { json, typeOfT, context -> ServerItem.RunStatus.fromValue(json?.asInt) })
            .registerTypeAdapter(
                ServerItem.InternetServiceProvider::class.java
                , JsonDeserializer { json, typeOfT, context -> ServerItem.InternetServiceProvider.fromValue(json?.asString) })
            .create()
    }
    /**
     * Logs full request and response bodies; only the okHttp client adds it.
     */
    val logging: HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    private lateinit var SERVICE: HttpService

    private lateinit var SERVICE_V2: HttpService;

    // The system property "wdpod.api.url" points the API at another host (a server on this machine).
    private val baseUrl: String get() = System.getProperty("wdpod.api.url", HttpService.BASE_URL)

    val retrofit: HttpService
        get() {
            // The base URL and client are captured only when the service is first created, so
            // changing the system property afterwards does not affect an existing service.
            if (!::SERVICE.isInitialized) {
                SERVICE = Retrofit.Builder().client(okHttp)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .baseUrl(baseUrl).build()
                    .create(HttpService::class.java)
            }
            return SERVICE
        }

    val retrofitV2: HttpService
        get() {
            if (!::SERVICE_V2.isInitialized) {
                SERVICE_V2 = Retrofit.Builder().client(okHttpV2)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .baseUrl(baseUrl).build()
                    .create(HttpService::class.java)
            }
            return SERVICE_V2
        }

    val retrofitV3: HttpService
        get() {
            if (!::SERVICE_V3.isInitialized) {
                SERVICE_V3 = Retrofit.Builder().client(okHttpV3)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .baseUrl(baseUrl).build()
                    .create(HttpService::class.java)
            }
            return SERVICE_V3
        }

    /**
     * Each read builds a new client. Interceptors run in the order added on the way out and in
     * reverse on the way back. So the request gets its common parameters before
     * BaseResponseInterceptor sends it on, and BaseResponseInterceptor decodes the response before
     * CommonRequestParamsInterceptor sees it.
     */
    val okHttpV2: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.readTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.addInterceptor(CommonRequestParamsInterceptor())
            builder.addInterceptor(BaseResponseInterceptor())
            builder.addInterceptor(HeaderInterceptor())
            return builder.build()
        }
    val okHttpV3: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.readTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            // Added before RequestParamsInterceptor, so it receives the request before that
            // interceptor runs and the response after it.
            builder.addInterceptor(LogInterceptor())
            builder.addInterceptor(RequestParamsInterceptor())
            return builder.build()
        }
    val okHttp: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.readTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            builder.writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            // Added ahead of CommonRequestParamsInterceptor, so the logged request is the one
            // before common parameters are added to its URL and body.
            builder.addInterceptor(logging)
            builder.addInterceptor(CommonRequestParamsInterceptor())
            return builder.build()
        }
}
