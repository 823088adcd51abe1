package com.network.wdpod

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The host's part in running the app under Robolectric: the API server replacement on loopback with the app pointed
 * at it, the launcher Activity started as Android starts it, the Activities it starts, and pictures of the screens.
 */
object AppHost {
    val server: ApiServer get() = ApiServer.shared

    /** Runs what the main looper has due, waiting up to [millis] of the app's clock, and lets network answers land. */
    fun idle(millis: Long = 0) {
        repeat(5) {
            ShadowLooper.idleMainLooper(millis / 5, TimeUnit.MILLISECONDS)
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun launch(): ActivityController<SplashActivity> {
        server
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
    }

    /** Creates the Activity that [from] started last, as the system would, and checks that it is a [cls]. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Writes a PNG of [activity] with the dialogs shown over it. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity == activity }.forEach {
            val view: View = it.window!!.decorView
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
