package com.network.wdpod.ui.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.network.wdpod.AppHost
import com.network.wdpod.MainActivity
import com.network.wdpod.R
import com.network.wdpod.utils.CacheTool
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The steps the login tests share: from the app's start to the login screens, clicks, toasts. */
object LoginSteps {
    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHost.idle(200)
    }

    /** Lets the main looper run until [done] holds (network answers take their time on a busy machine); fails if it never does. */
    fun await(done: () -> Boolean) {
        repeat(100) { if (done()) return; AppHost.idle(100) }
        fail("still not so after 10 s")
    }

    /** The code button counting down: the code has been sent. */
    fun awaitCountdown(button: TextView) = await { button.text.matches(Regex("\\d+s")) }

    /** The Activity that [from] starts once its answer has come. */
    fun <T : Activity> nextFrom(from: Activity, cls: Class<T>): T {
        await { shadowOf(from).peekNextStartedActivity()?.component?.className == cls.name }
        return AppHost.next(from, cls)
    }

    /** The text of the last toast (ToastUtils puts it in its own view). */
    fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** An account with a password on this device, logged out again, as a returning user has it. */
    fun account(phone: String, password: String) {
        AppHost.server
        AppHost.signIn(phone)
        AppHost.server.account(phone)!!.password = password
        CacheTool.saveUser(null)
        CacheTool.clearUser()
    }

    /** From the app's start: My tab, the account row, then the login entry with [text] typed and the agreement ticked. */
    fun loginHome(text: String? = null): LoginHomeActivity {
        val main = AppHost.startMain()
        click(main, R.id.item_my)
        click(main, R.id.my_user_layout)
        return nextFrom(main, LoginHomeActivity::class.java).also { home ->
            text ?: return@also
            home.binding.loginHomeTx.setText(text)
            click(home, R.id.agress_check)
            click(home, R.id.login_next)
        }
    }

    /** The phone + password screen, reached through the SMS code screen's link. */
    fun phonePass(phone: String): LoginPhonePassActivity {
        val code = nextFrom(loginHome(phone), LoginPhoneCodeActivity::class.java)
        click(code, R.id.login_phone_code_pass_login)
        return nextFrom(code, LoginPhonePassActivity::class.java)
    }

    /** The old password refused with its message, then the new one opens MainActivity. */
    fun loginWith(login: Activity, field: EditText, button: Int, old: String, new: String) {
        field.setText(old)
        click(login, button)
        await { toast() == "账号或密码错误" }
        field.setText(new)
        click(login, button)
        nextFrom(login, MainActivity::class.java)
    }
}
