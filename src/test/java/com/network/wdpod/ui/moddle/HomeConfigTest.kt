/*
 * Drives the acceleration page after a signed-in start against the test server: the promo dialog
 * and its two buttons, the marquee text, the customer-service menu before and after WeChat is
 * present, and then the start-up requests and what they leave in CacheTool. Every check waits on
 * AppHost.idleUntil, because the page fills in from answers that arrive later.
 */
package com.network.wdpod.ui.moddle

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.network.wdpod.AppHost
import com.network.wdpod.AppHost.server
import com.network.wdpod.R
import com.network.wdpod.dialog.PromoteDialog
import com.network.wdpod.ext.decryptWithKey
import com.network.wdpod.utils.CacheTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The acceleration page at the app's start: /api/config/mobile on the page, and the start-up reports. */
@RunWith(RobolectricTestRunner::class)
class HomeConfigTest {
    @Test
    fun configShowsOnTheHomePageAndTheStartUpReportsReachTheServer() {
        // The server appends every POST it reads to calls and never trims it, so this length
        // divides earlier requests from this test's own; reports() at the end drops the first
        // `first` of them.
        val first = server.calls.size
        AppHost.signIn("13930000003")
        val main = AppHost.startMain()
        val page = main.supportFragmentManager.fragments.filterIsInstance<ModelFragment>().single()

        // The promo dialog is added only after the config answer arrives, and requireView throws
        // while the view is null, so the test waits for both.
        AppHost.idleUntil { page.childFragmentManager.fragments.any { it is PromoteDialog && it.view != null } }
        val promo = page.childFragmentManager.fragments.filterIsInstance<PromoteDialog>().single().requireView()
        // After img_again, the stored promote flag must read false.
        promo.findViewById<View>(R.id.img_again).performClick()
        assertFalse(CacheTool.getIndexPromoteShow())
        promo.findViewById<View>(R.id.img_cut_bg).performClick()
        // The config answer sets index_jump_url to "$url/order/android-wd", so the banner tap must
        // start a view of exactly that address.
        assertEquals("${server.url}/order/android-wd", shadowOf(main).nextStartedActivity.dataString)

        AppHost.idleUntil { page.binding.paomadengLayout.visibility == View.VISIBLE }
        // The check is only that some text is shown, not which text.
        assertTrue(page.binding.paomadengTitle.text.isNotEmpty())

        // Customer service opens only with WeChat installed.
        page.binding.toolbar.menu.performIdentifierAction(R.id.action_kefu, 0)
        AppHost.idle()
        // The text is read from the toast's android.R.id.message view, so the toast must carry a
        // view; the `!!` fails the test when it has none.
        assertEquals("请先安装微信再使用客服功能！", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
        // Robolectric's package manager now lists com.tencent.mm, so the same menu action goes on
        // to open kefu_url, "$url/kefu".
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        page.binding.toolbar.menu.performIdentifierAction(R.id.action_kefu, 0)
        AppHost.idle()
        assertEquals("${server.url}/kefu", shadowOf(main).nextStartedActivity.dataString)

        fun reports() = server.calls.drop(first)
        // containsAll checks only that all four paths came, in any order and any number of times.
        AppHost.idleUntil { reports().map { it.path }.containsAll(listOf("/api/config/txlogs-config", "/api/user/user-info", "/api/report/active", "/api/report/device")) }
        // f decodes the field and gives "" when it is missing or does not decode, so either case
        // fails against "1".
        assertEquals("1", reports().last { it.path == "/api/report/device" }.f("type"))
        AppHost.idleUntil { CacheTool.getTxPoint().isNotEmpty() && CacheTool.getReportDns() == ApiServer.DNS }
        // The txlogs-config answer runs each value through enCryptKey, so the stored txpoint is
        // still encrypted and is decrypted before it is compared with the plain address.
        assertEquals("127.0.0.1", CacheTool.getTxPoint().decryptWithKey())
    }
}
