/*
 * Carries two fields: a new-device flag and an attribution status string.
 */
package com.network.wdpod.data.entity

data class ReportActiveEntity(
    val is_new_device:Boolean,
    val attribution_status:String,
)
