/*
 * Groups four mutable strings, t, uid, v and p, into one value.
 */
package com.network.wdpod.data.entity

data class AuthEntity(var t: String, var uid: String, var v: String, var p: String)
