/*
 * Runs the first five login jobs against the test server that AppHost holds. These are the entry
 * screen's input checks, the SMS code path with its captcha and voice variant, password login by
 * phone and by e-mail, and the new-device SMS check. Each test starts from the app's main screen
 * through LoginSteps and acts on real views. It then checks what the screens show, what the server
 * recorded (calls, account fields, codes) and the token CacheTool keeps. Each test uses its own
 * phone number or address.
 */
package com.network.wdpod.ui.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.LinearLayout
import com.network.wdpod.AppHost
import com.network.wdpod.MainActivity
import com.network.wdpod.R
import com.network.wdpod.dialog.NewUserDialogFragment
import com.network.wdpod.ext.maskAndroidID
import com.network.wdpod.ui.WebActivity
import com.network.wdpod.ui.login.LoginSteps.account
import com.network.wdpod.ui.login.LoginSteps.awaitCountdown
import com.network.wdpod.ui.login.LoginSteps.click
import com.network.wdpod.ui.login.LoginSteps.loginHome
import com.network.wdpod.ui.login.LoginSteps.loginWith
import com.network.wdpod.ui.login.LoginSteps.phonePass
import com.network.wdpod.utils.CacheTool
import com.wandoujs.app.dialog.SendCodeFragmentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 1 to 5 of the login: entry, SMS code (captcha, voice, first password, new-user dialog), phone and e-mail password, new device. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Read through a getter on every use, so it is whatever server AppHost holds when the test
     * runs.
     */
    private val server get() = AppHost.server

    @Test
    fun loginEntryRefusesEmptyShortOrUnagreedInputAndOpensTheScreenTheTextCallsFor() {
        val home = loginHome()
        // Types the text, taps next and returns the latest toast, so each refused input is checked
        // by its message.
        fun next(text: String): String? {
            home.binding.loginHomeTx.setText(text)
            click(home, R.id.login_next)
            return AppHost.toast()
        }
        // The refusals come in this order: empty text, then text too short, then an unticked
        // agreement. The third input is a valid number, so only the agreement stops it.
        assertEquals("请输入手机号或邮箱", next(""))
        assertEquals("请输入正确的手机号或邮箱", next("1390"))
        assertEquals("请阅读并勾选下面的协议", next("13900000001"))
        // generateSequence drains the started-activity queue until it returns null, and none of
        // the refused taps may have started an activity with a component.
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component != null })
        // Once the agreement is ticked, the text decides the screen: a phone opens
        // LoginPhoneCodeActivity and an address opens LoginEmailActivity, each prefilled with it.
        click(home, R.id.agress_check)
        next("13900000001")
        assertEquals("13900000001", AppHost.next(home, LoginPhoneCodeActivity::class.java).binding.phoneCodePhone.text.toString())
        next("j6a-entry@example.com")
        assertEquals("j6a-entry@example.com", AppHost.next(home, LoginEmailActivity::class.java).binding.etEmail.text.toString())
        click(home, R.id.login_user)
        assertTrue(shadowOf(home).nextStartedActivity.getStringExtra("web_url")!!.endsWith("id=432168"))
        click(home, R.id.login_yinsi)
        assertEquals(WebActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun newPhoneAccountPassesTheCaptchaLogsInByCodeSetsItsPasswordAndSeesTheNewUserDialogOnce() {
        val phone = "13900000002"
        // passCaptcha later checks that the captcha dialog loads this URL. It is cleared in
        // finally, so it does not carry into later tests even if opening the screen fails.
        server.verifyUrl = server.url + "/captcha"
        val screen = try {
            AppHost.next(loginHome(phone), LoginPhoneCodeActivity::class.java).also { AppHost.idleUntil { CacheTool.getVerifyCode() } }
        } finally { server.verifyUrl = "" }
        click(screen, R.id.phone_code_code)
        // Before the captcha is passed, no send-code request for this phone may reach the server.
        assertTrue(server.calls("/api/sms/send-code-v2").none { it.f("phone") == phone })
        passCaptcha(screen, "tk-sms")
        awaitCountdown(screen.binding.phoneCodeCode)
        // A text code's countdown is the code button's alone; the voice link counts down only for a voice code.
        assertTrue(screen.binding.loginPhoneCodeVocie.isEnabled)
        val sms = server.calls("/api/sms/send-code-v2").last()
        // The text send carries the captcha ticket and an empty voice flag. The voice send below
        // must carry voice = 1.
        assertEquals(listOf(phone, "tk-sms", ""), listOf(sms.f("phone"), sms.f("ty_ticket"), sms.f("voice")))
        val voice = screen.binding.loginPhoneCodeVocie.text as Spanned
        // The voice link is a ClickableSpan inside the text, so it is triggered by calling the
        // span's onClick directly rather than by performClick.
        voice.getSpans(0, voice.length, ClickableSpan::class.java).single().onClick(screen.binding.loginPhoneCodeVocie)
        passCaptcha(screen, "tk-voice")
        AppHost.idleUntil { server.calls("/api/sms/send-code-v2").last().f("voice") == "1" }
        AppHost.idleUntil { !screen.binding.loginPhoneCodeVocie.isEnabled }

        screen.binding.phoneCodeSms.setText(server.lastCode(phone))
        click(screen, R.id.login_phone_code_btn)
        // A new account that logs in by code is sent to OnlyRegisterActivity to set its first
        // password.
        val register = AppHost.next(screen, OnlyRegisterActivity::class.java)
        register.binding.rgPass.setText("j6a-pass2")
        click(register, R.id.login_set_pass_btn)
        AppHost.idleUntil { server.account(phone)!!.password == "j6a-pass2" }
        val main = AppHost.next(register, MainActivity::class.java)
        // Waits until the server has cleared newUser and the dialog is showing. The next line then
        // checks that it was added only once.
        AppHost.idleUntil { server.account(phone)!!.newUser == 0 && main.supportFragmentManager.fragments.any { it is NewUserDialogFragment } }
        assertEquals(1, main.supportFragmentManager.fragments.count { it is NewUserDialogFragment })
    }

    @Test
    fun phonePasswordLoginRefusesAWrongPasswordAndOpensMainWithTheRightOne() {
        val phone = "13900000003"
        account(phone, "j6a-pass3")
        val pass = phonePass(phone)
        loginWith(pass, pass.binding.phoneCodePass, R.id.login_pone_pass_btn, "j6a-wrong", "j6a-pass3")
        assertEquals(server.account(phone)!!.token, CacheTool.getToken())
    }

    @Test
    fun emailLoginLeadsAnAccountWithoutPhoneToBindOneAndLogsInOnceItHasOne() {
        val email = "j6a-mail4@example.com"
        server.registerEmail(email, "j6a-pass4")
        val login = AppHost.next(loginHome(email), LoginEmailActivity::class.java)
        login.binding.phoneCodePass.setText("j6a-pass4")
        click(login, R.id.login_email_btn)
        // The bind screen starts only after the server replies, so the queue is peeked until it
        // shows up and only then taken.
        AppHost.idleUntil { shadowOf(login).peekNextStartedActivity()?.component?.className == BindOtherPhoneActivity::class.java.name }
        val bind = shadowOf(login).nextStartedActivity
        assertEquals(BindOtherPhoneActivity::class.java.name, bind.component!!.className)
        // The address and password reach the bind screen as extras under these keys, spelled as
        // they stand.
        assertEquals(listOf(email, "j6a-pass4"), listOf(bind.getStringExtra("EAMIL_BIND_OTHER_PHONE"), bind.getStringExtra("PASSWORD_BIND_OTHER_PHONE")))
        // Once the account has a phone and this device's masked ID, the second tap goes straight
        // to MainActivity.
        server.account(email)!!.phone = "13900000004"
        server.addDevice(email, maskAndroidID, "Android")
        click(login, R.id.login_email_btn)
        AppHost.next(login, MainActivity::class.java)
        assertEquals(server.account(email)!!.token, CacheTool.getToken())
    }

    @Test
    fun loginFromANewDeviceIsVerifiedBySmsCode() {
        val phone = "13900000005"
        account(phone, "j6a-pass5")
        // With every device removed, this device is unknown, so the right password leads to
        // OtherLoginActivity instead of the main screen.
        server.account(phone)!!.devices.clear()
        val pass = phonePass(phone)
        pass.binding.phoneCodePass.setText("j6a-pass5")
        click(pass, R.id.login_pone_pass_btn)
        val other = AppHost.next(pass, OtherLoginActivity::class.java)
        other.binding.phoneCodePhone.setText(phone)
        click(other, R.id.phone_code_code)
        awaitCountdown(other.binding.phoneCodeCode)
        other.binding.phoneCodeSms.setText(server.lastCode(phone))
        click(other, R.id.login_phone_next_btn)
        AppHost.next(other, MainActivity::class.java)
        // After the SMS check, the server has added this device's masked ID to the account.
        assertTrue(maskAndroidID in server.account(phone)!!.devices)
        assertEquals(server.account(phone)!!.token, CacheTool.getToken())
    }

    /** The captcha page's answer through its bridge, as the page gives it when solved. */
    private fun passCaptcha(screen: LoginPhoneCodeActivity, ticket: String) {
        // The WebView is only reachable once the dialog's view exists. Only the instance that is
        // still added is used.
        AppHost.idleUntil { screen.supportFragmentManager.fragments.any { it is SendCodeFragmentDialog && it.view != null } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<SendCodeFragmentDialog>().single { it.isAdded }
        val web = dialog.requireView().findViewById<LinearLayout>(R.id.container_main).getChildAt(0) as WebView
        assertEquals(server.url + "/captcha", shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge") as SendCodeFragmentDialog.CodeInterface)
            .getData("""{"ret":0,"ticket":"$ticket","randstr":"rs"}""")
        // Gives the answer time to reach the screen and start the send. The ticket given here is
        // what the server records as ty_ticket.
        AppHost.idle(200)
    }
}
