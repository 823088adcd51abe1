/*
 * Holds a randstr, a ticket and a success flag, all mutable.
 */
package com.network.wdpod.data.entity

data class VerifyBean(var randstr : String, var ticket : String,var isSuccess:Boolean)
