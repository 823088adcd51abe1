package com.network.wdpod

import android.view.View
import com.network.wdpod.dialog.ModeFragmentDialog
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
import org.robolectric.shadows.ShadowDialog

/** The start as a user meets it: the privacy dialog, then MainActivity and its three pages. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()

    @Test
    fun agreeOpensMainWithItsThreePagesAndTheModeDialog() {
        val splash = AppHost.launch().get()
        AppHost.idle()
        click(R.id.tv_agree)
        assertTrue(CacheTool.agreeProtocol)
        AppHost.idle(1500)
        val main = AppHost.next(splash, MainActivity::class.java)
        AppHost.idle()

        val pager = main.binding.navHostFragmentContainer
        fun page() = main.supportFragmentManager.fragments.single { it.isResumed && it.isVisible }
        assertEquals(1, pager.currentItem)
        assertTrue(page() is ModelFragment)
        main.findViewById<View>(R.id.item_vip).performClick()
        AppHost.idle()
        assertTrue(page() is VipFragment)
        main.findViewById<View>(R.id.item_my).performClick()
        AppHost.idle()
        assertTrue(page() is MyFragment)

        main.findViewById<View>(R.id.centerIcon).performClick()
        AppHost.idle()
        assertEquals(1, pager.currentItem)
        main.findViewById<View>(R.id.centerIcon).performClick()
        AppHost.idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is ModeFragmentDialog && it.isVisible })
    }

    @Test
    fun disagreeShowsTheExitDialogAndStaysOnTheSplash() {
        val splash = AppHost.launch().get()
        AppHost.idle()
        click(R.id.tv_exit)
        AppHost.idle(1500)
        assertTrue(splash.supportFragmentManager.fragments.any { it is ProtocolExitDialog })
        assertTrue(!CacheTool.agreeProtocol)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
