/*
 * Shows the splash layout, then gets the user's agreement to the protocol: the first time through
 * a dialog, later skipped because CacheTool already holds it. Only after agreement, or inside the
 * dialog's callback, does it initialize the privacy-related SDKs and call toMain. toMain opens
 * MainActivity after one second.
 */
package com.network.wdpod

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.network.wdpod.app.App
import com.network.wdpod.databinding.ActivitySplashBinding
import com.network.wdpod.ext.showSplashProtocolDialog
import com.network.wdpod.utils.CacheTool
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both branches run the SDK setup before toMain, so the SDKs are set up before
        // MainActivity is launched.
        if (!CacheTool.agreeProtocol) {
            showSplashProtocolDialog {
                App.instance.initPrivacyRelatedSDKs()
                toMain()
            }
        } else {
            App.instance.initPrivacyRelatedSDKs()
            toMain()
        }
        // A launch that only brings an existing task to the front closes the splash at once.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
    }

    /**
     * If the activity is destroyed before the one-second delay ends, lifecycleScope cancels this
     * coroutine and MainActivity is not started.
     */
    fun toMain() {
        lifecycleScope.launch {
            delay(1000)
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }

}
