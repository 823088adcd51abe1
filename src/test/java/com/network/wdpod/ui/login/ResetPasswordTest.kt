/*
 * Checks the forgotten-password jobs, reached from the phone password screen and from the e-mail
 * login screen. A reset screen sends a code, takes it with a new password and closes once its tip
 * is confirmed. Both tests then reuse the screen they came from with loginWith, which shows the
 * old password is refused and the new one opens MainActivity. resetBy serves both reset screens
 * because they keep the code button under the same id; they differ only in their fields and submit
 * button.
 */
package com.network.wdpod.ui.login

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.network.wdpod.AppHost
import com.network.wdpod.R
import com.network.wdpod.dialog.TipDialog
import com.network.wdpod.ext.maskAndroidID
import com.network.wdpod.ui.CityActivity
import com.network.wdpod.ui.login.LoginSteps.account
import com.network.wdpod.ui.login.LoginSteps.awaitCountdown
import com.network.wdpod.ui.login.LoginSteps.click
import com.network.wdpod.ui.login.LoginSteps.loginHome
import com.network.wdpod.ui.login.LoginSteps.phonePass
import com.network.wdpod.ui.login.LoginSteps.loginWith
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 7: forgot password by phone and by e-mail, from the login screens; then only the new password logs in. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    private val server get() = AppHost.server

    @Test
    fun forgottenPhonePasswordIsResetBySmsCodeThenOnlyTheNewOneLogsIn() {
        val phone = "13900000007"
        account(phone, "j6a-old7")
        val pass = phonePass(phone)
        click(pass, R.id.login_phone_pass_forget)
        val reset = AppHost.next(pass, ResetPhoneActivity::class.java)
        click(reset, R.id.phone_code_l)
        // Here the code-area tap only has to start CityActivity, whose own behaviour
        // CityPickerTest covers. The started intent is taken off the queue.
        assertEquals(CityActivity::class.java.name, shadowOf(reset).nextStartedActivity.component!!.className)
        resetBy(reset, phone, reset.binding.phoneCodeSms, reset.binding.forgetPhonePass, R.id.login_phone_next, "j6a-new7")
        loginWith(pass, pass.binding.phoneCodePass, R.id.login_pone_pass_btn, "j6a-old7", "j6a-new7")
    }

    @Test
    fun forgottenEmailPasswordIsResetByEmailCodeThenOnlyTheNewOneLogsIn() {
        val email = "j6a-reset@example.com"
        // The account is given a phone and this device, so the e-mail login goes straight to
        // MainActivity rather than to the bind or new-device screens.
        server.registerEmail(email, "j6a-old8").phone = "13900000008"
        server.addDevice(email, maskAndroidID, "Android")
        val login = AppHost.next(loginHome(email), LoginEmailActivity::class.java)
        click(login, R.id.login_phone_pass_forget)
        val reset = AppHost.next(login, ResetEmailActivity::class.java)
        resetBy(reset, email, reset.binding.emailCodeSms, reset.binding.emailCodePass, R.id.login_email_btn, "j6a-new8")
        loginWith(login, login.binding.phoneCodePass, R.id.login_email_btn, "j6a-old8", "j6a-new8")
    }

    /** The code sent to [target] and the new password entered; the "reset, log in again" tip's confirm closes the screen. */
    private fun resetBy(reset: FragmentActivity, target: String, code: EditText, password: EditText, submit: Int, newPassword: String) {
        click(reset, R.id.phone_code_code)
        // The code is read only after the countdown starts, by which time the server holds it.
        awaitCountdown(reset.findViewById(R.id.phone_code_code))
        code.setText(server.lastCode(target))
        password.setText(newPassword)
        click(reset, submit)
        // The submit shows a TipDialog, and its button3 is the confirm that closes the reset
        // screen.
        AppHost.clickIn(reset.supportFragmentManager, TipDialog::class.java, R.id.button3)
        // Waits for the reset screen to finish, so the login screen underneath is the one in front
        // for loginWith.
        AppHost.idleUntil { reset.isFinishing }
    }
}
