/*
 * Supplies app-wide helpers. Getter pairs expose fixed request identifiers and device facts such
 * as version, unique id, model, and an IMEI or OAID chosen by OS level. Fragment extensions wrap
 * Navigation calls, and view setup helpers configure ViewPager2 and RecyclerView. getAuthHeader
 * builds a timestamped JSON payload from the cached user and passes it through String.encrypt from
 * StringExt. The Context extensions read the current Wi-Fi connection, and extractDomainSafely
 * pulls one field out of JSON. Each @get:JvmName property only forwards to its function, so Java
 * callers get a plain getter name.
 */
package com.network.wdpod.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.network.wdpod.app.AppContext
import com.network.wdpod.data.entity.AuthEntity
import com.network.wdpod.ui.MyFragment
import com.network.wdpod.ui.VipFragment
import com.network.wdpod.ui.moddle.ModelFragment
import com.network.wdpod.utils.CacheTool
import com.tk.common.ad.DeviceIdManager

//版本名称
fun getVersion(): String = AppUtils.getAppVersionName()
@get:JvmName("version") val version get() = getVersion()

//唯一标识
fun getMask() = DeviceUtils.getUniqueDeviceId()
@get:JvmName("mask") val mask get() = getMask()

//平台
fun getPlatform() = "1"
@get:JvmName("platform") val platform get() = getPlatform()

//App标识
val app get() = "wdpod"

//App渠道
fun getAppChannel() = "2"
@get:JvmName("appChannel") val appChannel get() = getAppChannel()

//设备类型
val deviceType get() = "1"

//渠道
fun getChannel() = "1"

//推广渠道
val channelSource get() = "huawei"

//获取 IMEI
val imei: String get() {
    // When isAndroidVersionAtLeast10 is true the result is always an empty string. Otherwise the
    // cached IMEI is preferred and the cached device ID is the fallback, ending in an empty
    // string, so callers never receive null.
    val deviceIdManager = DeviceIdManager.getInstance(AppContext)
    //获取缓存的设备ID
    val deviceId = deviceIdManager.cachedDeviceId
    //Android系统版本10以上
    if (isAndroidVersionAtLeast10()) {
        return ""
    } else {
        return deviceIdManager.cachedIMEI ?: deviceId?:""
    }
}

//获取 OAID
val oaid: String get() {
    // Mirrors imei with the branches reversed. When isAndroidVersionAtLeast10 is true the cached
    // device ID is returned; otherwise the cached OAID is used. Both branches fall back to an
    // empty string.
    val deviceIdManager = DeviceIdManager.getInstance(AppContext)
    //获取缓存的设备ID
    val deviceId = deviceIdManager.cachedDeviceId
    //Android系统版本10以上
    if (isAndroidVersionAtLeast10()) {
        return deviceId?:""
    } else {
        return deviceIdManager.cachedOAID?:""
    }
}

//手机硬件型号
fun getModel() = Build.MANUFACTURER + " " + Build.MODEL
@get:JvmName("model") val model get() = getModel()

//手机系统版本
val osVersion get() = "Android " + DeviceUtils.getSDKVersionName()

//安卓ID
fun getMaskAndroidID() = CacheTool.getMaskId()
@get:JvmName("maskAndroidID") val maskAndroidID get() = getMaskAndroidID()

//当前版本
fun getVersionName(): String =
    AppContext.packageManager.getPackageInfo(AppContext.packageName, 0).versionName.toString()

//导航
fun Fragment.nav() = NavHostFragment.findNavController(this)

//跳转
@SuppressLint("ResourceType")
fun Fragment.navigate(@IdRes resId: Int, args: Bundle? = null) = findNavController().navigate(resId, args)

//高级跳转
@SuppressLint("ResourceType")
inline fun Fragment.navigate(@IdRes resId: Int, args: Bundle?,navOptions: NavOptions?,navigatorExtras: Navigator.Extras?) =
    findNavController().navigate(resId, args, navOptions, navigatorExtras)

//返回
@SuppressLint("ResourceType")
fun Fragment.navigateUp() {
    findNavController().navigateUp()
}

//主要主页面框架
fun ViewPager2.initMain(activity: AppCompatActivity): ViewPager2 {
    // Swiping is turned off, so pages change only from code. An offscreen limit of 3 with only 3
    // pages keeps every tab's fragment alive once it has been created.
    isUserInputEnabled = false
    offscreenPageLimit = 3;
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 3;
        }

        // Positions 0, 1 and 2 map to the three tabs. Any other position falls back to
        // ModelFragment, although getItemCount never yields a position above 2.
        override fun createFragment(position: Int): Fragment {
            when (position) {
                0 -> return VipFragment()
                1 -> return ModelFragment()
                2 -> return MyFragment()
            }
            return ModelFragment()
        }
    }
    return this
}

/**
 * Returns the same RecyclerView for chaining. setHasFixedSize(true) tells the list that adapter
 * changes do not alter its own size. Passing isScroll as false turns off nested scrolling, so an
 * enclosing scroll container handles the gestures.
 */
inline fun RecyclerView.init(
    layoutMan: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    return this.apply {
        layoutManager = layoutMan
        this.adapter = adapter
        setHasFixedSize(true)
        isNestedScrollingEnabled = isScroll
    }
}

/**
 * Divides by the display's scaledDensity; for example, 30px at a scaledDensity of 2.0 gives 15sp.
 */
fun Float.px2sp(): Float {
    val scale = AppContext.getResources().getDisplayMetrics().scaledDensity
    return (this / scale)
}

/**
 * Puts title, description and url on separate lines of one plain-text message. It always opens the
 * system chooser rather than sending straight to one app.
 */
fun Fragment.Share(title: String, description: String, url: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain" // 设置分享类型为纯文本

    // 设置分享内容
    val shareContent = StringBuffer().append(title + "\n")
        .append(description + "\n").append(url);
    intent.putExtra(Intent.EXTRA_TEXT, shareContent.toString())

    // 创建一个选择器，让用户选择分享的应用
    val chooserIntent = Intent.createChooser(intent, "分享")

    // 启动选择器
    startActivity(chooserIntent)
}

/**
 * The timestamp is in whole seconds, so 12345678 ms becomes "12345". A missing cached user gives
 * an empty id. The JSON is encrypted before it is returned, so the header never carries plain
 * JSON.
 */
fun getAuthHeader(): String {
    val loginEntity = CacheTool.getUser();
    val authEntity = AuthEntity(
        (System.currentTimeMillis() / 1000).toString(),
        loginEntity?.id ?: "",
        AppUtils.getAppVersionName(),
        "1"
    )
    return Gson().toJson(authEntity).encrypt()


}

/**
 * 获取WiFi的BSSID
 */
fun Context.getBSSID(): String? {
    // Returns null when connection info is missing or when any exception is thrown during the
    // lookup, including a failed cast of the system service.
    try {
        val wifiManager =
            this.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo: WifiInfo? = wifiManager.connectionInfo
        if (wifiInfo != null) {
            return wifiInfo.bssid
        } else return null
    } catch (e: Exception) {
        return null
    }
}

/**
 * 获取WiFi的SSID
 */
fun Context.getSSID(): String? {
    try {
        @Suppress("DEPRECATION")
        val wifiManager =
            this.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION")
        val wifiInfo: WifiInfo? = wifiManager.connectionInfo
        if (wifiInfo != null) {
            // Android wraps the SSID in double quotes, so every quote character is stripped; for
            // example, "\"Home\"" becomes Home.
            return wifiInfo.ssid?.replace("\"", "")
        } else return null
    } catch (e: Exception) {
        return null
    }
}

/**
 * 安全提取JSON中的Domain值
 * @param jsonString JSON字符串
 * @return Domain值，解析失败返回null
 */
fun extractDomainSafely(jsonString: String): String? {
    // Returns null when parsing yields no object, when Domain is absent or JSON null, or when any
    // exception is thrown. Syntax errors and other failures are only logged at debug level.
    return try {
        val gson = Gson()
        val jsonObject = gson.fromJson(jsonString, JsonObject::class.java)

        if (jsonObject != null &&
            jsonObject.has("Domain") &&
            !jsonObject.get("Domain").isJsonNull
        ) {
            jsonObject.get("Domain").asString
        } else {
            // 如果Domain字段不存在或为null
            null
        }
    } catch (e: JsonSyntaxException) {

        // JSON语法错误
        Log.d("","JSON解析错误: ${e.message}")
        null
    } catch (e: Exception) {
        // 其他异常
        Log.d("","未知错误: ${e.message}")
        null
    }
}
