/*
 * Lets a signed-in user delete their account after confirming an SMS code sent to their phone.
 * onCreate pre-fills the cached phone number. initView connects the send-code and destroy buttons
 * to DestroyViewModel, and initObserver reacts to the two LiveData results from it. A successful
 * deletion clears the cached user, posts a sticky logout event and opens the success screen; when
 * that screen returns, this activity finishes.
 */
package com.network.wdpod.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.network.wdpod.databinding.ActivityDestroyPhoneCodeBinding
import com.network.wdpod.event.LiveEventBus
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.createGradientBackground
import com.network.wdpod.ui.viewmodel.DestroyViewModel
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.CountDownTimerUtils
import com.wandoujs.app.dialog.SendCodeFragmentDialog

class DestroyWithPhoneActivity : AppCompatActivity() {

    private val destroyViewModel: DestroyViewModel by viewModels()
    lateinit var binding: ActivityDestroyPhoneCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDestroyPhoneCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.destroyAccount.background = createGradientBackground()

        val user = CacheTool.getUser()
        // Leaves the field empty when no user is cached, so the user must type the number.
        binding.phoneCodePhone.setText(user?.phone ?: "")

        initView()
        initObserver()
    }

    private fun initView() {
        binding.phoneSendCode.setOnClickListener {
            val url =
                CacheTool.verifyCodeUrl
            // When verifyCode is set, a verification dialog runs first and its ticket and randstr
            // go into the request; otherwise the code is requested directly with both fields
            // empty.
            if (CacheTool.verifyCode) {
                val sendCodeFragmentDialog = SendCodeFragmentDialog(url)
                sendCodeFragmentDialog.codeResult {
                    destroyViewModel.sendCode(
                        binding.phoneCodePhone.text.toString(), binding.countryCode.text.toString(),
                        "", it.ticket, it.randstr
                    )
                }
                sendCodeFragmentDialog.show(supportFragmentManager, "")
            } else {
                destroyViewModel.sendCode(
                    binding.phoneCodePhone.text.toString(),
                    binding.countryCode.text.toString(),
                    "",
                    "",
                    ""
                )
            }
        }

        binding.destroyAccount.setOnClickListener {
            destroyViewModel.destroyUser(
                binding.phoneCodePhone.text.toString(),
                binding.countryCode.text.toString(),
                binding.phoneCodeSms.text.toString()
            )
        }
    }

    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires; any result, including a cancel, closes this screen.
     */
    private val destroyForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

    private fun initObserver() {
        destroyViewModel.sendCodeLiveData.observe(this) {
            if (it.code == 200) {
                // Locks the send button in a 60-second countdown that ticks every second.
                CountDownTimerUtils(binding.phoneSendCode, 60000, 1000, "重新获取").start()
            } else {
                ToastUtils.showLong(it.msg)
            }
        }

        destroyViewModel.destroyLiveData.observe(this) {
            if (it.code == 200) {
                // The cached user is removed before the sticky logout event is posted.
                CacheTool.saveUser(null)
                CacheTool.clearUser()

                //通知登出
                LiveEventBus.postSticky("LOG_OUT", "destroy")
                destroyForResult.launch(Intent(this, DestroySuccessActivity::class.java))
            } else {
                ToastUtils.showLong(it.msg)
            }
        }
    }
}
