/*
 * Resets a password with an email verification code. initClickListeners sends the email field to
 * sendCode, and sends the three text fields to forgetPass. initObservers handles the replies: a
 * sent code starts a countdown on the send button, and a 200 reset shows a dialog that clears the
 * cached user and posts a sticky LOG_OUT event. Code 20050 goes to handleResponse20050, and other
 * codes show msg in a toast. The toolbar and system back both call goBack.
 */
package com.network.wdpod.ui

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.network.wdpod.data.entity.Error20050Data
import com.network.wdpod.databinding.ActivityResetEmailPasswordBinding
import com.network.wdpod.dialog.TipDialog
import com.network.wdpod.event.LiveEventBus
import com.network.wdpod.ext.handleResponse20050
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.createGradientBackground
import com.network.wdpod.ext.goBack
import com.network.wdpod.ui.login.viewmodel.LoginViewModel
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.CountDownTimerUtils

class ResetEmailPassActivity : AppCompatActivity() {

    lateinit var binding: ActivityResetEmailPasswordBinding

    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化 ViewBinding
        binding = ActivityResetEmailPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)
        binding.loginEmailBtn.background = createGradientBackground()
        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }
        // System back leaves as the toolbar does, so the account screen stays open.
        onBackPressedDispatcher.addCallback(this) { goBack() }
        initClickListeners()
        initObservers()
    }

    private fun initClickListeners() {
        binding.phoneCodeCode.setOnClickListener {
            loginViewModel.sendCode(binding.etEmail.text.toString())
        }
        binding.loginEmailBtn.setOnClickListener {
            loginViewModel.forgetPass(
                binding.etEmail.text.toString(),
                binding.emailCodeSms.text.toString(),
                binding.emailCodePass.text.toString()
            )
        }
    }

    private fun initObservers() {
        loginViewModel.sendCodeLiveData.observe(this) { response ->
            if (response != null && response.code == 200) {
                // Counts 60000 ms in 1000 ms steps, which gives 60 ticks on the send button. Each
                // successful send creates and starts a new timer.
                CountDownTimerUtils(binding.phoneCodeCode, 60000, 1000, "重新获取").start()
            } else {
                ToastUtils.showLong(response.msg)
            }
        }
        loginViewModel.forgetpassLiveData.observe(this) { response ->
            when (response.code) {
                200 -> {
                    // The dialog is built only on code 200. Its confirm callback, not the response
                    // itself, logs the user out.
                    val tipsDialog = TipDialog(
                        "温馨提示",
                        "重置密码成功，请重新登录",
                        true,
                        "确定", "取消"
                    )
                    tipsDialog.setOnDialogClickListener(object : TipDialog.OnDialogClickListener {
                        override fun onSureClick() {
                            // The cached user is saved as null and then cleared before the sticky
                            // LOG_OUT event, tagged email_password, is posted and this screen
                            // finishes.
                            CacheTool.saveUser(null)
                            CacheTool.clearUser()
                            LiveEventBus.postSticky("LOG_OUT", "email_password")
                            finish()
                        }

                        // Cancel has no handler, so the user stays on this screen and the cached
                        // user is not cleared.
                        override fun onCancelClick() {}
                    })
                    // The dialog fragment is added under an empty tag.
                    tipsDialog.show(supportFragmentManager, "")
                }

                // For code 20050, data holds JSON that is parsed into Error20050Data and handed to
                // handleResponse20050.
                20050 -> {
                    val errorData = Gson().fromJson(response.data, Error20050Data::class.java)
                    handleResponse20050(errorData, supportFragmentManager)
                }

                else -> ToastUtils.showLong(response.msg)
            }
        }
    }
}
