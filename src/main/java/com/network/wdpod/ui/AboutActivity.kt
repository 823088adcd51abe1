/*
 * Shows an about screen. The toolbar's back arrow finishes the activity and the version label is
 * filled from getVersion. Three rows respond to taps: one opens this package's store listing and
 * the other two call the user-policy and privacy-policy helpers.
 */
package com.network.wdpod.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.network.wdpod.databinding.ActivityAboutBinding
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.getVersion
import com.network.wdpod.ext.toPrivacyPolicy
import com.network.wdpod.ext.toUserPolicy

class AboutActivity : AppCompatActivity() {

    lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.versionCode.text = "V" + getVersion()
        initClickListener()
    }

    private fun initClickListener() {
        binding.pingfenLayout.setOnClickListener {
            try {
                // The market scheme targets this app's own package. If no installed app can handle
                // it, startActivity throws and the empty catch leaves the tap without effect.
                val uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName())
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (ignored: java.lang.Exception) {
            }
        }


        binding.fuwuLayout.setOnClickListener {
            toUserPolicy()
        }

        binding.yinsiLayout.setOnClickListener {
            toPrivacyPolicy()
        }
    }


}
