/*
 * Holds a configuration payload of IP and domain lists, several integer settings and a nested Http
 * section, all mutable.
 */
package com.network.wdpod.data

data class HttpConfigResponse(
    var china_ip_list: ChinaIpList,
    var china_domain_list: ChinaDomainList,
    var global_ip_list: GlobalIpList,
    var show_launch_ad: Int,
    var home_topbar: HomeTopbar,
    var show_score_time: Int,
    var show_appstore_score_time: Int,
    var show_googleplay_score: Int,
    var http: Http
)
