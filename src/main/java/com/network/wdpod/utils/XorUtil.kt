/*
 * Undoes a repeating-key XOR over Base64 text. The key must be non-empty, because each byte index
 * is taken modulo the key's length.
 */
package com.network.wdpod.utils

import android.util.Base64

object XorUtil {

    /**
     * Base64 text to bytes, each XOR-ed with the key's bytes in turn (the key repeats).
     */
    fun decodeKeyData(data: String, key: String): ByteArray {
        val k = key.toByteArray()
        val bytes = Base64.decode(data, Base64.DEFAULT)
        return ByteArray(bytes.size) { (bytes[it].toInt() xor k[it % k.size].toInt()).toByte() }
    }
}
