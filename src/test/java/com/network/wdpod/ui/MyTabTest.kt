/*
 * Checks the My tab of MainActivity in both login states. screens maps each entry to the activity
 * it must open when logged in; when logged out, those entries and three more must all open the
 * login home. Logged in, the test changes the account on the server, switches tabs so the My tab
 * shows it again, and checks each label and entry. The event bus is cleared before each test.
 */
package com.network.wdpod.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.network.wdpod.AppHost
import com.network.wdpod.MainActivity
import com.network.wdpod.R
import com.network.wdpod.dialog.UserAvatarDialog
import com.network.wdpod.event.LiveEventBus
import com.network.wdpod.ui.login.LoginHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The My tab from the app's start, logged out and logged in, and where each of its entries leads. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    /**
     * Some screens are reached from two entries: my_user_layout and my_cus_3 both open
     * AccountActivity, and my_cus_21 and my_cus_22 both open NoticeActivity.
     */
    private val screens = mapOf(
        R.id.my_user_layout to AccountActivity::class.java, R.id.buy_wd_number_ll to BalanceActivity::class.java,
        R.id.my_cus_2 to DeviceActivity::class.java, R.id.my_cus_3 to AccountActivity::class.java,
        R.id.my_cus_4 to OrderActivity::class.java, R.id.my_cus_21 to NoticeActivity::class.java,
        R.id.my_cus_22 to NoticeActivity::class.java, R.id.my_cus_23 to AboutActivity::class.java,
    )

    @Before
    fun freshEvents() = LiveEventBus.clear()

    private fun myTab() = AppHost.startMain().also { it.click(R.id.item_my) }
    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick().also { AppHost.idle() }
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Takes the next started intent off the shadow's queue, so each check sees only what its own
     * click started.
     */
    private fun MainActivity.started() = shadowOf(this).nextStartedActivity

    @Test
    fun loggedOutEveryEntryLeadsToLogin() {
        val main = myTab()
        assertEquals("未登录", main.text(R.id.my_account))
        assertEquals("0.00", main.text(R.id.my_wd_number))
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.my_shiming_status).visibility)
        (screens.keys + listOf(R.id.my_icon, R.id.secondView, R.id.my_cus_1)).forEach {
            main.click(it)
            assertEquals(LoginHomeActivity::class.java.name, main.started()?.component?.className)
        }
        // The banner that the config gives; a tap opens its page.
        AppHost.idleUntil { main.findViewById<View>(R.id.banner_image).visibility == View.VISIBLE }
        main.click(R.id.banner_image)
        // The banner opens the server's /promotion address as the intent's data.
        assertEquals("${AppHost.server.url}/promotion", main.started()?.dataString)
    }

    @Test
    fun loggedInShowsTheUserAndEachEntryOpensItsScreen() {
        val phone = "13910001101"
        AppHost.signIn(phone)
        val main = myTab()
        // Never a member: the date is the day the account was made.
        AppHost.idleUntil { main.text(R.id.my_user_time) == "截止日期：" + AppHost.server.account(phone)!!.created }
        AppHost.server.certify(phone)
        AppHost.server.grantMembership(phone, level = 3)
        AppHost.server.account(phone)!!.balance = 12.5
        // Leaving and re-entering the My tab makes it show the account changes made on the server
        // after it first loaded.
        main.click(R.id.item_vip)
        main.click(R.id.item_my)
        AppHost.idleUntil { main.text(R.id.my_user_time).startsWith("高级vip截止日期：") }
        assertEquals(phone, main.text(R.id.my_account))
        // The verified state is checked by the resource the icon was made from.
        assertEquals(R.mipmap.yishiming, shadowOf(main.findViewById<ImageView>(R.id.my_shiming_status).drawable).createdFromResId)
        // A balance of 12.5 is shown with two decimals, as "12.50".
        assertEquals("12.50", main.text(R.id.my_wd_number))
        screens.forEach { (id, screen) ->
            main.click(id)
            assertEquals(screen.name, main.started()?.component?.className)
        }
        // An https view activity is registered so the certification entry has an activity to
        // resolve to.
        val browser = ComponentName("j6b.browser", "j6b.browser.Main")
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        shadowOf(main.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        main.click(R.id.my_cus_1)
        // The certification page is matched by its path, /api/certify/web.
        assertEquals("/api/certify/web", main.started()?.data?.path)
        main.click(R.id.my_icon)
        // When logged in, the icon opens the avatar dialog instead of the login.
        assertTrue(main.supportFragmentManager.fragments.any { it is UserAvatarDialog })

        AppHost.server.grantFreeMinutes(phone, 30)
        // secondView switches the pager to its first page.
        main.click(R.id.secondView)
        assertEquals(0, main.binding.navHostFragmentContainer.currentItem)
        main.click(R.id.item_my)
        // With free minutes granted, the My tab shows the time left, 30 minutes, in place of the
        // date.
        AppHost.idleUntil { main.text(R.id.my_user_time) == "今日免费试用剩余：30分钟" }
    }
}
