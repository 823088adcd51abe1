/*
 * Wraps OSDecodeAndEncrypt with a fixed key to encrypt, XOR-encrypt and decrypt strings. tokenUrl
 * uses that encryption to append an encrypted token and encrypted client details to a URL as query
 * parameters. The file also checks email format and inserts text at an index.
 */
package com.network.wdpod.ext

import android.os.Build
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.network.wdpod.data.entity.UidTime
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.OSDecodeAndEncrypt
import java.util.regex.Pattern

//加密
fun String.encrypt() = OSDecodeAndEncrypt.enCryptKey("YOUR_SECRET_KEY", this)

//使用密钥加密
fun String.encryptWithKey(): String {
    return OSDecodeAndEncrypt.enCryptKey("YOUR_SECRET_KEY", this)
}

//异或加密
fun String.xorEncrypt(): String {
    return OSDecodeAndEncrypt.stringXorStringEncrypt("YOUR_SECRET_KEY", this)
}

//获取带有Token的URL
fun String.tokenUrl(): String {
    val user = CacheTool.getUser()
    val uidTime = UidTime(
        user?.id ?: "",
        (TimeUtils.getNowMills() / 1000).toString()
    )
    // The token is the cached user id, or empty if there is none, plus the current time in
    // seconds. Both are serialized to JSON and then encrypted.
    val token = Gson().toJson(uidTime).encryptWithKey();
    val platform = "1".encryptWithKey();
    val app_version = getVersionName().encryptWithKey();
    val model = Build.MODEL.encryptWithKey()
    val app_channel = "huawei".encryptWithKey()
    // Parameters start with '?', so the receiver is expected to carry no query string yet.
    return "$this?token=${token}&platform=${platform}&app_version=${app_version}&model=${model}&app_channel=${app_channel}"
}

/**
 * 是否为邮箱格式
 */
fun String.isEmail(): Boolean {
    val pattern = Pattern.compile("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+\$")
    return if (this.isEmpty()) return false else pattern.matcher(this).matches()
}

/**
 * 指定字符串在某个索引处插入另一个字符串
 * @param index 指定的插入索引位置
 * @param value 要插入的字符串
 * @return 原字符串中插入新字符串之后的结果字符串
 * @throws IllegalArgumentException 如果给定的索引不合法
 */
fun String.insertAt(index: Int, value: String): String {
    // An index equal to length is allowed and appends the value. For example, "abc".insertAt(1,
    // "X") gives "aXbc".
    if (index < 0 || index > this.length) // 验证索引值是否合法
        throw IllegalArgumentException("Invalid index: $index")

    val prefix = substring(0, index)
    val suffix = substring(index)

    return prefix + value + suffix
}

//解密
fun String.decryptWithKey(): String {
    // A null result from deCryptKey becomes an empty string, so callers cannot tell a failed
    // decryption from an empty plaintext.
    return OSDecodeAndEncrypt.deCryptKey("YOUR_SECRET_KEY", this) ?: ""
}
