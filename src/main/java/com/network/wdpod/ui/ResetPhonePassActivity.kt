/*
 * Lets a user reset their password by phone: the phone field is filled from the cached user, a
 * country code is picked through CityActivity, an SMS code is requested, and the phone, code, new
 * password and country code are submitted through LoginViewModel. initClick only fires requests.
 * The replies arrive on two LiveData streams that initObserver watches, so the click handlers
 * never read a response themselves. After a successful reset, the user must confirm a dialog; that
 * clears the cached user, posts a LOG_OUT event and closes the screen.
 */
package com.network.wdpod.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.network.wdpod.data.entity.Error20050Data
import com.network.wdpod.databinding.ActivityResetPasswordBinding
import com.network.wdpod.dialog.TipDialog
import com.network.wdpod.event.LiveEventBus
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.createGradientBackground
import com.network.wdpod.ext.goBack
import com.network.wdpod.ext.handleResponse20050
import com.network.wdpod.ui.login.viewmodel.LoginViewModel
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.CountDownTimerUtils
import com.wandoujs.app.dialog.SendCodeFragmentDialog

class ResetPhonePassActivity : AppCompatActivity() {

    /**
     * Scoped to this activity, so the requests sent in initClick and the observers set in
     * initObserver share one LoginViewModel and its LiveData.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    lateinit var binding: ActivityResetPasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)

        binding.loginPhoneNext.background = createGradientBackground()
        // Falls back to an empty field when no user is cached or the cached user has no phone.
        binding.phoneCodePhone.setText(CacheTool.getUser()?.phone ?: "")

        binding.toolbar.setNavigationOnClickListener { goBack() }
        // System back leaves as the toolbar does, so the account screen stays open.
        onBackPressedDispatcher.addCallback(this) { goBack() }
        initClick()
        initObserver()
    }

    private fun initClick() {
        binding.phoneCodeL.setOnClickListener {
            val intent = Intent(this, CityActivity::class.java)
            countryActivityLauncher.launch(intent)
        }
        binding.loginPhoneNext.setOnClickListener {
            // Field contents are sent as typed, with no local checks, so any validation result
            // comes back through forgetpassLiveData; the constant "1" is passed through unchanged.
            loginViewModel.forgetPass(
                binding.phoneCodePhone.text.toString(),
                binding.phoneCodeSms.text.toString(),
                binding.forgetPhonePass.text.toString(),
                "1",
                binding.countryCode.text.toString(),
            )
        }
        // Picks one of two paths from the cached flag CacheTool.getVerifyCode(). When the flag is
        // false, sendCode runs at once with empty strings for its last three arguments. When it is
        // true, a SendCodeFragmentDialog is opened with the cached verify URL first.
        binding.phoneCodeCode.setOnClickListener {
            val verifyCodeUrl = CacheTool.getVerifyCodeUrl()
            val mobile = binding.phoneCodePhone.text.toString()
            if (mobile.isNotEmpty()) {
                if (!CacheTool.getVerifyCode()) {
                    loginViewModel.sendCode(
                        mobile, binding.countryCode.text.toString(),
                        "",
                        "",
                        ""
                    )
                    return@setOnClickListener
                }
                val sendCodeFragmentDialog = SendCodeFragmentDialog(verifyCodeUrl)
                // The ticket and randstr from the dialog result are forwarded as-is, and the
                // country code is read when this callback fires rather than when the button was
                // tapped.
                sendCodeFragmentDialog.codeResult {
                    loginViewModel.sendCode(
                        mobile, binding.countryCode.text.toString(),
                        "",
                        it.ticket,
                        it.randstr
                    )
                }
                sendCodeFragmentDialog.show(supportFragmentManager, "")
            } else {
                ToastUtils.showLong("请输入手机号")
            }
        }
    }

    private fun initObserver() {
        // Only code 200 starts the countdown; any other code shows the server message and leaves
        // the button as it is.
        loginViewModel.sendCodeLiveData.observe(this) {
            if (it.code == 200) { /* 发送验证码倒计时 */
                // Counts down 60000 ms in 1000 ms steps on the send-code view, that is, 60 ticks.
                CountDownTimerUtils(binding.phoneCodeCode, 60000, 1000, "重新获取").start()
            } else ToastUtils.showLong(it.msg)
        }
        loginViewModel.forgetpassLiveData.observe(this) {
            when (it.code) {
                200 -> {
                    val dialog = TipDialog(
                        "温馨提示",
                        "重置密码成功，请重新登录",
                        true,
                        "确定",
                        "取消"
                    )
                    dialog.setOnDialogClickListener(object : TipDialog.OnDialogClickListener {
                        override fun onSureClick() {
                            // Both the saved user and the user cache are cleared before the
                            // LOG_OUT event is posted, so whatever reacts to the event finds no
                            // cached user.
                            CacheTool.saveUser(null)
                            CacheTool.clearUser()
                            LiveEventBus.postSticky("LOG_OUT", "phone_password")
                            finish()
                        }
                        override fun onCancelClick() {}
                    })
                    dialog.show(supportFragmentManager, "")
                }
                20050 -> {
                    // For code 20050 the data payload is parsed as Error20050Data and handled by
                    // handleResponse20050 instead of a toast.
                    val data = Gson().fromJson(it.data, Error20050Data::class.java)
                    handleResponse20050(data, supportFragmentManager)
                    return@observe
                }
                else -> {
                    ToastUtils.showLong(it.msg)
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires; a result other than
     * RESULT_OK leaves the current country code untouched.
     */
    val countryActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val countryCode = data?.getStringExtra("country_code")
            // Stored with a "+ " prefix, and that same text is what sendCode and forgetPass later
            // receive as the country code.
            binding.countryCode.setText("+ $countryCode")
        }
    }
}
