/*
 * Signs a user in with phone number, password and country code, then acts on the server's result
 * code. The phone and country code come in as intent extras. The login button sends the three
 * field values to the view model, and this activity observes its password-login LiveData. A 200
 * result stores the parsed user and opens the main screen as a new task. A 10060 result shows the
 * message and opens OtherLoginActivity, 20050 passes its parsed payload to handleResponse20050,
 * and any other code only shows the message.
 */
package com.network.wdpod.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.network.wdpod.MainActivity
import com.network.wdpod.data.entity.Error20050Data
import com.network.wdpod.data.entity.UserLoginEntity
import com.network.wdpod.databinding.ActivityLoginPhonePasswordBinding
import com.network.wdpod.ext.handleResponse20050
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.createGradientBackground
import com.network.wdpod.ui.CityActivity
import com.network.wdpod.ui.login.viewmodel.LoginViewModel
import com.network.wdpod.utils.CacheTool

class LoginPhonePassActivity : AppCompatActivity() {
    private val loginViewModel: LoginViewModel by viewModels()
    lateinit var binding: ActivityLoginPhonePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginPhonePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbar
        applyStatusBarInsets(toolbar)
        binding.loginPonePassBtn.background = createGradientBackground()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        var phone =  intent.getStringExtra("login_phone")
        binding.phonePassPhone.setText(phone)
        var phoneCode =  intent.getStringExtra("login_phone_code")
        binding.countryCode.setText(phoneCode)
        // The phone field no longer takes focus from a tap, so the passed-in number is shown but
        // cannot be edited by touch.
        binding.phonePassPhone.isFocusableInTouchMode = false
        // The observer is tied to this activity's lifecycle, so results arrive only while the
        // activity is started and the observer is removed when the activity is destroyed.
        loginViewModel.loginPassResultLiveData.observe(this) { it ->
            when (it.code) {
                200 -> {
                    val user = Gson().fromJson(it.data, UserLoginEntity::class.java)
                    CacheTool.saveUser(user)
                    val intent = Intent(this, MainActivity::class.java).apply {
                        // CLEAR_TASK together with NEW_TASK removes every activity in the current
                        // task, so pressing back on the main screen does not return to login.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)

                }

                10060 -> {
                    ToastUtils.showLong(it.msg)
                    val intent = Intent(this, OtherLoginActivity::class.java)
                    startActivity(intent)
                }
                20050 -> {
                    // The data payload for this code is parsed and passed to handleResponse20050 with
                    // the fragment manager.
                    var data = Gson().fromJson(it.data,Error20050Data::class.java)
                    handleResponse20050(data,supportFragmentManager)
                }

                else -> {
                    ToastUtils.showLong(it.msg)
                }
            }
        }

        initListener()
    }

    private fun initListener() {
        binding.loginPonePassBtn.setOnClickListener {
            loginViewModel.v2LoginPhonePass(binding.phonePassPhone.text.toString(),binding.phoneCodePass.text.toString(),binding.countryCode.text.toString())
        }
        binding.loginPhonePassToCode.setOnClickListener {
            toPhoneCode()
        }
        binding.loginPhonePassForget.setOnClickListener {
            toFindPass()
        }
        binding.phoneCodeL.setOnClickListener {
            toSelectCountry()
        }
    }
    /**
     * The launcher is created as a property initializer so it exists before the activity starts,
     * which the Activity Result API requires. On RESULT_OK the returned country_code is shown with
     * a "+ " prefix, so 86 becomes "+ 86". A cancelled picker leaves the field unchanged.
     */
    val countryActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val cc = data?.getStringExtra("country_code")
            binding.countryCode.setText("+ "+cc)
        }
    }
    /**
     * This only closes the current screen, which shows whatever activity sits below it in the back
     * stack.
     */
    fun toPhoneCode(){
        finish()
    }
    fun toFindPass(){
        val intent = Intent(this, ResetPhoneActivity::class.java)
        intent.putExtra("forget","login")
        intent.putExtra("forget_phone",binding.phonePassPhone.text.toString())
        intent.putExtra("forget_phone_code",binding.countryCode.text.toString())
        startActivity(intent)
    }
    fun toSelectCountry(){
        countryActivityLauncher.launch(Intent(this, CityActivity::class.java))
    }
}
