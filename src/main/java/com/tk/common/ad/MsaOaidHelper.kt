/*
 * Obtains the device OAID through MdidSdkHelper, turning the SDK's listener callback into a
 * suspend function that returns null instead of throwing. Each call registers the assets
 * certificate if that has not yet succeeded, sets a global timeout, then starts InitSdk asking
 * only for the OAID. Both the listener and the returned code can finish the call, and each checks
 * isActive, so only the first resume takes effect. The volatile isCertInitialized flag is shared
 * by every call: InitCert's success sets it, and resetCertificate clears it so the next call
 * registers again.
 */
package com.tk.common.ad

import android.content.Context
import android.util.Log
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * MSA OAID 获取辅助类
 */
object MsaOaidHelper {

    private const val TAG = "MsaOaidHelper"

    // 是否开启 SDK 日志
    private const val SDK_LOG_ENABLED = false

    // 证书文件名（放在 assets 目录）
    private const val CERT_FILE_NAME = "com.network.wdpod.cert.pem"

    // 防止重复初始化
    @Volatile
    private var isCertInitialized = false

    // 超时时间（毫秒）
    private const val SDK_TIMEOUT = 5000L

    /**
     * 获取 OAID（异步，使用协程）
     * @param context Context
     * @return OAID 字符串，失败返回 null
     */
    suspend fun getOaid(context: Context): String? = suspendCancellableCoroutine { continuation ->
        try {
            // 1. 初始化证书（必须在调用 InitSdk 之前）
            if (!isCertInitialized) {
                // A failed or skipped registration leaves the flag false, so every later call
                // tries again.
                initCertificate(context)
            }

            // 2. 设置超时时间 - 必须在 InitSdk 之前调用
            try {
                // This catches Error rather than Exception because the outer handler only sees
                // Exception, and SDK linkage errors would otherwise escape.
                MdidSdkHelper.setGlobalTimeout(SDK_TIMEOUT)
            } catch (e: Error) {
                Log.e(TAG, "设置超时失败", e)
            }

            // 3. 初始化 SDK 并获取 OAID
            // 添加时间监听，记录获取耗时
            val startTime = System.nanoTime()

            // The result is the SDK's return code, which handleSdkCode reads. The listener may run
            // before or after InitSdk returns. Checking isActive everywhere stops a second resume,
            // which would throw IllegalStateException.
            val result = try {
                // 参数依次为：是否开启日志、获取 OAID、获取 VAID、获取 AAID
                MdidSdkHelper.InitSdk(
                    context,
                    SDK_LOG_ENABLED,
                    true,
                    false,
                    false,
                        object : IIdentifierListener {
                            override fun onSupport(idSupplier: IdSupplier?) {
                                // 记录获取耗时
                                val elapsedTime = (System.nanoTime() - startTime) / 1_000_000.0f
                                if (idSupplier == null) {
                                    Log.w(TAG, "IdSupplier 为 null")
                                    if (continuation.isActive) {
                                        continuation.resume(null)
                                    }
                                    return
                                }

                                val isSupported = idSupplier.isSupported
                                val oaid = idSupplier.oaid
                                // Only the first eight characters of the OAID are logged.
                                Log.d(
                                    TAG,
                                    "OAID 获取结果: 支持=$isSupported, OAID=${oaid?.take(8)}..., 耗时=${elapsedTime}ms"
                                )

                                if (continuation.isActive) {
                                    // An empty OAID becomes null, so callers only need one check.
                                    continuation.resume(if (!oaid.isNullOrEmpty()) oaid else null)
                                }
                            }
                        }
                    )
            } catch (e: Error) {
                Log.e(TAG, "调用 SDK 异常", e)
                if (continuation.isActive) {
                    continuation.resume(null)
                }
                // This leaves the lambda early and skips handleSdkCode, since there is no code to
                // read.
                return@suspendCancellableCoroutine
            }

            // 4. 处理返回码
            handleSdkCode(result, continuation)

        } catch (e: Exception) {
            Log.e(TAG, "获取 OAID 异常", e)
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }
    }

    /**
     * 获取 OAID（同步方式，阻塞调用）
     * 注意：不要在主线程调用此方法，建议使用 getOaid() 异步方法
     * @param context Context
     * @return OAID 字符串，失败返回 null
     */
    fun getOaidBlocking(context: Context): String? {
        // runBlocking blocks the calling thread until either the listener or handleSdkCode resumes
        // the continuation.
        return runBlocking {
            getOaid(context)
        }
    }

    /**
     * 初始化证书
     *
     * 流程：
     * 1. 从 assets 目录读取证书文件
     * 2. 调用 MdidSdkHelper.InitCert() 初始化证书
     */
    private fun initCertificate(context: Context) {
        if (isCertInitialized) {
            return // 已经初始化过，直接返回
        }

        try {
            // 1. 从 assets 目录读取证书文件内容
            val certContent = loadCertFromAssets(context, CERT_FILE_NAME)

            // loadCertFromAssets returns an empty string on a read failure, so an empty file and a
            // missing file both end here without calling InitCert.
            if (certContent.isEmpty()) {
                Log.e(TAG, "证书文件为空")
                return
            }

            // 2. 初始化证书
            val initResult = MdidSdkHelper.InitCert(context, certContent)
            // The flag copies InitCert's result, so a false result keeps the next getOaid call
            // retrying.
            isCertInitialized = initResult

            if (initResult) {
                Log.d(TAG, "证书初始化成功")
            } else {
                Log.e(TAG, "证书初始化失败")
            }

        } catch (e: Error) {
            Log.e(TAG, "证书初始化异常", e)
        }
    }

    /**
     * 从 assets 目录读取证书文件内容
     *
     * @param context Context
     * @param fileName 证书文件名
     * @return 证书文件内容，失败返回空字符串
     */
    private fun loadCertFromAssets(context: Context, fileName: String): String {
        return try {
            // The use blocks close the reader and the stream even if readText throws.
            context.assets.open(fileName).use { inputStream ->
                BufferedReader(InputStreamReader(inputStream)).use { reader ->
                    reader.readText() // Kotlin 扩展函数，读取所有文本
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "加载证书文件失败: $fileName", e)
            ""
        }
    }

    /**
     * 处理 SDK 返回码
     */
    private fun handleSdkCode(
        code: Int,
        continuation: CancellableContinuation<String?>
    ) {
        // Five of the listed codes resume with null. Two codes leave the result to the listener.
        // Any other code is only logged and does not resume here.
        when (code) {
            1008611 -> {
                // 设备厂商不支持
                Log.w(TAG, "设备厂商不支持")
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }
            1008612 -> {
                // 设备不支持
                Log.w(TAG, "设备不支持")
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }
            1008613 -> {
                // 加载配置文件错误
                Log.e(TAG, "加载配置文件失败")
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }
            // The continuation is not resumed here, because the listener is left to deliver the
            // value.
            1008614 -> {
                // 结果会延迟返回（异步）
                Log.d(TAG, "结果延迟返回（异步）")
                // 异步模式会通过回调返回结果，这里不需要处理
            }
            1008615 -> {
                // SDK 调用错误
                Log.e(TAG, "SDK 调用错误")
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }
            1008616 -> {
                // 证书初始化失败或证书无效
                Log.e(TAG, "证书未初始化或证书无效")
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }
            1008610 -> {
                // 结果立即返回（同步）
                Log.d(TAG, "结果立即返回（同步）")
                // 同步模式会直接通过监听器返回结果，这里不需要处理
            }
            else -> {
                Log.w(TAG, "未知返回码: $code")
            }
        }
    }

    /**
     * 重置证书初始化状态
     */
    @Synchronized
    fun resetCertificate() {
        // After a reset, the next getOaid call reads the certificate from assets again and calls
        // InitCert again.
        isCertInitialized = false
        Log.d(TAG, "证书初始化状态已重置")
    }
}
