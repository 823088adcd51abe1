/*
 * Holds the steps the login tests share, so each test can start from the app's main screen with a
 * known account. The helpers chain: loginHome reaches the entry screen, phonePass goes on through
 * the SMS code screen, and loginWith checks a refused password and then an accepted one. Every
 * click is followed by idling AppHost, so each step sees the screen the previous one left.
 */
package com.network.wdpod.ui.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.network.wdpod.AppHost
import com.network.wdpod.MainActivity
import com.network.wdpod.R
import com.network.wdpod.utils.CacheTool

/** The steps the login tests share: from the app's start to the login screens, clicks. */
object LoginSteps {
    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // 200 ms of idle lets posted work and quick server replies finish before the caller reads
        // the screen.
        AppHost.idle(200)
    }

    /** The code button counting down: the code has been sent. */
    fun awaitCountdown(button: TextView) = AppHost.idleUntil { button.text.matches(Regex("\\d+s")) }

    /** An account with a password on this device, logged out again, as a returning user has it. */
    fun account(phone: String, password: String) {
        // The bare read of AppHost.server comes before signIn, so whatever its getter sets up
        // happens before the account is made.
        AppHost.server
        AppHost.signIn(phone)
        AppHost.server.account(phone)!!.password = password
        // The user is cleared from CacheTool after the password is set, so the app starts logged
        // out while the server keeps the account and its device.
        CacheTool.saveUser(null)
        CacheTool.clearUser()
    }

    /** From the app's start: My tab, the account row, then the login entry with [text] typed and the agreement ticked. */
    fun loginHome(text: String? = null): LoginHomeActivity {
        val main = AppHost.startMain()
        click(main, R.id.item_my)
        click(main, R.id.my_user_layout)
        return AppHost.next(main, LoginHomeActivity::class.java).also { home ->
            text ?: return@also
            home.binding.loginHomeTx.setText(text)
            click(home, R.id.agress_check)
            // Tapping next starts the phone or e-mail screen, and the caller picks it up with
            // AppHost.next.
            click(home, R.id.login_next)
        }
    }

    /** The phone + password screen, reached through the SMS code screen's link. */
    fun phonePass(phone: String): LoginPhonePassActivity {
        val code = AppHost.next(loginHome(phone), LoginPhoneCodeActivity::class.java)
        click(code, R.id.login_phone_code_pass_login)
        return AppHost.next(code, LoginPhonePassActivity::class.java)
    }

    /** The old password refused with its message, then the new one opens MainActivity. */
    fun loginWith(login: Activity, field: EditText, button: Int, old: String, new: String) {
        field.setText(old)
        click(login, button)
        // Waits for the wrong-password toast before the retry, so the second tap is not made while
        // the first reply is still pending.
        AppHost.idleUntil { AppHost.toast() == "账号或密码错误" }
        field.setText(new)
        click(login, button)
        AppHost.next(login, MainActivity::class.java)
    }
}
