/*
 * Holds phone_task_id, which stays null when the JSON omits it.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

data class ApplychangePhoneEntity(
    @SerializedName("phone_task_id")
    val phone_task_id: String? = null)
