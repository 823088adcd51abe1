/*
 * Six string fields; without annotations, Gson matches JSON keys to property names.
 */
package com.network.wdpod.data.entity

data class Error20050Data (
    var open_type:String,
    var browser_type:String,
    var url:String,
    var title:String,
    var msg:String,
    var btn:String,
)
