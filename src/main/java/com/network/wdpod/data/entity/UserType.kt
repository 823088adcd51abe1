/*
 * Maps integer codes to user types.
 */
package com.network.wdpod.data.entity

enum class UserType(val value: Int) {
    NORMAL(0),
    VIP(1),
    ADMIN(2);

    companion object {
        fun fromValue(value: Int): UserType {
            // Unknown codes fall back to NORMAL, so fromValue(5) returns NORMAL.
            return entries.firstOrNull { it.value == value } ?: NORMAL
        }
    }
}
