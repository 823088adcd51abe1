/*
 * Builds the network diagnosis and speed test activities directly, after starting MainActivity,
 * and reads their screens. The diagnosis report is checked for its target, the resolved address
 * and a TCP line. The speed test is checked to count on its own and to reset on a click.
 */
package com.network.wdpod.ui

import android.widget.TextView
import com.network.wdpod.AppHost
import com.network.wdpod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The network diagnosis and the speed test, which nothing in the app opens: each works when started. */
@RunWith(RobolectricTestRunner::class)
class DiagnosisTest {
    @Test
    fun diagnosisReportsThisMachinesLookupOfItsHost() {
        AppHost.startMain()
        val check = Robolectric.buildActivity(CheckNetActivity::class.java).setup().get()
        val report = check.binding.reportTextView.text.toString()
        // The report's text is passed as the failure message, so a miss shows the whole report.
        assertTrue(report, report.contains("目标: www.baidu.com\nDNS解析: 127.0.0.1"))
        assertTrue(report, report.contains("TCP连接: "))
    }

    @Test
    fun speedTestCountsWhileRunningAndResetsWhenStopped() {
        AppHost.startMain()
        val speed = Robolectric.buildActivity(SpeedTestActivity::class.java).setup().get()
        fun text(id: Int) = speed.findViewById<TextView>(id).text.toString()
        // The timer leaves zero without a click, so the test runs as soon as the page is set up.
        AppHost.idleUntil { text(R.id.main_time) != "00:00:00" }
        speed.findViewById<TextView>(R.id.accelerate_btn).performClick()
        // A click while running puts the button back to its start label and the timer back to
        // zero.
        assertEquals(listOf("开始测速", "00:00:00"), listOf(text(R.id.accelerate_btn), text(R.id.main_time)))
    }
}
