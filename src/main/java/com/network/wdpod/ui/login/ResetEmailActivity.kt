/*
 * Resets a password using an email address, an emailed code and a new password. The "forget" extra
 * chooses the mode. With "setting", the email comes from the cached user. Otherwise it comes from
 * the "forget_email" extra and cannot be focused by touch. A send reply with code 200 starts
 * CountDownTimerUtils on the send button. A commit reply with code 200 opens a TipDialog whose
 * confirm button either logs the user out or just closes the screen, depending on the mode.
 */
package com.network.wdpod.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.network.wdpod.databinding.ActivityResetEmailPasswordBinding
import com.network.wdpod.dialog.TipDialog
import com.network.wdpod.event.LiveEventBus
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.createGradientBackground
import com.network.wdpod.ui.login.viewmodel.LoginViewModel
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.CountDownTimerUtils

class ResetEmailActivity : AppCompatActivity() {

    lateinit var binding: ActivityResetEmailPasswordBinding
    /**
     * Holds the "forget" extra and is checked again when the commit reply arrives.
     */
    private var reset_from:String=""

    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetEmailPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // getStringExtra returns null when the extra is absent, and toString turns that into
        // "null". That value takes the else branch below and matches neither branch on success, so
        // no dialog is shown.
        reset_from = intent.getStringExtra("forget").toString()
        val forgetEmail = intent.getStringExtra("forget_email")
        if(reset_from=="setting"){
            val user = CacheTool.getUser()
            // Prefilled with the cached username, or left empty when no user is cached.
            binding.etEmail.setText(user?.username ?: "")
        }else{
            binding.etEmail.setText(forgetEmail)
            // Stops the field from taking focus by touch, so the passed-in address is not edited
            // by tapping.
            binding.etEmail.isFocusableInTouchMode = false
        }
        binding.loginEmailBtn.background = createGradientBackground()
        initListeners()
        initObserver()
    }

    private fun initListeners() {
        binding.phoneCodeCode.setOnClickListener {
            loginViewModel.sendSmsCode(
                binding.etEmail.text.toString()
            )
        }
        binding.loginEmailBtn.setOnClickListener {
            // No field is checked for empty here. The server reply decides the outcome, and an
            // error msg is toasted.
            loginViewModel.forgetCommit(
                 binding.etEmail.text.toString(),
                 binding.emailCodeSms.text.toString(),
                 binding.emailCodePass.text.toString()
            )
        }
    }

    private fun initObserver() {
        loginViewModel.smsCodeLiveData.observe(this){
            // Code 200 starts the timer with a 60000 total and a 1000 interval. Otherwise the
            // reply's msg is toasted.
            if (it != null && it.code == 200) CountDownTimerUtils(
                binding.phoneCodeCode, 60000, 1000, "重新获取"
            ).start()
            else ToastUtils.showLong(it.msg)
        }
        loginViewModel.forgetLiveData.observe(this){
            if (it != null && it.code == 200) {
                if(reset_from=="setting") {
                    val tipDialog =  TipDialog("温馨提示",
                        "重置密码成功，请重新登录",
                        true, "确定", "取消")
                    tipDialog.setOnDialogClickListener(object : TipDialog.OnDialogClickListener{
                        override fun onCancelClick() {

                        }

                        override fun onSureClick() {
                            // Clears the cached user by both calls, then posts "LOG_OUT" with
                            // "email_reset" as sticky for other listeners before closing.
                            CacheTool.saveUser(null)
                            CacheTool.clearUser()
                            LiveEventBus.postSticky("LOG_OUT", "email_reset")
                            finish()
                        }
                    })
                    tipDialog.show(supportFragmentManager,"")
                }else if(reset_from=="login"){
                    val tipDialog =  TipDialog("温馨提示",
                        "重置密码成功，请重新登录",
                        true, "确定", "取消")
                    tipDialog.setOnDialogClickListener(object : TipDialog.OnDialogClickListener{
                        override fun onCancelClick() {

                        }

                        override fun onSureClick() {
                            // In login mode, confirming only closes this screen and returns to the
                            // one that opened it.
                            finish()
                        }
                    })
                    tipDialog.show(supportFragmentManager,"")
                }

            }
            else ToastUtils.showLong(it.msg)
        }
    }
}
