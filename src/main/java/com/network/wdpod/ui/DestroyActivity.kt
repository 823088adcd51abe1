/*
 * First step of account deletion. The gradient button opens DestroyWithPhoneActivity for a result,
 * and whatever comes back, this screen finishes too, so the user never lands on it again.
 */
package com.network.wdpod.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.network.wdpod.databinding.ActivityDestoryAccountBinding
import com.network.wdpod.ext.createGradientBackground

class DestroyActivity : AppCompatActivity() {

    lateinit var binding: ActivityDestoryAccountBinding

    /**
     * Registered as a field initializer, before the activity starts, as the result API requires.
     * The callback ignores the result code and always finishes.
     */
    private val destroyForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDestoryAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }


        binding.destoryAccount.background = createGradientBackground()
        binding.destoryAccount.setOnClickListener {
            val intent = Intent(this, DestroyWithPhoneActivity::class.java)
            destroyForResult.launch(intent)
        }
    }
}
