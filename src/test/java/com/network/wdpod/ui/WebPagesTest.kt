/*
 * Opens the pages that show web content and checks what their WebViews load, what their JavaScript
 * bridges and link handling open, and how their lifecycle reaches the WebView. Two helpers, used
 * by the other test files too, find the WebView in a container by searching nested groups depth
 * first, and list a RecyclerView's attached rows. open switches MainActivity to the My tab and
 * clicks an entry, and AppHost.next picks up the screen it started. The server's notice list is
 * shared, so the empty-list test restores it when it ends.
 */
package com.network.wdpod.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.network.wdpod.AppHost
import com.network.wdpod.MainActivity
import com.network.wdpod.R
import com.network.wdpod.data.entity.Error20050Data
import com.network.wdpod.dialog.JumpFragmentDialog
import com.network.wdpod.dialog.TipDialog
import com.network.wdpod.ext.handleResponse20050
import com.network.wdpod.ext.getVersion
import com.network.wdpod.ext.model
import com.network.wdpod.ui.login.LoginHomeActivity
import com.network.wdpod.utils.CacheTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The WebView that the AgentWeb stand-in put into [container]. */
internal fun webViewIn(container: ViewGroup): WebView =
    (0 until container.childCount).map { container.getChildAt(it) }.firstNotNullOf { it as? WebView ?: (it as? ViewGroup)?.let(::webViewIn) }

/**
 * Only the children attached to the list are returned, so a row counts once it is laid out, and an
 * empty-state view counts too.
 */
internal fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

/** The pages shown as web pages or reached from them: notices, about, the web page itself, the VIP store, server-directed pages. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private fun open(main: MainActivity, entry: Int): Unit = main.run {
        findViewById<View>(R.id.item_my).performClick()
        AppHost.idle()
        // There is no idle after this click, because callers wait through AppHost.next.
        findViewById<View>(entry).performClick()
    }

    @Test
    fun noticeTapOpensItsPageWhichTakesTitleLifecycleAndBack() {
        val main = AppHost.startMain()
        AppHost.signIn("13940000021")
        open(main, R.id.my_cus_21)
        val notices = AppHost.next(main, NoticeActivity::class.java)
        val list = notices.binding.noticeList
        fun titles() = rows(list).mapNotNull { it.findViewById<TextView>(R.id.item_notcie_title)?.text?.toString() }
        AppHost.idleUntil { titles().size == 2 }
        // The two notices appear in server order.
        assertEquals(listOf("公告 1", "公告 2"), titles())

        rows(list)[1].performClick()
        // Builds WebActivity from the intent the notice tap started, so it gets that notice's
        // extras.
        val controller = Robolectric.buildActivity(WebActivity::class.java, shadowOf(notices).nextStartedActivity).setup()
        val page = controller.get()
        val web = shadowOf(webViewIn(page.binding.webviewContainer))
        // The second notice's page is /notice/2 on the server.
        assertEquals("${AppHost.server.url}/notice/2", web.lastLoadedUrl)
        assertEquals("公告 2", page.binding.toolbar.title)
        // Pausing, resuming and destroying the activity are each passed on to the WebView.
        controller.pause()
        assertTrue(web.wasOnPauseCalled())
        controller.resume()
        assertTrue(web.wasOnResumeCalled())
        (0 until page.binding.toolbar.childCount).map { page.binding.toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(page.isFinishing)
        controller.pause().stop().destroy()
        assertTrue(web.wasDestroyCalled())
    }

    @Test
    fun noNoticesShowTheEmptyView() {
        // The finally block puts back notices 1 and 2, which the other tests expect.
        AppHost.server.notices.clear()
        try {
            val main = AppHost.startMain()
            AppHost.signIn("13940000022")
            open(main, R.id.my_cus_21)
            val notices = AppHost.next(main, NoticeActivity::class.java)
            // Waits for the adapter's state view to show.
            AppHost.idleUntil { (notices.binding.noticeList.adapter as com.network.wdpod.adapter.NoticeAdapter).stateView?.isShown == true }
            // The only child is the state view.
            assertEquals(1, notices.binding.noticeList.childCount)
        } finally {
            AppHost.server.notices += listOf(1, 2)
        }
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheRatingAndBothPolicies() {
        val main = AppHost.startMain()
        AppHost.signIn("13940000023")
        open(main, R.id.my_cus_23)
        val about = AppHost.next(main, AboutActivity::class.java)
        assertEquals("V4.0.1", about.binding.versionCode.text.toString())
        about.binding.pingfenLayout.performClick()
        // Rating opens the store page for the app's package.
        assertEquals(Uri.parse("market://details?id=com.network.wdpod"), shadowOf(about).nextStartedActivity.data)
        // Each policy row is paired with the help id its page should load.
        for ((row, id) in listOf(about.binding.fuwuLayout to "432168", about.binding.yinsiLayout to "432167")) {
            row.performClick()
            val page = AppHost.next(about, WebActivity::class.java)
            assertTrue(shadowOf(webViewIn(page.binding.webviewContainer)).lastLoadedUrl.endsWith("/api/help/detail?id=$id"))
        }
    }

    @Test
    fun vipStoreCarriesTheUserValuesItsBridgesOpenLoginAndBalanceAndALogoutReloadsIt() {
        val user = AppHost.signIn("13940000031")
        val main = AppHost.startMain()
        main.findViewById<View>(R.id.item_vip).performClick()
        // Waits until the VIP fragment has made its view, so its WebView exists.
        AppHost.idleUntil { main.supportFragmentManager.fragments.any { it is VipFragment && it.view != null } }
        val vip = main.supportFragmentManager.fragments.filterIsInstance<VipFragment>().single()
        val web = webViewIn(vip.binding.webviewContainer)
        val url = Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals("shop.vendor.example", url.host)
        // The store URL carries the user's token, the app version and the device model.
        assertEquals(listOf(user.token, getVersion(), model), listOf("token", "app_version", "model").map { url.getQueryParameter(it) })

        val bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge") as VipFragment.AdvertiseInterface
        bridge.goLogin()
        AppHost.next(main, LoginHomeActivity::class.java)
        bridge.jumpToBalance()
        AppHost.next(main, BalanceActivity::class.java)
        // The app handles a help link inside the store itself, returning true, and opens
        // WebActivity with the agreement title.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://api.vendor.example/api/help/detail?id=432170"))
        assertEquals("会员服务协议", AppHost.next(main, WebActivity::class.java).binding.toolbar.title)
        // None of these calls marks the account as paid.
        assertFalse(AppHost.server.account("13940000031")!!.paid)

        open(main, R.id.my_cus_3)
        val account = AppHost.next(main, AccountActivity::class.java)
        account.binding.logoutBtn.performClick()
        AppHost.clickIn(account.supportFragmentManager, TipDialog::class.java, R.id.button3)
        // Logging out reloads the store with no token.
        AppHost.idleUntil { Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("token").isNullOrEmpty() }
    }

    @Test
    fun anUnpaidConnectGetsTheServerDialogWhoseButtonOpensItsPage() {
        AppHost.signIn("13940000041")
        AppHost.server.certify("13940000041")
        // Saves the first server line as the chosen one, so the switch has a line to connect to.
        CacheTool.saveServerInfo(AppHost.server.lines[0].item())
        val main = AppHost.startMain()
        // The account is certified but not a member, so connecting is expected to bring up the
        // server's dialog.
        main.findViewById<View>(R.id.vpn_swtich_layout).performClick()
        // Waits until the dialog fragment has its Dialog, so its views can be found.
        AppHost.idleUntil { main.supportFragmentManager.fragments.any { it is JumpFragmentDialog && it.dialog != null } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<JumpFragmentDialog>().single()
        assertEquals("您还不是会员，开通后即可加速", dialog.msg)
        // Here tip_cancel is the button that opens the page.
        dialog.dialog!!.findViewById<View>(R.id.tip_cancel).performClick()
        val page = AppHost.next(main, WebActivity::class.java)
        // The page opens the server's android-wd order path with the token.
        assertTrue(shadowOf(webViewIn(page.binding.webviewContainer)).lastLoadedUrl.startsWith("${AppHost.server.url}/order/android-wd?token="))
        assertEquals("开通会员", page.binding.toolbar.title)
    }

    @Test
    fun aServerPageWithoutDialogOpensTheBrowserChooserAtOnce() {
        val main = AppHost.startMain()
        // With these values, handleResponse20050 starts the chooser at once and shows no dialog.
        main.handleResponse20050(Error20050Data("0", "0", "https://app.example/pay", "t", "m", "b"), main.supportFragmentManager)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The wrapped view intent's URL has the token appended as a query.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString!!.startsWith("https://app.example/pay?token="))
        assertTrue(main.supportFragmentManager.fragments.none { it is JumpFragmentDialog })
    }
}
