/*
 * Drives the account page from a fresh start of MainActivity against the server that AppHost
 * keeps: password resets by phone and by e-mail, binding a phone, the avatar upload, logout and
 * account deletion. Helpers click a view and then idle the app, type into fields, read text, and
 * ask AppHost for the code it sent so the tests can type it back. Each test reaches its screen
 * through the My tab with fromMyTab, then checks the server's account record and CacheTool's login
 * flag. The event bus is cleared before each test so sticky events from earlier tests do not carry
 * over.
 */
package com.network.wdpod.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.network.wdpod.AppHost
import com.network.wdpod.MainActivity
import com.network.wdpod.R
import com.network.wdpod.data.entity.UserLoginEntity
import com.network.wdpod.dialog.TipDialog
import com.network.wdpod.dialog.UserAvatarDialog
import com.network.wdpod.event.LiveEventBus
import com.network.wdpod.ui.login.BindOtherPhoneActivity
import com.network.wdpod.ui.login.LoginEmailActivity
import com.network.wdpod.ui.login.LoginHomeActivity
import com.network.wdpod.utils.CacheTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The account page's jobs from the app's start: change password, bind a phone, avatar and logout, delete. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Read on each use, so it always gives AppHost's current server.
     */
    private val server get() = AppHost.server

    @Before
    fun freshEvents() = LiveEventBus.clear()


    /**
     * Idles after the click so the work the click starts has run before the next step.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { AppHost.idle() }
    private fun Activity.type(id: Int, text: String?) = findViewById<EditText>(id).setText(text)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Returns what AppHost.sendCode gives back after pressing [button] for [target], which the
     * tests then type in as the code.
     */
    private fun Activity.code(button: Int, target: String) = AppHost.sendCode(findViewById(button), target)
    /** The tip that the screen shows once the server has answered, confirmed. */
    private fun FragmentActivity.sure() = AppHost.clickIn(supportFragmentManager, TipDialog::class.java, R.id.button3)

    /** The My tab of a fresh start, then the entry [id] and the screen it opens. */
    private fun <T : Activity> fromMyTab(id: Int, cls: Class<T>): Pair<MainActivity, T> {
        // The My tab needs a click on its bottom item before its entries can be clicked.
        val main = AppHost.startMain()
        main.click(R.id.item_my)
        main.click(id)
        // AppHost.next returns the screen of class cls that main started.
        return main to AppHost.next(main, cls)
    }

    private fun assertLoggedOut(main: MainActivity) {
        // Waits for the My tab to show its logged-out label, then checks the stored flag as well.
        AppHost.idleUntil { main.text(R.id.my_account) == "未登录" }
        assertFalse(CacheTool.isLogin)
    }

    /** An e-mail account without a phone, signed in as the login screens store it. */
    private fun signInEmail(email: String) = server.registerEmail(email, "pw-$email").let {
        it.token = "tk-$email"
        CacheTool.saveUser(UserLoginEntity(token = it.token, username = email, password = it.password))
    }

    @Test
    fun changePasswordByPhoneThenLoggedOut() {
        val phone = "13910000801"
        AppHost.signIn(phone)
        val (main, account) = fromMyTab(R.id.my_user_layout, AccountActivity::class.java)
        account.click(R.id.row_password)
        // System back leaves the reset screen and keeps the account page.
        AppHost.next(account, ResetPhonePassActivity::class.java).also { it.onBackPressedDispatcher.onBackPressed(); AppHost.back(it, account) }
        // Back must close only the reset screen, not the account page.
        assertFalse(account.isFinishing)
        account.click(R.id.row_password)
        val reset = AppHost.next(account, ResetPhonePassActivity::class.java)
        // The signed-in phone is already filled in.
        assertEquals(phone, reset.text(R.id.phone_code_phone))
        reset.type(R.id.phone_code_sms, reset.code(R.id.phone_code_code, phone))
        reset.type(R.id.forget_phone_pass, "new-801")
        reset.click(R.id.login_phone_next)
        reset.sure()
        // The server holds the new password before the logout is checked.
        assertEquals("new-801", server.account(phone)!!.password)
        assertTrue(reset.isFinishing)
        // A changed password ends the session, so the My tab shows logged out.
        assertLoggedOut(main)
    }

    @Test
    fun changePasswordByEmailStartsTheCountdownThenLoggedOut() {
        val email = "j6b-reset@example.com"
        signInEmail(email)
        val (_, account) = fromMyTab(R.id.my_user_layout, AccountActivity::class.java)
        account.click(R.id.row_password)
        val reset = AppHost.next(account, ResetEmailPassActivity::class.java)
        reset.type(R.id.et_email, email)
        reset.type(R.id.email_code_sms, reset.code(R.id.phone_code_code, email))
        // The send button stays unclickable while its countdown runs, so this waits for the
        // countdown to begin.
        AppHost.idleUntil { !reset.findViewById<View>(R.id.phone_code_code).isClickable }
        reset.type(R.id.email_code_pass, "new-802")
        reset.click(R.id.login_email_btn)
        reset.sure()
        assertEquals("new-802", server.account(email)!!.password)
        // This test checks CacheTool's flag and does not keep main.
        assertFalse(CacheTool.isLogin)
    }

    @Test
    fun bindPhoneFromTheEmailLoginThenLoginWorks() {
        val email = "j6b-bind@example.com"
        // The account is registered without a phone, so the e-mail login goes on to the bind
        // screen.
        server.registerEmail(email, "pw-901")
        val (main, home) = fromMyTab(R.id.my_user_layout, LoginHomeActivity::class.java)
        home.type(R.id.login_home_tx, email)
        // Login needs the agreement box ticked.
        home.click(R.id.agress_check)
        home.click(R.id.login_next)
        val login = AppHost.next(home, LoginEmailActivity::class.java)
        login.type(R.id.phone_code_pass, "pw-901")
        login.click(R.id.login_email_btn)
        val bind = AppHost.next(login, BindOtherPhoneActivity::class.java)
        bind.type(R.id.phone_code_phone, "13910000901")
        bind.type(R.id.phone_code_sms, bind.code(R.id.phone_code_code, "13910000901"))
        bind.click(R.id.login_phone_next)
        // The bind screen closes itself once the server accepts the phone.
        AppHost.idleUntil { bind.isFinishing }
        assertEquals("13910000901", server.account(email)!!.phone)
        // With a phone bound, the same login now reaches MainActivity.
        login.click(R.id.login_email_btn)
        AppHost.next(login, MainActivity::class.java)
        assertTrue(CacheTool.isLogin)
    }

    @Test
    fun bindPhoneFromTheAccountPage() {
        val email = "j6b-bind2@example.com"
        signInEmail(email)
        val (_, account) = fromMyTab(R.id.my_user_layout, AccountActivity::class.java)
        // Waits for the not-bound label, so the phone row is clicked only after the account has
        // loaded.
        AppHost.idleUntil { account.text(R.id.phone_value) == "未绑定" }
        account.click(R.id.row_phone)
        val bind = AppHost.next(account, BindOtherPhoneActivity::class.java)
        bind.type(R.id.phone_code_phone, "13910000902")
        bind.type(R.id.phone_code_sms, bind.code(R.id.phone_code_code, "13910000902"))
        bind.click(R.id.login_phone_next)
        AppHost.idleUntil { bind.isFinishing }
        assertEquals("13910000902", server.account(email)!!.phone)
    }

    @Test
    fun accountPageShowsTheUserUploadsAnAvatarAndLogsOut() {
        val phone = "13910001001"
        AppHost.signIn(phone)
        val (main, account) = fromMyTab(R.id.my_user_layout, AccountActivity::class.java)
        AppHost.idleUntil { account.text(R.id.phone_value) == phone }
        account.click(R.id.row_avatar)
        // Picks the entry R.id.xiangcerl in the avatar dialog, which starts an activity for a
        // result.
        AppHost.clickIn(account.supportFragmentManager, UserAvatarDialog::class.java, R.id.xiangcerl)
        val picker = shadowOf(account).nextStartedActivityForResult.intent
        val picture = File(account.cacheDir, "picked.jpg")
        // A 40×30 JPEG written with the JVM's ImageIO serves as the picked picture.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture)
        // Answers the picker's own intent, so the page takes the result as the picture it asked
        // for.
        shadowOf(account).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        AppHost.idleUntil { AppHost.toast() == "头像上传成功" }
        // Upload success is checked on the server too: the account's avatar path contains
        // /avatar/.
        assertTrue(server.account(phone)!!.avatar.contains("/avatar/"))
        // The new avatar (40×30, cropped to a 30 px circle) replaces the 48 px placeholder once the image loader has it.
        fun shownWidth() = (account.findViewById<ImageView>(R.id.avatar_img).drawable as BitmapDrawable).bitmap.width
        AppHost.idleUntil { shownWidth() == 30 }
        assertEquals(30, shownWidth())

        // Recreated with the logout tip shown (as on rotation), the page comes back and the tip, which lost its listener, closes.
        val rotated = Robolectric.buildActivity(AccountActivity::class.java).setup().apply { get().click(R.id.logout_btn); recreate() }.get()
        AppHost.idleUntil { rotated.supportFragmentManager.fragments.none { it is TipDialog } }
        // Back on the first page, the real logout: the tip's confirm button is pressed.
        account.click(R.id.logout_btn)
        account.sure()
        // Logout clears the token on the server to an empty string.
        AppHost.idleUntil { server.account(phone)!!.token == "" }
        // The last call to /api/user/logout names the user by phone.
        assertEquals(phone, server.calls("/api/user/logout").last().f("username"))
        AppHost.idleUntil { account.isFinishing }
        assertLoggedOut(main)
        // A page that comes later hears of the logout once.
        var heard = 0
        // A sticky observer added after the logout still receives the LOG_OUT event.
        LiveEventBus.observeSticky<Any>(main, "LOG_OUT") { heard++ }
        AppHost.idle()
        // Exactly one LOG_OUT reaches the late observer, and the clear in freshEvents keeps events
        // from earlier tests out of the count.
        assertEquals(1, heard)
    }

    @Test
    fun deleteAccountWithAnSmsCode() {
        val phone = "13910001201"
        AppHost.signIn(phone)
        val (main, account) = fromMyTab(R.id.my_user_layout, AccountActivity::class.java)
        account.click(R.id.row_delete)
        val destroy = AppHost.next(account, DestroyActivity::class.java)
        destroy.click(R.id.destory_account)
        val withPhone = AppHost.next(destroy, DestroyWithPhoneActivity::class.java)
        assertEquals(phone, withPhone.text(R.id.phone_code_phone))
        // The code is requested now but typed only after a wrong one.
        val code = withPhone.code(R.id.phone_send_code, phone)
        // A wrong code comes first: the error toast shows and the user stays logged in.
        withPhone.type(R.id.phone_code_sms, "000000")
        withPhone.click(R.id.destroy_account)
        AppHost.idleUntil { AppHost.toast() == "验证码错误" }
        assertTrue(CacheTool.isLogin)
        withPhone.type(R.id.phone_code_sms, code)
        withPhone.click(R.id.destroy_account)
        AppHost.next(withPhone, DestroySuccessActivity::class.java)
        // A successful deletion removes the account from the server and logs the app out.
        assertNull(server.account(phone))
        assertLoggedOut(main)
    }
}
