/*
 * Shrinks oversized images before upload. It reads only the size first, and decodes and rescales
 * the pixels only when the longest side is over the limit.
 */
package com.network.wdpod.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object BitmapUtil {
    // The longest side an uploaded avatar keeps.
    private const val MAX_SIDE = 1024

    /**
     * Returns the path of an image no larger than MAX_SIDE on either side: the given path when the
     * image already fits or can't be read (an empty path stays empty), else a scaled JPEG written
     * beside it as "max_<name>".
     */
    fun compressMaxImage(path: String): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        // For an unreadable file both bounds stay at -1, so longest is -1 and the early return
        // hands back the path unchanged.
        val longest = maxOf(bounds.outWidth, bounds.outHeight)
        if (longest <= MAX_SIDE) return path
        val bitmap = BitmapFactory.decodeFile(path) ?: return path
        // A 4000x3000 image gives a scale of 0.256 and is scaled to 1024x768. coerceAtLeast(1)
        // keeps a very thin side from shrinking to zero pixels.
        val scale = MAX_SIDE.toFloat() / longest
        val scaled = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true
        )
        val source = File(path)
        val target = File(source.parentFile, "max_" + source.name)
        target.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return target.absolutePath
    }
}
