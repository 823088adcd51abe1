/*
 * Drives a password-reset screen where the user enters a phone number and country code, requests
 * an SMS code, and submits it with a new password through LoginViewModel. The launching intent's
 * "forget" extra decides how the phone field is prefilled and what happens after a successful
 * reset. Button clicks only call view-model methods. Results come back through two LiveData
 * observers registered in onCreate, which either start the resend countdown or show the outcome.
 * Country selection runs through an activity-result launcher that writes the chosen code back into
 * the country field.
 */
package com.network.wdpod.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.network.wdpod.data.entity.UserLoginEntity
import com.network.wdpod.databinding.ActivityResetPasswordBinding
import com.network.wdpod.dialog.TipDialog
import com.network.wdpod.event.LiveEventBus
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.createGradientBackground
import com.network.wdpod.ui.CityActivity
import com.network.wdpod.ui.login.viewmodel.LoginViewModel
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.CountDownTimerUtils
import com.wandoujs.app.dialog.SendCodeFragmentDialog

//忘记密码
class ResetPhoneActivity : AppCompatActivity() {

    private val loginViewModel by viewModels<LoginViewModel>()
    lateinit var binding: ActivityResetPasswordBinding

    /**
     * Holds the "forget" extra. A missing extra becomes the string "null", which takes the
     * non-setting prefill path and, after a successful reset, matches neither dialog branch.
     */
    private var reset_from: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)
        binding.loginPhoneNext.background = createGradientBackground()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.phoneCodeL.setOnClickListener { toSelectCountry() }
        //获取验证码
        binding.phoneCodeCode.setOnClickListener {
            val url = CacheTool.getVerifyCodeUrl()
            val phone = binding.phoneCodePhone.text.toString()
            if (phone.isNotEmpty()) {
                // When CacheTool reports no captcha is needed, the code is sent at once with empty
                // ticket and randstr. Otherwise the captcha dialog built from the stored URL runs
                // first, and its ticket and randstr are passed along.
                if (!CacheTool.getVerifyCode()) {
                    loginViewModel.sendCode(
                        phone, binding.countryCode.text.toString(), "","","")
                } else {
                    val codeDialog = SendCodeFragmentDialog(url)
                    codeDialog.codeResult { captcha ->
                        loginViewModel.sendCode(
                            phone, binding.countryCode.text.toString(), "",captcha.ticket,captcha.randstr)
                    }
                    codeDialog.show(
                        supportFragmentManager,
                        ""
                    )
                }
            } else {
                ToastUtils.showLong("请输入手机号")
            }
        }

        //重置密码

        binding.loginPhoneNext.setOnClickListener {
            // Sends the phone, SMS code, new password and country code exactly as typed, with no
            // checks here. The outcome arrives through resetUserLiveData.
            loginViewModel.reSetUser(
                binding.phoneCodePhone.text.toString(),
                binding.phoneCodeSms.text.toString(),
                binding.forgetPhonePass.text.toString(),
                binding.countryCode.text.toString()
            )
        }

        reset_from = intent.getStringExtra("forget").toString()
        val forget_phone = intent.getStringExtra("forget_phone")

        // From settings, the phone comes from the cached user, or stays empty when none is cached,
        // and the country code keeps its layout value. Any other source takes the phone and
        // country code from the intent and stops the phone field from taking focus by touch.
        if (reset_from == "setting") {
            val user: UserLoginEntity? = CacheTool.getUser()
            if (user != null) {
                binding.phoneCodePhone.setText(user.phone ?: "")
            } else {
                binding.phoneCodePhone.setText("")
            }
        } else {
            binding.phoneCodePhone.setText(forget_phone)
            binding.phoneCodePhone.isFocusableInTouchMode = false
            val forget_phone_code = intent.getStringExtra("forget_phone_code")
            binding.countryCode.setText(forget_phone_code)
        }

        loginViewModel.sendCodeLiveData.observe(this, Observer { result ->
            if (result != null && result.code == 200) {
                // On code 200 the get-code button counts down 60000 ms in 1000 ms steps, giving 60
                // ticks, before it shows its resend label again. Any other code shows the response
                // message.
                val countDownTimerUtils = CountDownTimerUtils(
                    binding.phoneCodeCode,
                    60000,
                    1000,
                    "重新获取"
                )
                countDownTimerUtils.start()
            } else {
                ToastUtils.showLong(result.msg)
            }
        })
        loginViewModel.resetUserLiveData.observe(this, Observer { result ->
            if (result != null && result.code == 200) {
                if (reset_from == "setting") {
                    val dialog =
                        TipDialog("温馨提示", "重置密码成功，请重新登录", true, "确定", "取消")
                    dialog.setOnDialogClickListener(object : TipDialog.OnDialogClickListener {
                        override fun onSureClick() {
                            // Confirming clears the cached user (saving null, then clearing),
                            // posts LOG_OUT tagged phone_reset through LiveEventBus, then closes
                            // the screen. Cancelling keeps the screen open.
                            CacheTool.saveUser(null)
                            CacheTool.clearUser()
                            LiveEventBus.postSticky("LOG_OUT", "phone_reset")
                            this@ResetPhoneActivity.finish()
                        }

                        override fun onCancelClick() {
                        }
                    })
                    dialog.show(supportFragmentManager, "")
                } else if (reset_from == "login") {
                    val dialog =
                        TipDialog("温馨提示", "重置密码成功，请重新登录", true, "确定", "取消")
                    dialog.setOnDialogClickListener(object : TipDialog.OnDialogClickListener {
                        override fun onSureClick() {
                            // From the login flow, confirming only closes this screen and touches
                            // no cached data.
                            finish()

                        }

                        override fun onCancelClick() {

                        }
                    })
                    dialog.show(supportFragmentManager, "")
                }
            } else {
                ToastUtils.showLong(result.msg)
            }
        })
    }

    //来自哪个国家
    val countryActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val code = data?.getStringExtra("country_code")
            // The returned country_code is shown with a "+ " prefix. If the extra is absent, the
            // field reads "+ null".
            binding.countryCode.setText("+ $code")
        }
    }

    fun toSelectCountry() {
        val intent =
            Intent(this@ResetPhoneActivity, CityActivity::class.java)
        // The launcher is registered during property initialization, before the activity starts,
        // as registerForActivityResult requires.
        countryActivityLauncher.launch(intent)
    }
}
