/*
 * Shared tooling for the Robolectric tests. launch and startMain reach the app's screens, clickIn,
 * clickRow and sendCode act on them, and idle and idleUntil advance the main looper while network
 * answers arrive on other threads. next and back do the system's part in starting Activities and
 * returning results, and screenshot renders a screen with its dialogs.
 */
package com.network.wdpod

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.gson.Gson
import com.network.wdpod.data.entity.UserLoginEntity
import com.network.wdpod.data.net.HttpService
import com.network.wdpod.dialog.ProtocolDialog
import com.network.wdpod.ext.encrypt
import com.network.wdpod.utils.CacheTool
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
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
        // Five rounds split millis evenly. Each round advances the looper clock by a fifth, sleeps
        // 30 ms of real time for background threads, then runs what they posted. idle(500)
        // advances 100 ms per round; idle() advances nothing and still sleeps 150 ms in all.
        repeat(5) {
            ShadowLooper.idleMainLooper(millis / 5, TimeUnit.MILLISECONDS)
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun launch(): ActivityController<SplashActivity> {
        // Reading server here makes it start before SplashActivity builds anything that talks to
        // the network.
        server
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // setup() takes the Activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
    }

    /** The app's start as a user meets it: the launcher Activity, the privacy terms agreed, then MainActivity. */
    fun startMain(): MainActivity {
        val splash = launch().get()
        clickIn(splash.supportFragmentManager, ProtocolDialog::class.java, R.id.tv_agree)
        return next(splash, MainActivity::class.java).also { idle() }
    }

    /** Once [fragments] show a [cls] dialog, clicks the view [id] in the newest one. */
    fun <T : DialogFragment> clickIn(fragments: FragmentManager, cls: Class<T>, id: Int) {
        idleUntil { fragments.fragments.any { cls.isInstance(it) && it.view != null } }
        // last picks the newest dialog of that class whose view exists, in case an older one is
        // still attached.
        fragments.fragments.last { cls.isInstance(it) && it.view != null }.requireView().findViewById<View>(id).performClick()
        idle()
    }

    /** Clicks [button] and waits for the new code that it has the server's gateway send to [target]. */
    fun sendCode(button: View, target: String): String {
        // Counting the codes before the click means only codes sent after it are waited for.
        // endsWith lets a recorded recipient with anything in front of the target match.
        val sent = server.sentCodes.size
        button.performClick()
        idleUntil { server.sentCodes.drop(sent).any { it.first.endsWith(target) } }
        return server.lastCode(target)!!
    }

    /** An account signed in by SMS code on the server replacement (country code as the screens send "+ 86"), stored as the login screens store it. */
    fun signIn(phone: String): UserLoginEntity = runBlocking {
        val server = server // started first, so the app's clients are built pointing at it
        val service = HttpService.httpService
        // " 86" is what the screens produce from "+ 86" by keeping what follows the "+".
        service.sendCodeV2(hashMapOf("phone" to phone.encrypt(), "code" to " 86".encrypt()))
        val answer = service.v2Login(hashMapOf("phone" to phone.encrypt(), "sms_code" to server.lastCode(phone)!!.encrypt(),
            "channel" to "2".encrypt(), "code" to " 86".encrypt()))
        assertEquals(answer.msg, 200, answer.code)
        // The login data is parsed into UserLoginEntity, saved through CacheTool and also returned
        // for the caller's own checks.
        Gson().fromJson(answer.data, UserLoginEntity::class.java).also { CacheTool.saveUser(it) }
    }

    /** Once [from] has started a [cls] (its answer may still be on the way), creates that Activity as the system would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // peekNextStartedActivity looks without consuming, so the wait can repeat.
        // nextStartedActivity then takes the intent off the queue.
        idleUntil { shadowOf(from).peekNextStartedActivity()?.component?.className == cls.name }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Hands [parent] the result that [child] finished with, as the system does when it comes back to [parent]. */
    fun back(child: Activity, parent: Activity) {
        // The child's own intent serves as the request intent, paired with the result code and
        // data the child set.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Idles until [done] holds: probes, pings and network answers run on other threads. */
    fun idleUntil(done: () -> Boolean) {
        // Up to 100 rounds of idle(100), each also sleeping 150 ms of real time, give about 15 s
        // before the final check fails with that message.
        repeat(100) { if (done()) return; idle(100) }
        assertTrue("still waiting after 15 s", done())
    }

    /** Lays [list] out on a phone-sized screen and clicks row [position], or the view [childId] in that row. */
    fun clickRow(list: RecyclerView, position: Int, childId: Int = 0) {
        // Measuring and laying out at 1080 by 2000 px makes the RecyclerView bind its visible
        // rows. A row outside that height has no holder, and the !! fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == 0) row else row.findViewById(childId)).performClick()
        idle()
    }

    /** Writes a PNG of [activity] with the dialogs shown over it. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // The bitmap takes the decor view's current size, so the Activity must already be laid
        // out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        // Each showing dialog of this Activity is drawn centred over a translucent dim. A second
        // dialog dims what is already drawn once more.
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
