/*
 * Signs a user in with a prefilled email and a typed password, then acts on the reply code from
 * emailLoginLiveData. A 200 reply stores the parsed user through CacheTool and restarts
 * MainActivity in a fresh task. Code 10060 opens OtherLoginActivity, and 10062 forwards both
 * credentials to the phone-binding screen. Any other code shows the message. The forgot-password
 * link passes the current email to ResetEmailActivity.
 */
package com.network.wdpod.ui.login

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.network.wdpod.MainActivity
import com.network.wdpod.data.entity.Error20050Data
import com.network.wdpod.data.entity.UserLoginEntity
import com.network.wdpod.databinding.ActivityLoginEmailBinding
import com.network.wdpod.ext.handleResponse20050
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.createGradientBackground
import com.network.wdpod.ui.login.viewmodel.LoginViewModel
import com.network.wdpod.utils.CacheTool
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

class LoginEmailActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoginEmailBinding
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.loginEmailBtn.background = createGradientBackground()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val loginEmail = intent.getStringExtra("login_email")
        binding.etEmail.setText(loginEmail)
        // The email arrives from the launching screen, and turning off touch focus keeps the field
        // from being tapped into for editing.
        binding.etEmail.isFocusableInTouchMode = false
        initListener()
        initObserver()
    }

    private fun initListener() {
        binding.loginEmailBtn.setOnClickListener {
            // The fields are sent with no local checks, and every outcome comes back through the
            // observer set up in initObserver.
            loginViewModel.emailLogin(
                binding.etEmail.text.toString(),
                binding.phoneCodePass.text.toString()
            )
        }
        binding.loginPhonePassForget.setOnClickListener {
            toPassFind()
        }
    }

    private fun initObserver() {
        loginViewModel.emailLoginLiveData.observe(this) { response ->
            when (response.code) {
                200 -> {
                    // Only the success branch parses data as a user, while the other branches use
                    // msg or a different type.
                    val loginModel = Gson().fromJson(response.data, UserLoginEntity::class.java)
                    CacheTool.saveUser(loginModel)
                    startActivity(Intent(this, MainActivity::class.java).apply {
                        // CLEAR_TASK together with NEW_TASK removes the current task's activities,
                        // so Back from MainActivity does not return to login.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                }

                10060 -> {
                    ToastUtils.showLong(response.msg)
                    startActivity(Intent(this, OtherLoginActivity::class.java))
                }

                10062 -> {
                    ToastUtils.showLong(response.msg)
                    val intent = Intent(this, BindOtherPhoneActivity::class.java)
                    // These key names must match what BindOtherPhoneActivity reads, misspelling
                    // included; otherwise it receives the text "null".
                    intent.putExtra("EAMIL_BIND_OTHER_PHONE", binding.etEmail.text.toString())
                    intent.putExtra("PASSWORD_BIND_OTHER_PHONE", binding.phoneCodePass.text.toString())
                    startActivity(intent)
                }

                // For 20050 the data is parsed as Error20050Data and handled by handleResponse20050.
                20050 -> handleResponse20050(
                    Gson().fromJson(response.data, Error20050Data::class.java),
                    supportFragmentManager
                )

                else -> ToastUtils.showLong(response.msg)
            }
        }
    }

    fun toPassFind() {
        val intent = Intent(this, ResetEmailActivity::class.java)
        // This sends "login" as the value of "forget", along with the email currently in the
        // field.
        intent.putExtra("forget", "login")
        intent.putExtra("forget_email", binding.etEmail.text.toString())
        startActivity(intent)
    }
}
