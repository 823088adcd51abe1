/*
 * Logs a user in with a phone number, a country code and an SMS code. onCreate wires the click
 * listeners, the LiveData observers and a clickable "voice code" link. Tapping send-code or the
 * link calls sendCode on the view model. When CacheTool reports verification is on, that call
 * waits for a SendCodeFragmentDialog and passes on its ticket and randstr. A send reply with code
 * 200 starts OtherDownTimerUtils. A login reply with code 200 parses the user, caches it and opens
 * MainActivity in a fresh task. The country picker's result is written into the country-code
 * label, and later requests read the label back.
 */
package com.network.wdpod.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.network.wdpod.MainActivity
import com.network.wdpod.data.entity.UserLoginEntity
import com.network.wdpod.databinding.ActivityDisffentLoginBinding
import com.network.wdpod.ext.createGradientBackground
import com.network.wdpod.ui.CityActivity
import com.network.wdpod.ui.login.viewmodel.LoginViewModel
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.OtherDownTimerUtils
import com.wandoujs.app.dialog.SendCodeFragmentDialog

class OtherLoginActivity : AppCompatActivity() {

    lateinit var binding: ActivityDisffentLoginBinding
    /**
     * Obtained with viewModels, so the same LoginViewModel and its LiveData are kept across
     * configuration changes for this activity.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Registered in a property initializer so registration happens before the activity starts. The
     * label text, including the "+ " prefix, is what toSendCode and toLogin send as the country
     * code. For example, a result of "86" is sent as "+ 86".
     */
    val countryActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val countryCode = data?.getStringExtra("country_code")
                binding.countryCode.text = "+ $countryCode"

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisffentLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loginPhoneNextBtn.background = createGradientBackground()
        binding.toolbar.setNavigationOnClickListener { finish() }
        initVoiceSpanner()
        initObserver()
        initListener()
    }

    private fun initListener() {
        binding.phoneCodeCode.setOnClickListener {
            toSendCode()
        }
        binding.loginPhoneNextBtn.setOnClickListener {
            toLogin()
        }
        binding.phoneCodeL.setOnClickListener { toSelectCountry() }
    }

    private fun initObserver() {
        loginViewModel.sendCodeLiveData.observe(this) {
            // Code 200 counts as success. The timer is given both the send button and the voice
            // link, a 60000 total and a 1000 interval. Any other reply shows its msg in a toast.
            if (it != null && it.code == 200) {
                OtherDownTimerUtils(
                    binding.phoneCodeCode, binding.loginPhoneCodeVocie, 60000, 1000, "重新获取"
                ).start()

            } else ToastUtils.showLong(it.msg)
        }
        loginViewModel.loginPhoneCodeLiveData.observe(this) {
            if (it != null && it.code == 200) {
                // The reply's data is a JSON string. The cached user is what ResetEmailActivity
                // later reads with CacheTool.getUser.
                val user = Gson().fromJson(it.data, UserLoginEntity::class.java)
                CacheTool.saveUser(user)
                startActivity(Intent(this, MainActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK removes this screen and everything under
                    // it, so Back cannot return to login.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            } else ToastUtils.showLong(it.msg)
        }
    }

    /**
     * Only the phone field is checked for empty. The voice argument is "" here, while the voice
     * link passes "1" in the same place.
     */
    fun toSendCode() {
        if (binding.phoneCodePhone.text.isEmpty()) {
            ToastUtils.showLong("请输入手机号")
            return
        }
        //判断短信验证码是否开启
        val url: String? = CacheTool.getVerifyCodeUrl()
        // When verification is on, the request is sent only from the dialog's codeResult callback,
        // with the ticket and randstr that callback supplies.
        if (CacheTool.getVerifyCode()) {
            val dialog = SendCodeFragmentDialog(url)
            dialog.codeResult {
                loginViewModel.sendCode(
                    binding.phoneCodePhone.text.toString(),
                    binding.countryCode.text.toString(),
                    voice = "",
                    ty_ticket = it.ticket,
                    ty_rand_str = it.randstr
                )
            }
            dialog.show(supportFragmentManager, "")
        } else {
            loginViewModel.sendCode(
                binding.phoneCodePhone.text.toString(),
                binding.countryCode.text.toString(),
                voice = "", "", ""
            )
        }
    }

    /**
     * Checks the phone first and then the SMS code, and toasts for the first empty one. The
     * channel is always sent as "2".
     */
    fun toLogin() {
        if (binding.phoneCodePhone.text.isEmpty()) {
            ToastUtils.showLong("请输入手机号")
            return
        } else if (binding.phoneCodeSms.text.isEmpty()) {
            ToastUtils.showLong("请输入验证码")
            return
        }
        loginViewModel.toLogin(
            binding.phoneCodePhone.text.toString(),
            binding.countryCode.text.toString(),
            binding.phoneCodeSms.text.toString(),
            channel = "2"
        )
    }

    fun toSelectCountry() {
        countryActivityLauncher.launch(Intent(this, CityActivity::class.java))
    }

    /**接听语音验证码**/
    fun initVoiceSpanner() {
        val voiceTxt = "您也可以尝试 接听语音验证码"
        val text = SpannableString(voiceTxt)
        // The span bounds come from indexOf. The prefix is six characters plus a space, so start
        // is 7 and end is 7 + 7 = 14.
        val start = voiceTxt.indexOf("接听语音验证码")
        val end = start + "接听语音验证码".length
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url: String? = CacheTool.getVerifyCodeUrl()
                // Unlike toSendCode, this path does not check whether the phone field is empty
                // before sending.
                if (CacheTool.getVerifyCode()) {
                    val dialog = SendCodeFragmentDialog(url)
                    dialog.codeResult {
                        loginViewModel.sendCode(
                            binding.phoneCodePhone.text.toString(),
                            binding.countryCode.text.toString(),
                            "1",
                            ty_ticket = it.ticket,
                            ty_rand_str = it.randstr
                        )
                    }
                    dialog.show(supportFragmentManager, "")
                } else {
                    loginViewModel.sendCode(
                        binding.phoneCodePhone.text.toString(),
                        binding.countryCode.text.toString(),
                        "1", "", ""
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline, so only the colour span below marks the link.
                ds.isUnderlineText = false
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            ForegroundColorSpan(Color.parseColor("#3B65EF")),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        binding.loginPhoneCodeVocie.text = text
        // ClickableSpan receives taps only when the TextView has LinkMovementMethod set.
        binding.loginPhoneCodeVocie.movementMethod = LinkMovementMethod.getInstance()
    }
}
