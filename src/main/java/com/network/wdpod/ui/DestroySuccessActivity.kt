/*
 * Confirmation screen. It applies the status-bar insets to the toolbar and the shared gradient
 * background to its button. Both the toolbar navigation and the button only finish the activity,
 * with no result set.
 */
package com.network.wdpod.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.network.wdpod.databinding.ActivityDestroySuccessBinding
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.createGradientBackground

class DestroySuccessActivity : AppCompatActivity() {
    lateinit var binding: ActivityDestroySuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDestroySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 应用全局状态栏insets
        applyStatusBarInsets(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Uses the same gradient helper as the button in DestroyActivity, so the two screens look
        // alike.
        binding.destroyAccount.background = createGradientBackground()
        binding.destroyAccount.setOnClickListener {
            finish()
        }
    }
}
