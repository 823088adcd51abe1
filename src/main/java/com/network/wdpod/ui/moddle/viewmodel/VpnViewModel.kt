/*
 * Builds request maps for the VPN connection steps and device reports, sends each through the base
 * view model's service or serviceV2 inside a viewModelScope coroutine, and posts the response to a
 * matching LiveData for the UI to observe. Maps that identify the user read the username and
 * password from CacheTool and add getMaskAndroidID(), each passed through encrypt(). The methods
 * share no state beyond those cache reads, so they can be called in any order. A request runs only
 * while the view model lives, and a call that throws never reaches postValue.
 */
package com.network.wdpod.ui.moddle.viewmodel

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.JsonElement
import com.network.wdpod.app.AppContext
import com.network.wdpod.base.BaseViewModel
import com.network.wdpod.data.entity.ApiResponse
import com.network.wdpod.data.entity.ConfigBannerEntity
import com.network.wdpod.data.entity.ReportActiveEntity
import com.network.wdpod.data.entity.TxlogsConfigEntity
import com.network.wdpod.ext.encrypt
import com.network.wdpod.ext.getMask
import com.network.wdpod.ext.getMaskAndroidID
import com.network.wdpod.ext.getBSSID
import com.network.wdpod.ext.getSSID
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.EDeviceUtil
import com.network.wdpod.utils.ReportUtil
import kotlinx.coroutines.launch

class VpnViewModel: BaseViewModel() {
    /**
     * Each LiveData keeps only its latest response; postValue can be called from the coroutine's
     * thread, and rapid successive posts may reach observers as just the last one.
     */
    val checkResultLiveData = MutableLiveData<ApiResponse<JsonElement>>()
    val serverInfoLiveData = MutableLiveData<ApiResponse<JsonElement>>()
    val blackPackageLiveData = MutableLiveData<ApiResponse<List<String>>>()
    val configLiveData = MutableLiveData<ApiResponse<ConfigBannerEntity>>()
    val connectErrorResultLiveData = MutableLiveData<ApiResponse<Any>>()
    val connectStopLiveData = MutableLiveData<ApiResponse<Any>>()
    val connectConResultLiveData = MutableLiveData<ApiResponse<JsonElement>>()
    val reportDeviceLiveData = MutableLiveData<ApiResponse<Any>>()
    val txlogConfigLiveData = MutableLiveData<ApiResponse<TxlogsConfigEntity>>()
    val reportActiveLiveData = MutableLiveData<ApiResponse<ReportActiveEntity>>()

    /*
    * 连接前检测
    * */
     fun checkConnect() {
        // A missing user gives an empty username, so the username key is still always sent.
        val user = CacheTool.getUser()
        val map = HashMap<String, String>().also {
            it["username"] = "${user?.username ?: ""}".encrypt()
            it["password"] = CacheTool.getPassword().encrypt()
            it["type"] = "2".encrypt()
            it["mask"] = getMaskAndroidID().encrypt()
        }
        // The base class's exception context is passed to launch; if checkConnect throws,
        // checkResultLiveData keeps its previous value.
        viewModelScope.launch(exception) {
            service.checkConnect(map).let {
                checkResultLiveData.postValue(it)
            }
        }
    }

    /*
     * 服务器详情
     * */
     fun getServerInfo(serverId: String) {
        CacheTool.getUser()
        // Only the server id and the password are sent, so the server lookup does not depend on
        // the username.
        val map = HashMap<String, String>().also {
            it["id"] = serverId.encrypt()
            it["password"] = CacheTool.getPassword().encrypt()
        }
        viewModelScope.launch(exception) {
            // Unlike the other calls here, this request goes through serviceV2.
            serviceV2.serverInfo(map).let {
                serverInfoLiveData.postValue(it)
            }
        }
    }

    /*
     * 黑名单包名
     * */
    fun getBlackPackage() {
        // An empty map is sent, so the blacklist request carries no user or device fields.
        val map = HashMap<String, String>()
        viewModelScope.launch(exception) {
            service.blackPackage(map).let {
                blackPackageLiveData.postValue(it)
            }
        }
    }

    /*
     * 首页广告 首页公告
     * */
    fun getConfigInfo() {
        // An empty map is sent, so the banner and notice config does not vary by user.
        val map = HashMap<String, String>()
        viewModelScope.launch(exception) {
            service.bannerConfig(map).let {
                configLiveData.postValue(it)
            }
        }
    }

    /*
     * 连接异常上报
     * @serverId 服务器id
     * @connectIp 连接的ip
     * @model 当前的代理模式
     * */
     fun connectError(serverId: String, connectIp: String, model: String) {
        val user = CacheTool.getUser()
        // Built the same way as in connectStop, so a server can match an error to a stop for the
        // same server, IP and mode.
        val map = HashMap<String, String>().also {
            it["username"] = "${user?.username ?: ""}".encrypt()
            it["server_id"] = serverId.encrypt()
            it["connect_ip"] = connectIp.encrypt()
            it["proxy_mode"] = model.encrypt()
            it["password"] = CacheTool.getPassword().encrypt()
            it["mask"] = getMaskAndroidID().encrypt()
        }
        viewModelScope.launch(exception) {
            service.connectError(map).let {
                connectErrorResultLiveData.postValue(it)
            }
        }
    }

    /*
    *连接停止上报
    * @serverId 服务器id
    * @connectIp 连接的ip
    * @model 当前的代理模式
    * */
    fun connectStop(serverId: String, connectIp: String, model: String) {
        val user = CacheTool.getUser()
        // Six fields, all passed through encrypt(), matching the error report key for key.
        val map = HashMap<String, String>().also {
            it["username"] = "${user?.username ?: ""}".encrypt()
            it["server_id"] = serverId.encrypt()
            it["connect_ip"] = connectIp.encrypt()
            it["proxy_mode"] = model.encrypt()
            it["password"] = CacheTool.getPassword().encrypt()
            it["mask"] = getMaskAndroidID().encrypt()
        }
        viewModelScope.launch(exception) {
            service.connectStop(map).let {
                connectStopLiveData.postValue(it)
            }
        }
    }

    /*
    *连接成功上报
    * @serverId 服务器id
    * @connectIp 连接的ip
    * @model 当前的代理模式（不加密发送）
    * */
     fun connectCon(serverId: String, connectIp: String, model: String) {
        val user = CacheTool.getUser()
        // Besides the connection fields, this report adds the client IP cached on the user, or an
        // empty string when no user is cached.
        val map = HashMap<String, String>().also {
            it["username"] = "${user?.username ?: ""}".encrypt()
            it["server_id"] = serverId.encrypt()
            it["connect_ip"] = connectIp.encrypt()
            it["proxy_mode"] = model
            it["password"] = CacheTool.getPassword().encrypt()
            it["ip"] =  "${user?.clientIp ?: ""}".encrypt()
            it["mask"] = getMaskAndroidID().encrypt()
        }
        viewModelScope.launch(exception) {
            service.connectConnect(map).let {
                connectConResultLiveData.postValue(it)
            }
        }
    }

    /*
   *设备信息上报
   * @type 上报类型
   * */
     fun reportDevice(context: Context, type: String) {
        // Manufacturer and model are joined by one space before encrypt().
        val model = "${DeviceUtils.getManufacturer()} ${DeviceUtils.getModel()}".encrypt()
        // "Android" is prefixed with no space, so an SDK version name of 13 becomes Android13
        // before encrypt().
        val version = "Android${DeviceUtils.getSDKVersionName()}".encrypt()
        val cpu = Build.CPU_ABI.encrypt()
        val language = ReportUtil.getLanguageCode().encrypt()
        val dns = CacheTool.getReportDns().encrypt()
        val user = CacheTool.getUser()
        // A null BSSID or SSID becomes an empty string, so both wifi keys are always present even
        // without a wifi connection.
        val wifi_mac = (AppContext.getBSSID() ?: "").encrypt()
        val wifi_name = (AppContext.getSSID() ?: "").encrypt()
        val network = getMask().encrypt()
        // The timezone is put into the map exactly as EDeviceUtil returns it, without going
        // through encrypt().
        val timezone = EDeviceUtil.getCurrentTimeZone()
        // The type argument is the only caller-supplied value here; every other field is read from
        // the device, AppContext or CacheTool at call time.
        val map = HashMap<String, String>().also {
            it["phone_version"] = version
            it["model"] = model
            it["type"] = type.encrypt()
            it["cpu_info"] = cpu
            it["ip"] =  "${user?.clientIp ?: ""}".encrypt()
            it["phone_create"] = ""
            it["sys_lan"] = language
            it["mask"] = getMaskAndroidID().encrypt()
            it["network_dns"] = dns
            it["wifi_mac"] = wifi_mac
            it["wifi_name"] = wifi_name
            it["timezone"] = timezone
        }
        viewModelScope.launch(exception) {
            service.reportDevice(map).let {
                reportDeviceLiveData.postValue(it)
            }
        }
    }

    /*
    *获取log上传配置
    * */
    fun getTxlogConfig() {
        // An empty map is sent; the log upload config arrives as a TxlogsConfigEntity in
        // txlogConfigLiveData.
        val map = HashMap<String, String>()
        viewModelScope.launch(exception) {
            service.txlogsConfig(map).let {
                txlogConfigLiveData.postValue(it)
            }
        }
    }

    /*
    *设备活跃状态上报
    * */
     fun reportActive() {
        // An empty map is sent, so an active report carries no user or device fields from this
        // class.
        val map = HashMap<String, String>()
        viewModelScope.launch(exception) {
            service.reportActive(map).let {
                reportActiveLiveData.postValue(it)
            }
        }
    }

}
