/*
 * Takes an email and password from intent extras and binds a phone number to that account after an
 * SMS or voice code check. The send button and the voice link both call LoginViewModel.sendCode.
 * When CacheTool.getVerifyCode() is true, the call first waits for a verification dialog. A 200
 * send reply starts a countdown, and the bind button's 200 reply closes the screen. The country
 * code shown in countryCode comes back from CityActivity and is sent exactly as displayed.
 */
package com.network.wdpod.ui.login

import android.app.Activity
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
import com.network.wdpod.databinding.ActivityBandPhoneWithCodeBinding
import com.network.wdpod.ext.createGradientBackground
import com.network.wdpod.ui.CityActivity
import com.network.wdpod.ui.login.viewmodel.LoginViewModel
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.OtherDownTimerUtils
import com.wandoujs.app.dialog.SendCodeFragmentDialog
import android.content.Intent

class BindOtherPhoneActivity : AppCompatActivity() {
    lateinit var binding: ActivityBandPhoneWithCodeBinding
    private val loginViewModel: LoginViewModel by viewModels()
    private var username = ""
    private var password = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBandPhoneWithCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loginPhoneNext.background = createGradientBackground()
        binding.toolbar.setNavigationOnClickListener { finish() }

        // These keys must match the ones LoginEmailActivity writes, misspelling included. A
        // missing extra becomes the text "null" because toString() is called on the nullable
        // result.
        username = intent.getStringExtra("EAMIL_BIND_OTHER_PHONE").toString()
        password = intent.getStringExtra("PASSWORD_BIND_OTHER_PHONE").toString()

        // Each 200 reply builds and starts a new countdown on the send button and the voice-code
        // line. Any other code only shows the server message.
        loginViewModel.sendCodeLiveData.observe(this) { response ->
            if (response?.code == 200) {
                OtherDownTimerUtils(
                    binding.phoneCodeCode,
                    binding.loginPhoneCodeVocie, 60000, 1000, "重新获取"
                ).start()
            } else {
                ToastUtils.showLong(response.msg)
            }
        }
        loginViewModel.bindPhoneLiveData.observe(this) { response ->
            if (response?.code == 200) {
                finish()
            } else {
                ToastUtils.showLong(response.msg)
            }
        }

        initVoiceSpanner()
        initListeners()
    }

    private fun initListeners() {
        binding.phoneCodeL.setOnClickListener {
            toSelectCountry()
        }

        binding.phoneCodeCode.setOnClickListener {
            toSendCode()
        }
        binding.loginPhoneNext.setOnClickListener {
            toBindPhone()
        }
    }

    /**
     * This is registered as a property initializer, so it exists before the activity reaches
     * STARTED, as registerForActivityResult requires. Launching it later from a click is then
     * allowed.
     */
    val countryActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val countryCode = data?.getStringExtra("country_code")
            // The "+ " prefix is part of the label, and that label text is what sendCode and
            // bindPhone receive. A result without the extra shows "+ null".
            binding.countryCode.text = "+ " + countryCode
        }
    }

    fun toSelectCountry() {
        val intent = Intent(this, CityActivity::class.java)
        countryActivityLauncher.launch(intent)
    }

    /**
     * An empty third argument marks the text-message path, while the voice link passes "1". With
     * verification on, the request is sent only from codeResult, using the dialog's ticket and
     * randstr; otherwise both go out empty.
     */
    fun toSendCode() {
        if (binding.phoneCodePhone.text.isEmpty()) {
            ToastUtils.showLong("请输入手机号")
            return
        }
        if (CacheTool.getVerifyCode()) {
            val dialog = SendCodeFragmentDialog(CacheTool.getVerifyCodeUrl())
            dialog.codeResult {
                loginViewModel.sendCode(
                    binding.phoneCodePhone.text.toString(),
                    binding.countryCode.text.toString(),
                    "",
                    it.ticket,
                    it.randstr
                )
            }
            dialog.show(supportFragmentManager, "")
        } else {
            loginViewModel.sendCode(
                binding.phoneCodePhone.text.toString(),
                binding.countryCode.text.toString(),
                "",
                "",
                ""
            )
        }
    }

    /**
     * Only emptiness is checked here, and the bind reuses the credentials read in onCreate.
     */
    fun toBindPhone() {
        if (binding.phoneCodePhone.text.isEmpty()) {
            ToastUtils.showLong("请输入手机号")
            return
        }
        if (binding.phoneCodeSms.text.isEmpty()) {
            ToastUtils.showLong("请输入验证码")
            return
        }
        loginViewModel.bindPhone(
            username,
            password,
            binding.phoneCodePhone.text.toString(),
            binding.countryCode.text.toString(),
            binding.phoneCodeSms.text.toString()
        )
    }

    /**
     * 设置“接听语音验证码”的可点击文字
     */
    fun initVoiceSpanner() {
        val text = "您也可以尝试 接听语音验证码"
        val spanText = SpannableString(text)
        // For this fixed text the link follows six characters and a space, so start is 7 and end
        // is 14, the string's end.
        val start = text.indexOf("接听语音验证码", 0)
        val end = start + "接听语音验证码".length
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Same flow as toSendCode but with type "1" and without the empty-phone check, so
                // an empty number is still sent.
                if (CacheTool.getVerifyCode()) {
                    val dialog = SendCodeFragmentDialog(CacheTool.getVerifyCodeUrl())
                    dialog.codeResult {
                        loginViewModel.sendCode(
                            binding.phoneCodePhone.text.toString(),
                            binding.countryCode.text.toString(),
                            "1",
                            it.ticket,
                            it.randstr
                        )
                    }
                    dialog.show(supportFragmentManager, "")
                } else {
                    loginViewModel.sendCode(
                        binding.phoneCodePhone.text.toString(),
                        binding.countryCode.text.toString(),
                        "1",
                        "",
                        ""
                    )
                }
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // ClickableSpan underlines by default, so only the colour set below remains.
                ds.isUnderlineText = false
            }
        }
        spanText.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(
            ForegroundColorSpan(Color.parseColor("#3B65EF")), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.loginPhoneCodeVocie.text = spanText
        // Without LinkMovementMethod, touches on the TextView never reach the ClickableSpan, so
        // the link would do nothing.
        binding.loginPhoneCodeVocie.movementMethod = LinkMovementMethod.getInstance()
    }
}
