/*
 * Runs the SMS login screen: a phone number handed in under "login_phone" is shown read-only, a
 * text or voice code is requested through LoginViewModel, and the typed code is submitted with
 * v2Login. Click listeners only call the view model, and observeViewModel reacts to its LiveData,
 * where sendCodeLiveData starts a resend countdown or shows the error and loginResultLiveData
 * routes to another screen by result code. The country code comes back from CityActivity through
 * countryActivityLauncher and is kept only as the text of countryCode, which every request reads.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.network.wdpod.MainActivity
import com.network.wdpod.data.entity.Error20050Data
import com.network.wdpod.data.entity.UserLoginEntity
import com.network.wdpod.databinding.ActivityLoginPhoneCodeBinding
import com.network.wdpod.ext.handleResponse20050
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.createGradientBackground
import com.network.wdpod.ui.CityActivity
import com.network.wdpod.ui.login.viewmodel.LoginViewModel
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.CountDownTimerUtils
import com.network.wdpod.utils.OtherDownTimerUtils
import com.wandoujs.app.dialog.SendCodeFragmentDialog

class LoginPhoneCodeActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginPhoneCodeBinding
    val loginViewModel: LoginViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginPhoneCodeBinding.inflate(layoutInflater);
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)
        binding.loginPhoneCodeBtn.background = createGradientBackground()
        // 设置Toolbar
        binding.toolbar.setNavigationOnClickListener {
            // 处理返回按钮的点击事件
            finish()
        }
        val phone: String? = intent.getStringExtra("login_phone")
        binding.phoneCodePhone.setText(phone)
        // Turning off touch focus keeps the number from being edited by tapping; a missing extra
        // leaves the field empty.
        binding.phoneCodePhone.isFocusableInTouchMode = false
        observeViewModel()
        initListeners()
        initVoiceSpanner()
    }

    private fun initListeners() {
        // The country code sent is the countryCode label as displayed, including the "+ " prefix
        // once the country picker has set it.
        binding.loginPhoneCodeBtn.setOnClickListener {
            loginViewModel.v2Login(
                binding.phoneCodePhone.text.toString(),
                binding.phoneCodeSms.text.toString(),
                binding.countryCode.text.toString()
            )
        }
        // When CacheTool.getVerifyCode() is true, a captcha dialog is shown first and sendCode
        // runs only from its result callback with the captcha's ticket and randstr; otherwise
        // sendCode runs at once with both empty. The third argument is "" here, while the voice
        // link passes "1".
        binding.phoneCodeCode.setOnClickListener {
            val picUrl = CacheTool.getVerifyCodeUrl()
            if (CacheTool.getVerifyCode()) {
                val sendCodeFragment = SendCodeFragmentDialog(picUrl)
                sendCodeFragment.codeResult { captcha ->
                    loginViewModel.sendCode(
                        binding.phoneCodePhone.text.toString(),
                        binding.countryCode.text.toString(),
                        "",
                        captcha.ticket,
                        captcha.randstr
                    )
                }
                sendCodeFragment.show(supportFragmentManager, "")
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
        binding.loginPhoneCodePassLogin.setOnClickListener { toLoginPass() }
        binding.phoneCodeL.setOnClickListener { toSelectCountry() }
    }

    private fun observeViewModel() {
        // This observer and the voice one below are both registered on sendCodeLiveData, so every
        // result reaches both, and the sentVoice check lets exactly one of them act on it.
        loginViewModel.sendCodeLiveData.observe(this) { baseResult ->
            // A voice code's result is the voice observer's below.
            if (loginViewModel.sentVoice.isNotEmpty()) return@observe
            if (baseResult != null) {
                if (baseResult.code == 200) {
                    // On 200 a CountDownTimerUtils is started on the code button with 60000, 1000
                    // and the label "重新获取"; any other code shows the server message.
                    CountDownTimerUtils(binding.phoneCodeCode, 60000, 1000, "重新获取").start()
                } else {
                    ToastUtils.showLong(baseResult.msg, supportFragmentManager)
                }
            } else {
                ToastUtils.showLong(baseResult?.msg, supportFragmentManager)

            }
        }
        // Dispatches on the login result code: 10060 shows the message and opens
        // OtherLoginActivity, 20050 and 200 parse the data string with Gson, and any other code
        // only shows the message.
        loginViewModel.loginResultLiveData.observe(this) { loginResult ->
            when (loginResult.code) {
                10060 -> {
                    ToastUtils.showLong(loginResult.msg)
                    val intent = Intent(this, OtherLoginActivity::class.java)
                    startActivity(intent)
                }
                20050 -> {
                    // For 20050 the data payload is parsed as Error20050Data and handed to
                    // handleResponse20050 with this activity's fragment manager.
                    val response20050 = Gson().fromJson(
                        loginResult.data,
                        Error20050Data::class.java
                    )
                    handleResponse20050(response20050, supportFragmentManager)
                }
                200 -> {
                    val tokenEntity =
                        Gson().fromJson(loginResult.data, UserLoginEntity::class.java)
                    // The user is saved in both branches, so the token is cached whether the next
                    // screen is OnlyRegisterActivity or MainActivity.
                    if (tokenEntity.isSetPwd == "1") { //需要设置密码 走注册逻辑
                        CacheTool.saveUser(tokenEntity)
                        val intent = Intent(this, OnlyRegisterActivity::class.java)
                        startActivity(intent)
                    } else {
                        CacheTool.saveUser(tokenEntity)
                        val intent = Intent(this, MainActivity::class.java)
                        // NEW_TASK with CLEAR_TASK empties the task before MainActivity starts, so
                        // Back cannot return to the login screens; the register branch leaves them
                        // on the stack.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                }
                else -> {
                    ToastUtils.showLong(loginResult.msg)
                }
            }
        }

        //发送语音验证码
        loginViewModel.sendCodeLiveData.observe(this) { baseResult ->
            if (loginViewModel.sentVoice.isEmpty()) return@observe
            if (baseResult != null) {
                if (baseResult.code == 200) {
                    // This observer takes the voice code's results, the one above the text code's.
                    // Its timer is given both the code button and the voice link text.
                    OtherDownTimerUtils(binding.phoneCodeCode, binding.loginPhoneCodeVocie,
                        60000,
                        1000,
                        "重新获取").start()
                } else {
                    ToastUtils.showLong(baseResult.msg)
                }
            } else {
                ToastUtils.showLong(baseResult?.msg)
            }
        }
    }

    /**
     * This is registered in a property initializer, so it exists before the activity reaches
     * STARTED, as registerForActivityResult requires. Only RESULT_OK updates the label: a
     * "country_code" of "86" becomes "+ 86", and that text is what later requests send.
     */
    val countryActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data

            val code = data?.getStringExtra("country_code");
            binding.countryCode.text = "+ $code"
        }
    }

    /**
     * Forwards the current phone text and the countryCode label to LoginPhonePassActivity, and
     * this screen stays on the back stack.
     */
    fun toLoginPass() {
        val intent = Intent(this, LoginPhonePassActivity::class.java)
        intent.putExtra("login_phone", binding.phoneCodePhone.text.toString())
        intent.putExtra("login_phone_code", binding.countryCode.text.toString())
        startActivity(intent)
    }

    fun toSelectCountry() {
        val intent = Intent(this, CityActivity::class.java)
        countryActivityLauncher.launch(intent);
    }

    fun initVoiceSpanner() {
        // Here startIndex is 7 and endIndex is 14, because six characters and the comma come
        // before the seven-character link text, which ends the string.
        val fullText = "您也可以尝试,接听语音验证码"
        val spannableString = SpannableString(fullText)

        // 可点击的文字
        val linkText = "接听语音验证码"
        val startIndex = fullText.indexOf(linkText)
        val endIndex = startIndex + linkText.length

        // 添加点击事件
        val clickableSpan = object : ClickableSpan() {
            // Unlike the code button, this path first refuses an empty phone field. It then makes
            // the same captcha-or-direct choice but passes "1" as the third sendCode argument.
            override fun onClick(widget: View) {
                // 处理点击事件
                if (binding.phoneCodePhone.text.isEmpty()) {
                    ToastUtils.showLong("请输入手机号")
                    return
                }
                val picUrl = CacheTool.getVerifyCodeUrl()
                if (CacheTool.getVerifyCode()) { // 开启 显示验证码
                    val sendCodeFragment = SendCodeFragmentDialog(picUrl)
                    sendCodeFragment.codeResult { captcha ->
                        loginViewModel.sendCode(
                            binding.phoneCodePhone.text.toString(),
                            binding.countryCode.text.toString(),
                            "1",
                            captcha.ticket,
                            captcha.randstr
                        )
                    }
                    sendCodeFragment.show(supportFragmentManager, "")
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

            // super turns the underline on, so it has to be cleared after that call, not before
            // it.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 去掉下划线
                ds.isUnderlineText = false
            }
        }

        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 添加颜色
        val colorSpan = ForegroundColorSpan(Color.parseColor("#5968FF"))
        spannableString.setSpan(
            colorSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置TextView
        binding.loginPhoneCodeVocie.text = spannableString
        // LinkMovementMethod routes touches on the text to the ClickableSpan; without it, onClick
        // never fires.
        binding.loginPhoneCodeVocie.movementMethod = LinkMovementMethod.getInstance()
    }
}
