/*
 * Holds string constants used as event keys; channels are matched by string value, so equal
 * strings share one channel.
 */
package com.network.wdpod.event

object EventKeys {
    // 第一次使用
    const val FIRST_REGISTER = "FIRSTRIGESTER"
    // 退出登录
    const val LOG_OUT = "LOG_OUT"
    const val JUMP_TOOLBAR = "JUMP_TOOLBAR"
    // 加载相关
    const val SHOW_LOADING = "show_loading"
    const val HIDE_LOADING = "hide_loading"

    // 提示信息
    const val SHOW_TOAST = "show_toast"

    // 用户相关
    const val USER_LOGIN = "user_login"
    /**
     * Distinct in value from LOG_OUT, so the two keys never reach each other's observers.
     */
    const val USER_LOGOUT = "user_logout"
    const val USER_INFO_UPDATED = "user_info_updated"

    // 网络状态
    const val NETWORK_CONNECTED = "network_connected"
    const val NETWORK_DISCONNECTED = "network_disconnected"

    // 购物车相关
    const val CART_UPDATED = "cart_updated"

    // 订单相关
    const val ORDER_CREATED = "order_created"
}
