/*
 * Two runs from a fresh launch. Agreeing stores the consent, reaches MainActivity and walks the
 * bar's taps; disagreeing must leave the splash in place. page() reads the single resumed and
 * visible fragment, and singleOrNull makes two such fragments at once count as no page.
 */
package com.network.wdpod

import android.view.View
import com.network.wdpod.dialog.ModeFragmentDialog
import com.network.wdpod.dialog.ProtocolDialog
import com.network.wdpod.dialog.ProtocolExitDialog
import com.network.wdpod.ui.MyFragment
import com.network.wdpod.ui.VipFragment
import com.network.wdpod.ui.moddle.ModelFragment
import com.network.wdpod.utils.CacheTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start as a user meets it: the privacy dialog, then MainActivity and its three pages. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private fun SplashActivity.click(id: Int) = AppHost.clickIn(supportFragmentManager, ProtocolDialog::class.java, id)

    @Test
    fun agreeOpensMainWithItsThreePagesAndTheModeDialog() {
        val splash = AppHost.launch().get()
        splash.click(R.id.tv_agree)
        assertTrue(CacheTool.agreeProtocol)
        val main = AppHost.next(splash, MainActivity::class.java)

        val pager = main.binding.navHostFragmentContainer
        fun page() = main.supportFragmentManager.fragments.singleOrNull { it.isResumed && it.isVisible }
        // MainActivity opens on page 1, the mode page, matching the mark the bar sets in its own
        // init.
        assertEquals(1, pager.currentItem)
        AppHost.idleUntil { page() is ModelFragment }
        main.findViewById<View>(R.id.item_vip).performClick()
        AppHost.idleUntil { page() is VipFragment }
        main.findViewById<View>(R.id.item_my).performClick()
        AppHost.idleUntil { page() is MyFragment }

        // A centre tap from My brings back page 1. Tapping it again while there is expected to
        // show ModeFragmentDialog.
        main.findViewById<View>(R.id.centerIcon).performClick()
        AppHost.idleUntil { page() is ModelFragment }
        assertEquals(1, pager.currentItem)
        main.findViewById<View>(R.id.centerIcon).performClick()
        AppHost.idleUntil { main.supportFragmentManager.fragments.any { it is ModeFragmentDialog && it.isVisible } }
    }

    @Test
    fun disagreeShowsTheExitDialogAndStaysOnTheSplash() {
        val splash = AppHost.launch().get()
        splash.click(R.id.tv_exit)
        AppHost.idleUntil { splash.supportFragmentManager.fragments.any { it is ProtocolExitDialog } }
        // Waits 1.5 s of app time, so anything the exit dialog schedules has run before the checks
        // that consent is still unset and no Activity was started.
        AppHost.idle(1500)
        assertTrue(!CacheTool.agreeProtocol)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
