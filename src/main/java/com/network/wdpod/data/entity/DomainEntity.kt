/*
 * Gson holder reading the JSON key "Domain" into a nullable string.
 */
package com.network.wdpod.data.entity

import com.google.gson.annotations.SerializedName

class DomainEntity {
    @SerializedName("Domain")
    var inter_domain: String? = null
}
