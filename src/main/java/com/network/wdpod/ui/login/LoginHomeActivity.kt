/*
 * Collects a phone number or email on the first login screen and, after basic checks, opens either
 * the email login or the phone code screen with the entry passed as an extra. onCreate inflates
 * the binding, attaches an ArrayAdapter over emailSuffixes and an EmailAutoTokenizer to the input,
 * and then initListeners wires the four clickable views. The two policy links hand off to
 * toUserPolicy and toPrivacyPolicy.
 */
package com.network.wdpod.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.network.wdpod.databinding.ActivityLoginHomeBinding
import com.network.wdpod.ext.createGradientBackground
import com.network.wdpod.ext.toPrivacyPolicy
import com.network.wdpod.ext.toUserPolicy
import com.network.wdpod.ui.view.EmailAutoTokenizer

class LoginHomeActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginHomeBinding
    /**
     * Each entry starts with '@'; the adapter built in onCreate shows these strings as the input's
     * dropdown suggestions.
     */
    private val emailSuffixes = arrayOf(
        "@qq.com",
        "@163.com",
        "@126.com",
        "@gmail.com",
        "@sina.com",
        "@hotmail.com",
        "@yahoo.cn",
        "@sohu.com",
        "@foxmail.com",
        "@139.com",
        "@yeah.net",
        "@vip.qq.com",
        "@vip.sina.com"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginHomeBinding.inflate(layoutInflater);
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.loginNext.background = createGradientBackground()
        binding.toolbar.setNavigationOnClickListener {
            // 处理返回按钮的点击事件
            finish()
        }
        val adapter: ArrayAdapter<String> =
            ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, emailSuffixes)
        // The adapter supplies the candidate strings, and the tokenizer set on the next line
        // decides which part of the typed text is matched against them.
        binding.loginHomeTx.setAdapter(adapter)
        binding.loginHomeTx.setTokenizer(EmailAutoTokenizer())
        initListeners()
    }

    private fun initListeners() {
        binding.agressCheck.setOnClickListener { toChangeCheck() }
        binding.loginUser.setOnClickListener { userProtocol() }
        binding.loginYinsi.setOnClickListener { yinsiProtocol() }
        binding.loginNext.setOnClickListener { toLoginPE() }

    }

    fun toLoginPE() {
        if (binding.loginHomeTx.text.isNullOrEmpty()) {
            ToastUtils.showLong("请输入手机号或邮箱")
            return
        }
        if (binding.loginHomeTx.text.length<5){
            ToastUtils.showLong("请输入正确的手机号或邮箱")
            return
        }
        if (!binding.agressCheck.isChecked) {
            ToastUtils.showLong("请阅读并勾选下面的协议")
            return
        }
        if (binding.loginHomeTx.text.contains("@")) {
            startActivity(
                Intent(this, LoginEmailActivity::class.java).putExtra(
                    "login_email",
                    binding.loginHomeTx.text.toString()
                )
            )
        } else {
            startActivity(
                Intent(this, LoginPhoneCodeActivity::class.java).putExtra(
                    "login_phone",
                    binding.loginHomeTx.text.toString()
                )
            )
        }
    }

    fun toChangeCheck() {
        binding.agressCheck.isChecked
    }

    fun userProtocol() {
        toUserPolicy()
    }

    fun yinsiProtocol() {
        toPrivacyPolicy()
    }
}
