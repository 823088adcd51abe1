/*
 * Runs a network diagnosis against a fixed host as the screen opens and shows the returned report
 * text. saveReportToFile writes such a report into the app's external files directory, then toasts
 * either the saved path or the exception message.
 */
package com.network.wdpod.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.network.wdpod.databinding.ActivityCheckNetBinding
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.utils.NetworkDiagnostic
import java.io.File

class CheckNetActivity : AppCompatActivity() {

    lateinit var binding: ActivityCheckNetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckNetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 应用全局状态栏insets
        applyStatusBarInsets(binding.toolbar)

        val diagnostic = NetworkDiagnostic(this, "www.baidu.com")
        // The report comes back directly from this call in onCreate and is shown on the next line.
        val report = diagnostic.runDiagnosis()

        binding.reportTextView.text = report
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun saveReportToFile(report: String) {
        try {
            // The current millisecond count in the name gives each save its own file.
            val file = File(getExternalFilesDir(null), "network_diagnosis_${System.currentTimeMillis()}.txt")
            file.writeText(report)
            Toast.makeText(this, "报告已保存: ${file.absolutePath}", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(this, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
