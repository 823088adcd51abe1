/*
 * Keeps app settings, login data and connection details in MMKV key-value stores, pairing each
 * setter with a getter on a fixed key. Three lazily opened stores split the data: user data in
 * one, the device id in another, and most settings in the general one. A few network values go to
 * a further store that is opened on each call. Objects such as the user, server, connect config
 * and game are stored as Gson JSON strings and parsed back on read. Most getters replace a missing
 * value with a default, often an empty string or a fixed Boolean.
 */
package com.network.wdpod.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.network.wdpod.data.entity.GameItem
import com.network.wdpod.data.entity.ServerItem
import com.network.wdpod.data.entity.StaticServerEntity
import com.network.wdpod.data.entity.UserLoginEntity
import com.tencent.mmkv.MMKV
import java.util.UUID

object CacheTool {

    private const val CACHE_NAME = "WDPodCache"
    private const val USER_CACHE_NAME = "WDPodUserCache"
    private const val MASK_CACHE_NAME = "WDPodMaskCache"

    private const val SERVER_STATIC_INFO_KEY = "wando_ip_sdk" //代理静态地址信息
    private const val SERVER_INFO_KEY = "ServerItem"

    //连接链接
    private const val CONNECT_HTTP_INFO_KEY = "InterHttpInfo"     //连接链接
    private const val JUMP_HTTP_ADDRESS_KEY = "JumpHttpAddressIp" //跳转连接

    private const val VERIFY_CODE_KEY = "VERIFY_CODE_DIALOG"  //是否显示验证码
    private const val VERIFY_CODE_URL_KEY = "VERIFY_CODE_URL" //验证码地址

    private const val USER_INFO_KEY = "user_info_key"
    private const val USER_LOGIN_KEY = "login"
    private const val USER_TOKEN_KEY = "only_token"
    private const val USER_USERNAME_KEY = "only_username"
    private const val USER_RESET_PASS_KEY = "RESET_PASS_KEY"
    private const val CONNECT_CONFIG = "inter_sdk_info"

    private const val SERVER_COLLECT_ID_KEY = "SERVER_COLLECT_ID"
    private const val CHECK_TCP_KEY = "checktcp"

    private const val INDEX_PROMOTE_SHOW = "IndexPromoteShow"
    private const val CUSTOMER_URL = "customerUrl"

    private const val CONNECT_IP_KEY = "wandouconnectid"         //连接IP ID
    private const val CONNECT_SERVER_IP_KEY = "connectServerIp"   //连接VPN服务器IP
    private const val IP_REPORT_DNS = "wandouipreportdns"                //dns 上报
    private const val CONNECT_BLACK_APP_KEY = "blackAppKey"        //黑名单
    private const val CONNECT_GAME_INFO_KEY = "GameInfo"             //游戏信息

    private const val FIRST_LOCAL_PERMISSION_KEY = "firstlocalpermission"  //首次位置权限

    private const val APP_PUSH_REGID = "push_regid"
    private const val IS_AGREE_PROTOCOL = "agree_protocol"
    private const val DIALOG_SHOW = "dialogShow"

    //tx 数据
    private const val TX_POINT = "tx_config_point_key"
    private const val TX_ACCESS_KEY = "tx_config_access_key"
    private const val TX_ACCESS_SECRET = "tx_config_access_secret"
    private const val TX_TXTOP_ID = "tx_config_tx_top_id"

    /**
     * All stores use multi-process mode, so a value written in one process of the app can be read
     * in another. Because they are lazy, they are opened on first use, and MMKV must be
     * initialised before then.
     */
    private val mmkv by lazy { MMKV.mmkvWithID(CACHE_NAME, MMKV.MULTI_PROCESS_MODE) }
    private val userkv by lazy { MMKV.mmkvWithID(USER_CACHE_NAME, MMKV.MULTI_PROCESS_MODE) }
    private val maskkv by lazy { MMKV.mmkvWithID(MASK_CACHE_NAME, MMKV.MULTI_PROCESS_MODE) }

    /**
     * Returns a stable id. The first call finds nothing, takes a fresh random UUID as the default
     * and writes it back. Later calls read that same stored value.
     */
    fun getMaskId(): String {
        var guid =
            maskkv.decodeString("GOLINK_GUID", UUID.randomUUID().toString())
        if (guid == null) {
            guid = UUID.randomUUID().toString()
        }

        // Writing on every call keeps the id stored even when it was just created as the default.
        maskkv.encode("GOLINK_GUID", guid)
        return guid
    }


    fun putJumpHttpAddressIp(addressIp: String) {
        mmkv.encode(JUMP_HTTP_ADDRESS_KEY, addressIp)
    }

    fun getJumpHttpAddressIp(): String? {
        return mmkv.decodeString(JUMP_HTTP_ADDRESS_KEY)
    }

    fun putInterHttpInfo(httpInfo: String) {
        mmkv.encode(CONNECT_HTTP_INFO_KEY, httpInfo)
    }

    fun getInterHttpInfo(): String? {
        return mmkv.decodeString(CONNECT_HTTP_INFO_KEY)
    }

    /**
     * Reads false when the flag was never written.
     */
    val isLogin: Boolean get() {
        return userkv.decodeBool(USER_LOGIN_KEY)
    }

    fun setLogin(login: Boolean) {
        userkv.encode(USER_LOGIN_KEY, login)
    }

    fun saveToken(token: String) {
        userkv.encode(USER_TOKEN_KEY, token)
    }

    fun getToken(): String {
        return userkv.decodeString(USER_TOKEN_KEY) ?: ""
    }
    /**
     * JvmName avoids a JVM signature clash with getToken(), since the property getter would
     * otherwise have the same name. Java callers use token() instead.
     */
    @get:JvmName("token") val token get() = getToken()

    fun saveUsername(username: String) {
        userkv.encode(USER_USERNAME_KEY, username)
    }

    val username: String get() {
        return userkv.decodeString(USER_USERNAME_KEY) ?: ""
    }

    /**
     * An empty string, which saveUser(null) writes, counts as no user and gives null. Any other
     * stored text goes straight to Gson, with no catch around the parse.
     */
    fun getUser(): UserLoginEntity? {
        val info = userkv.decodeString(USER_INFO_KEY)
        if (TextUtils.isEmpty(info)) {
            return null
        }
        return Gson().fromJson<UserLoginEntity>(info, UserLoginEntity::class.java)
    }

    /**
     * A null user blanks the stored JSON and marks the user as logged out. The token, username and
     * password entries are left as they are.
     */
    fun saveUser(user: UserLoginEntity?) {
        if (user == null) {
            userkv.encode(USER_INFO_KEY, "")
            setLogin(false)
            return
        }

        // Token, username and password are copied into their own keys, so getToken(), username and
        // getPassword() work without parsing the JSON. A missing field is stored as an empty
        // string.
        saveToken(user.token ?: "")
        saveUsername(user.username ?: "")
        resetPassword(user.password ?: "")
        val info = Gson().toJson(user)
        userkv.encode(USER_INFO_KEY, info)
        // The login flag is set only after the user JSON has been written.
        setLogin(true)
    }

    /**
     * Also sets the show flag from the url: an empty url stores false, and any other url stores
     * true.
     */
    fun setVerifyCodeUrl(url: String) {
        mmkv.encode(VERIFY_CODE_URL_KEY, url)

        setVerifyCode(url)
    }

    /**
     * Falls back to a built-in address when no url has been stored.
     */
    fun getVerifyCodeUrl(): String {
        return mmkv.decodeString(VERIFY_CODE_URL_KEY)
            ?: "https://verify.example/static/check/index.html"
    }
    /**
     * Named verifyCodeUrl() for Java so it does not clash with getVerifyCodeUrl().
     */
    @get:JvmName("verifyCodeUrl") val verifyCodeUrl get() = getVerifyCodeUrl()

    fun setVerifyCode(code: String) {
        if (code.isEmpty()) {
            mmkv.encode(VERIFY_CODE_KEY, false)
        } else {
            mmkv.encode(VERIFY_CODE_KEY, true)
        }
    }

    /**
     * Defaults to true, so the flag reads as shown until setVerifyCode or setVerifyCodeUrl stores
     * a value.
     */
    fun getVerifyCode(): Boolean {
        return mmkv.decodeBool(VERIFY_CODE_KEY, true)
    }
    @get:JvmName("verifyCode") val verifyCode get() = getVerifyCode()


    /**
     * saveUser also writes this key, and getPassword reads it back, giving an empty string when it
     * is unset.
     */
    fun resetPassword(pass: String) {
        userkv.encode(USER_RESET_PASS_KEY, pass)
    }

    fun getPassword():String{
        return userkv.decodeString(USER_RESET_PASS_KEY).orEmpty()
    }

    fun saveServerWithCollectId(id: String) {
        mmkv.encode(SERVER_COLLECT_ID_KEY, id)
    }

    fun getServerWithCollectId(): String {
        return mmkv.decodeString(SERVER_COLLECT_ID_KEY) ?: ""
    }

    fun setCheckTcp(tcp: String) {
        mmkv.encode(CHECK_TCP_KEY, tcp)
    }

    fun getCheckTcp(): String {
        return mmkv.decodeString(CHECK_TCP_KEY).toString()
    }
    /**
     * Named checkTcp() for Java so it does not clash with getCheckTcp().
     */
    @get:JvmName("checkTcp") val checkTcp get() = getCheckTcp()

    fun saveServerInfo(item: ServerItem) {
        mmkv.encode(SERVER_INFO_KEY, Gson().toJson(item))
    }

    /**
     * Missing, empty or malformed JSON all give null instead of an exception.
     */
    fun getServerInfo(): ServerItem? {
        var info = mmkv.decodeString(SERVER_INFO_KEY)
        if (info.isNullOrEmpty()) {
            return null
        }
        try {
            return Gson().fromJson(info, ServerItem::class.java)
        } catch (e: Exception) {
            return null
        }
    }

    fun setServerStaticInfo(sdkInfo: String) {
        mmkv.encode(SERVER_STATIC_INFO_KEY, sdkInfo)
    }

    fun getServerStaticInfo(): String {
        return mmkv.decodeString(SERVER_STATIC_INFO_KEY) ?: ""
    }

    /**
     * A null config is cleared by storing an empty string, which getConnectConfig reads back as
     * null.
     */
    fun setConnectConfig(config: StaticServerEntity?) {
        if (config == null) {
            mmkv.encode(CONNECT_CONFIG, "")
            return
        }
        val info = Gson().toJson(config)
        mmkv.encode(CONNECT_CONFIG, info)
    }

    /**
     * Unlike getServerInfo, malformed JSON is not caught here, so Gson's parse exception reaches
     * the caller.
     */
    fun getConnectConfig(): StaticServerEntity? {
        val info = mmkv.decodeString(CONNECT_CONFIG)
        if (!info.isNullOrEmpty()) {
            return Gson().fromJson(info, StaticServerEntity::class.java)
        }
        return null
    }

    fun saveIndexPromoteShow(show: Boolean) {
        mmkv.encode(INDEX_PROMOTE_SHOW, show)
    }


    /**
     * Defaults to true until saveIndexPromoteShow stores a value.
     */
    fun getIndexPromoteShow(): Boolean {
        return mmkv.decodeBool(INDEX_PROMOTE_SHOW, true)
    }

    fun setCustomerUrl(url: String) {
        mmkv.encode(CUSTOMER_URL, url)
    }

    fun getCustomerUrl(): String {
        return mmkv.decodeString(CUSTOMER_URL).toString()
    }

    /**
     * Uses a separate store, opened by id on each call instead of held in a lazy field.
     * getConnectIpId, saveReportDns and getReportDns use the same store.
     */
    fun saveConnectIpId(id: String) {
        val netkv = MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE)
        netkv.encode(CONNECT_IP_KEY, id)
    }

    fun getConnectIpId(): String {
        val netkv = MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE)
        return netkv.decodeString(CONNECT_IP_KEY).toString()
    }

    fun saveConnectVpnServerIp(ip: String) {
        mmkv.encode(CONNECT_SERVER_IP_KEY, ip)
    }

    fun getConnectVpnServerIp(): String {
        return mmkv.decodeString(CONNECT_SERVER_IP_KEY) ?: ""
    }

    fun setBlackApp(black: String) {
        mmkv.encode(CONNECT_BLACK_APP_KEY, black)
    }

    fun getBlackApp(): String {
        return mmkv.decodeString(CONNECT_BLACK_APP_KEY) ?: ""
    }

    fun saveGameInfo(game: GameItem) {
        mmkv.encode(CONNECT_GAME_INFO_KEY, Gson().toJson(game))
    }

    /**
     * Handled the same way as getServerInfo: missing, empty or malformed JSON gives null.
     */
    fun getGameInfo(): GameItem? {
        var info = mmkv.decodeString(CONNECT_GAME_INFO_KEY)
        if (info.isNullOrEmpty()) {
            return null
        }
        try {
            return Gson().fromJson(info, GameItem::class.java)
        } catch (e: Exception) {
            return null
        }
    }


    fun saveReportDns(dns: String) {
        val netkv = MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE)
        netkv.encode(IP_REPORT_DNS, dns)
    }

    fun getReportDns(): String {
        val netkv = MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE)
        return netkv.decodeString(IP_REPORT_DNS).toString()
    }

    fun saveConfigDialogShow(show: Boolean) {
        mmkv.encode(DIALOG_SHOW, show)
    }

    /**
     * Defaults to true until saveConfigDialogShow stores a value.
     */
    fun getConfigDialogShow(): Boolean {
        return mmkv.decodeBool(DIALOG_SHOW, true)
    }

    /**
     * Reads true until a value is written, so it counts as the first time until then.
     */
    var firstLocalPermission: Boolean
        get() = mmkv.decodeBool(FIRST_LOCAL_PERMISSION_KEY, true)
        set(first) {
            mmkv.encode(FIRST_LOCAL_PERMISSION_KEY, first)
        }

    fun saveAgreeProtocol(agree: Boolean) {
        mmkv.encode(IS_AGREE_PROTOCOL, agree)
    }

    /**
     * Reads false until saveAgreeProtocol(true) has been called.
     */
    val agreeProtocol: Boolean get() {
        return mmkv.decodeBool(IS_AGREE_PROTOCOL, false)
    }


    fun setTxPoint(point: String) {
        mmkv.encode(TX_POINT, point)
    }

    fun getTxPoint(): String {
        return mmkv.decodeString(TX_POINT) ?: ""
    }

    fun setTxAccessKey(accessKey: String) {
        mmkv.encode(TX_ACCESS_KEY, accessKey)
    }

    fun getTxAccessKey(): String {
        return mmkv.decodeString(TX_ACCESS_KEY) ?: ""
    }

    fun setTxAccessSecret(accessSecret: String) {
        mmkv.encode(TX_ACCESS_SECRET, accessSecret)
    }

    fun getTxAccessSecret(): String {
        return mmkv.decodeString(TX_ACCESS_SECRET) ?: ""
    }

    fun setTxTxTopId(txTopId: String) {
        mmkv.encode(TX_TXTOP_ID, txTopId)
    }

    fun getTxTxTopId(): String {
        return mmkv.decodeString(TX_TXTOP_ID) ?: ""
    }

    fun setPushRegId(regId: String) {
        mmkv.encode(APP_PUSH_REGID, regId)
    }

    fun getPushRegId(): String {
        return mmkv.decodeString(APP_PUSH_REGID) ?: ""
    }

    /**
     * Removes only the user JSON, token and username. The login flag and password stay, unlike
     * clearUser, which wipes every key in the user store.
     */
    fun removeUser() {
        userkv.remove(USER_INFO_KEY)
        userkv.remove(USER_TOKEN_KEY)
        userkv.remove(USER_USERNAME_KEY)
    }

    fun clearUser() {
        // Empties the whole user store, including the login flag, password, token, username and
        // user JSON.
        userkv.clearAll()
    }

}
