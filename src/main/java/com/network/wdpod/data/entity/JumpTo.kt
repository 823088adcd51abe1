package com.network.wdpod.data.entity

/**
 * Each constant carries an explicit value, so reordering entries leaves value unchanged.
 */
enum class JumpTo(val value: Int) {
    //会员商城
    VIPSTORE(0),
    //模式
    MODEL(1),
    //我的中心
    MYCENTER(2);
}
