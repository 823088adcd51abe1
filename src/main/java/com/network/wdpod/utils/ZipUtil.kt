/*
 * Inflates gzip byte arrays in memory. use closes the stream, and any read error, including
 * non-gzip input, becomes null.
 */
package com.network.wdpod.utils

import java.io.IOException
import java.util.zip.GZIPInputStream

object ZipUtil {

    /**
     * Inflates gzip data; null when the data is missing or not gzip.
     */
    fun unGZip(data: ByteArray?): ByteArray? = data?.let {
        try {
            GZIPInputStream(it.inputStream()).use { input -> input.readBytes() }
        } catch (e: IOException) {
            null
        }
    }
}
