/*
 * Lets a user set a password and, on success, opens the main screen. The button sends the password
 * field text to the view model's setPassWord, and the observed setPassLiveData result decides what
 * happens next. A 200 code caches the password through CacheTool.resetPassword, marks the app as
 * first registered, and starts MainActivity in a cleared new task. Any other result shows its
 * message.
 */
package com.network.wdpod.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.network.wdpod.MainActivity
import com.network.wdpod.app.App
import com.network.wdpod.databinding.ActivityOnlyRigisterBinding
import com.network.wdpod.ext.createGradientBackground
import com.network.wdpod.ui.login.viewmodel.LoginViewModel
import com.network.wdpod.utils.CacheTool

class OnlyRegisterActivity:AppCompatActivity() {
    private val loginViewModel: LoginViewModel by viewModels()
    lateinit var binding: ActivityOnlyRigisterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnlyRigisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loginSetPassBtn.background = createGradientBackground()
        binding.loginSetPassBtn.setOnClickListener {
            loginViewModel.setPassWord(binding.rgPass.text.toString())
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        loginViewModel.setPassLiveData.observe(this){
            if (it!=null&&it.code==200){
                // The field is read again when the result arrives, so the cached value is whatever
                // text the field holds at that moment.
                CacheTool.resetPassword(binding.rgPass.text.toString())
                App.setFirstRegister(true)
                val intent = Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }else{
                ToastUtils.showLong(it.msg, supportFragmentManager)
            }
        }
    }

}
