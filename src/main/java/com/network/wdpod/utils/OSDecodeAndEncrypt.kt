/*
 * Converts strings to and from uppercase hex after XOR-ing each character with a key.
 * enCryptKey(key, str) encodes, and deCryptKey parses hex pairs back to characters, then reapplies
 * the same XOR through xorEncodeKey, which cancels it. The other two encoders work on UTF-8 bytes,
 * and nothing is stored between calls.
 */
package com.network.wdpod.utils

object OSDecodeAndEncrypt {

    /**
     * 秘钥和秘钥密文解密(先转16进制字符串,再异或)
     * @param key 异或秘钥
     * @param str 要解密的字符串
     */
    fun deCryptKey(key: String, str: String): String {
        val len = str.length
        var i = 0
        val strBuffer = StringBuffer()
        while (i < len) {
            val a: Int
            val b: Int
            val c: Int = str[i].code
            val d: Int = str[i + 1].code
            i += 2
            // Each hex digit becomes 0-15, and any character outside 0-9, A-F or a-f makes the
            // whole result empty.
            a = if (c >= 48 && c <= 57) c - 48 else if (c >= 65 && c <= 70) c - 65 + 10 else if (c >= 97 && c <= 102) c - 97 + 10 else return ""
            b = if (d >= 48 && d <= 57) d - 48 else if (d >= 65 && d <= 70) d - 65 + 10 else if (d >= 97 && d <= 102) d - 97 + 10 else return ""
            // The pair "4A" gives 4 shl 4 or 10 = 74.
            strBuffer.append((a shl 4 or b).toChar().toString() + "")
        }
        return xorEncodeKey(key, strBuffer.toString())
    }

    /**
     * 异或
     */
    fun xorEncodeKey(key: String, str: String): String {
        val klen = key.length
        val slen = str.length
        val strBuffer = StringBuffer()
        for (i in 0 until slen) {
            var a = str[i].code
            var j = 0
            while (j < klen) {
                // Each character ends up XOR-ed with the XOR of all key characters: key "ab" gives
                // 97 xor 98 = 3, so the order of key characters doesn't matter.
                a = a xor key[j].code
                j++
            }
            strBuffer.append(a.toChar().toString() + "")
        }
        return strBuffer.toString()
    }

    /**
     * 秘钥加密
     * @param key 异或秘钥
     * @param str 原字符串
     */
    fun enCryptKey(key: String, str: String): String {
        val klen = key.length
        val slen = str.length
        val strBuffer = StringBuffer()
        for (i in 0 until slen) {
            var a = str[i].code
            for (j in 0 until klen) {
                a = a xor key[j].code
            }
            val hex = String.format("%02X", a)
            strBuffer.append(hex)
        }
        return strBuffer.toString()
    }

    //字符串异或 字符串  加密
    fun stringXorStringEncrypt(key: String, str: String): String {
        val strBuffer = StringBuffer()
        var strb = str.toByteArray()
        for (i in strb.indices) {
            var a = strb[i].toInt()
            var kb = key.toByteArray()
            for (b in kb) {
                a = a xor b.toInt().toChar().code
            }
            val s = String.format("%02X", a)
            // A byte above 127 is negative and formats as eight digits, e.g. -28 gives FFFFFFE4,
            // so only E4 is kept.
            var ss = s.substring(s.length - 2, s.length) // 只保留最后两位十六进制
            strBuffer.append(ss)
        }
        return strBuffer.toString()
    }


    /**
     * 秘钥加密
     * @param str 原字符串
     */
    fun enCryptKey(str: String): String {
        val strBuffer = StringBuffer()
        str.toByteArray().let {
            for (byte in it) {
                // Converted back to a Byte, the value prints as two unsigned digits with %02X: "A"
                // is 65, and 65 xor 20 = 85, giving "55".
                strBuffer.append(String.format("%02X", (byte.toInt() xor 20).toByte()))
            }
        }
        return strBuffer.toString()
    }
}
