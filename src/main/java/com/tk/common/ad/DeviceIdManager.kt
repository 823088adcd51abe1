/*
 * Obtains device identifiers and caches them in the default MMKV store, preferring an OAID and,
 * below Android 10, falling back to the IMEI. One shared instance, built on the application
 * context, owns the store. The cached getters only read it. The suspend getters read it unless
 * forceRefresh is set, and otherwise call the fetch functions. Each successful fetch writes its
 * own key, getDeviceId also writes the combined identifier and a timestamp, and clearAll removes
 * all four keys.
 */
package com.tk.common.ad

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.tencent.mmkv.MMKV

/**
 * 设备标识管理器
 * 使用 MMKV 存储获取的 OAID、IMEI 等设备标识，避免重复获取
 */
class DeviceIdManager private constructor(private val context: Context) {

    companion object {
        private const val TAG = "DeviceIdManager"

        @Volatile
        private var instance: DeviceIdManager? = null

        /**
         * Double-checked locking re-reads the volatile field inside the lock, so only one instance
         * is created and later context arguments are ignored.
         */
        fun getInstance(context: Context): DeviceIdManager {
            return instance ?: synchronized(this) {
                instance ?: DeviceIdManager(context.applicationContext).also { instance = it }
            }
        }
    }

    private val mmkv: MMKV = run {
        MMKV.initialize(context)
        MMKV.defaultMMKV()
    }

    private object Keys {
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_OAID = "device_oaid"
        const val KEY_IMEI = "device_imei"
        const val KEY_LAST_UPDATE_TIME = "last_update_time"
    }

    /**
     * An empty stored string is treated like a missing one and yields null.
     */
    fun getCachedDeviceId(): String? = mmkv.decodeString(Keys.KEY_DEVICE_ID)?.takeIf { it.isNotEmpty() }

    fun getCachedOAID(): String? = mmkv.decodeString(Keys.KEY_OAID)?.takeIf { it.isNotEmpty() }

    fun getCachedIMEI(): String? = mmkv.decodeString(Keys.KEY_IMEI)?.takeIf { it.isNotEmpty() }
    @get:JvmName("cachedDeviceId") val cachedDeviceId get() = getCachedDeviceId()
    @get:JvmName("cachedOAID") val cachedOAID get() = getCachedOAID()
    @get:JvmName("cachedIMEI") val cachedIMEI get() = getCachedIMEI()

    /**
     * Without forceRefresh, a cached identifier skips all fetching. With it, a failed fetch
     * returns null but leaves the previously cached identifier in place.
     */
    suspend fun getDeviceId(forceRefresh: Boolean = false): String? {
        if (!forceRefresh) {
            getCachedDeviceId()?.let {
                Log.d(TAG, "返回缓存的设备标识")
                return it
            }
        }

        // 均优先获取 OAID，Android 10 以下 OAID 获取失败时降级获取 IMEI
        val id = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.d(TAG, "Android 10+，获取 OAID")
            fetchOAID()
        } else {
            Log.d(TAG, "Android 10 以下，优先获取 OAID")
            val oaid = fetchOAID()
            if (oaid.isNullOrEmpty()) {
                Log.d(TAG, "OAID 获取失败，降级获取 IMEI")
                fetchIMEI()
            } else oaid
        }

        // Only a non-empty result is stored, so the timestamp marks the last successful fetch.
        if (!id.isNullOrEmpty()) {
            mmkv.encode(Keys.KEY_DEVICE_ID, id)
            mmkv.encode(Keys.KEY_LAST_UPDATE_TIME, System.currentTimeMillis())
            Log.d(TAG, "设备标识已缓存")
        } else {
            Log.w(TAG, "设备标识获取失败")
        }

        return id
    }

    /**
     * forceRefresh only skips reading the cache; fetchOAID still stores any new value.
     */
    suspend fun getOAID(forceRefresh: Boolean = false): String? {
        if (!forceRefresh) getCachedOAID()?.let {
            Log.d(TAG, "返回缓存的 OAID")
            return it
        }
        return fetchOAID()
    }

    suspend fun getIMEI(forceRefresh: Boolean = false): String? {
        // Checked before the cache, so on Android 10+ a previously cached IMEI is never returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.w(TAG, "Android 10+ 不支持获取 IMEI")
            return null
        }
        if (!forceRefresh) getCachedIMEI()?.let {
            Log.d(TAG, "返回缓存的 IMEI")
            return it
        }
        return fetchIMEI()
    }

    @SuppressLint("HardwareIds")
    private suspend fun fetchOAID(): String? = MsaOaidHelper.getOaid(context)?.takeIf { it.isNotEmpty() }?.also {
        mmkv.encode(Keys.KEY_OAID, it)
        Log.d(TAG, "OAID 获取成功并已缓存")
    } ?: null.also { Log.w(TAG, "OAID 获取结果为空") }

    @SuppressLint("HardwareIds", "MissingPermission")
    private suspend fun fetchIMEI(): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return null

        // Any exception during the lookup is logged and turned into null, so callers never receive
        // a thrown error from here.
        return try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED
            ) {

                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                val deviceImei = telephonyManager?.run {
                    // From Android O the imei property is tried first, and if it throws, the older
                    // deviceId property is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            imei
                        } catch (e: Exception) {
                            deviceId
                        }
                    } else deviceId
                }

                deviceImei.takeIf { !it.isNullOrEmpty() }?.also {
                    mmkv.encode(Keys.KEY_IMEI, it)
                    Log.d(TAG, "IMEI 获取成功并已缓存")
                } ?: null.also { Log.w(TAG, "IMEI 获取结果为空") }
            } else {
                Log.w(TAG, "缺少 READ_PHONE_STATE 权限")
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, "IMEI 获取失败", e)
            null
        }
    }

    fun clearAll() {
        mmkv.run {
            removeValueForKey(Keys.KEY_DEVICE_ID)
            removeValueForKey(Keys.KEY_OAID)
            removeValueForKey(Keys.KEY_IMEI)
            removeValueForKey(Keys.KEY_LAST_UPDATE_TIME)
        }
        Log.d(TAG, "所有设备标识缓存已清除")
    }

    /**
     * Returns 0 when no identifier has ever been stored or after clearAll.
     */
    fun getLastUpdateTime(): Long = mmkv.decodeLong(Keys.KEY_LAST_UPDATE_TIME, 0)
}
