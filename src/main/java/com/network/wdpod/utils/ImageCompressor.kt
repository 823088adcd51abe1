/*
 * Shrinks an image from a content Uri into a JPEG in the app's external Pictures directory and
 * returns the file path, or null on any exception. It reads only the bounds first and picks a
 * power-of-two sample size so both sides are at most 1024 px. It then decodes the smaller RGB_565
 * bitmap. Finally it lowers JPEG quality in steps of 5 until the bytes fit maxSizeKB, and writes
 * the last attempt even if it is still too large.
 */
package com.network.wdpod.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlin.io.use

object ImageCompressor {

    // Main function to compress and get automatic path
    fun compressImage(
        context: Context,
        uri: Uri,
        maxSizeKB: Int = 100   // ← Default: 100KB
    ): String? {  // ← only path return karega

        return try {
            val originalDimensions = getImageDimensions(context, uri)
            // Example: 4000x3000 tries 1, 2 (2000 > 1024), then 4 (1000 and 750 both fit), so it
            // is decoded near 1000x750.
            val sampleSize = calculateSampleSize(originalDimensions, 1024) // max 1024px

            val bitmap = decodeSampledBitmap(context, uri, sampleSize)

            val compressedFile = compressToTargetSize(context, bitmap, maxSizeKB)

            compressedFile?.absolutePath // ← yeh path automatic mil jayega
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getImageDimensions(context: Context, uri: Uri): BitmapFactory.Options {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight and
        // allocates no pixels.
        context.contentResolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(stream, null, options)
        }
        return options
    }

    private fun calculateSampleSize(options: BitmapFactory.Options, reqSize: Int): Int {
        val (width, height) = options.outWidth to options.outHeight
        var sampleSize = 1
        // If the dimensions are missing or not positive, the loop never runs and the sample size
        // stays 1.
        while (width / sampleSize > reqSize || height / sampleSize > reqSize) {
            sampleSize *= 2
        }
        return sampleSize
    }

    private fun decodeSampledBitmap(context: Context, uri: Uri, sampleSize: Int): Bitmap {
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            // RGB_565 uses 2 bytes per pixel and drops alpha, which JPEG output cannot keep
            // anyway.
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        // A new stream is opened because the bounds pass used up the first one; a null stream or
        // failed decode throws, and compressImage turns that into null.
        return context.contentResolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(stream, null, options)
        } ?: throw Exception("Failed to decode bitmap")
    }

    private fun compressToTargetSize(
        context: Context,
        bitmap: Bitmap,
        maxSizeKB: Int
    ): File? {
        var quality = 95
        var outputStream = ByteArrayOutputStream()
        var compressedFile: File? = null

        // Quality goes 95, 90, … 35; after the 35 attempt it drops to 30 and the loop ends, so 30
        // is never encoded.
        do {
            outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            val size = outputStream.toByteArray().size

            // With the default of 100 KB, the limit is 102400 bytes.
            if (size <= maxSizeKB * 1024) {
                val bytes = outputStream.toByteArray()
                compressedFile = saveToFile(context, bytes)
                break
            }

            quality -= 5
        } while (quality > 30 && size > maxSizeKB * 1024)

        // No attempt fit, so the bytes from the last, lowest-quality attempt are saved.
        if (compressedFile == null) {
            val bytes = outputStream.toByteArray()
            compressedFile = saveToFile(context, bytes)
        }

        return compressedFile
    }

    private fun saveToFile(context: Context, data: ByteArray): File {
        val fileName = "compressed_${System.currentTimeMillis()}.jpg"
        // The file goes in the app-specific external Pictures directory under a
        // millisecond-timestamp name.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)

        FileOutputStream(file).use { stream ->
            stream.write(data)
        }

        return file
    }
}
