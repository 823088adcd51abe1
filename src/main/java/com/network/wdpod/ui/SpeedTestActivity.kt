/*
 * Runs a simulated speed test. A one-second CountDownTimer drives an elapsed-time clock, two
 * animated progress bars and random delay and loss figures while the center icon spins.
 * startSpeedTest and stopSpeedTest are toggled by the accelerate button and share the
 * isTestRunning, secondsElapsed, timer and rotationAnimator fields; stopping cancels the timer and
 * animator and restores the initial texts. onCreate starts a run straight away, and onDestroy
 * cancels both.
 */
package com.network.wdpod.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.network.wdpod.databinding.ActivitySpeedTestBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

class SpeedTestActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySpeedTestBinding
    private var timer: CountDownTimer? = null
    /**
     * Decides whether a tap on the accelerate button stops the current run or starts a new one.
     */
    private var isTestRunning = false
    private var secondsElapsed = 0
    /**
     * Set only by tapping the center icon and never cleared in this class; while it is true, both
     * bars are driven to 100.
     */
    private var isConnected = false
    private var rotationAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeedTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        setupClickListeners()
        startSpeedTest()
    }

    private fun initViews() {
        // 初始化时间
        updateStatusTime()

        // 初始化进度条
        binding.outerProgress.progress = 0
        binding.innerProgress.progress = 0

        // 初始化数据
        binding.delayValue.text = "0.0"
        binding.lossValue.text = "0.00"

        // 初始化位置信息
        binding.locationName.text = "北京怀柔-34456"
        binding.locationIp.text = "本地IP: 203.0.113.21"
    }

    private fun setupClickListeners() {
        binding.helpIcon.setOnClickListener {
        }

        binding.settingsIcon.setOnClickListener {
        }

        binding.accelerateBtn.setOnClickListener {
            if (isTestRunning) {
                stopSpeedTest()
            } else {
                startSpeedTest()
            }
        }

        binding.locationInfo.setOnClickListener {
        }

        // 点击中心图标可以模拟连接状态
        binding.centerIcon.setOnClickListener {
            isConnected = true
        }
    }

    private fun updateStatusTime() {
        val sdf = SimpleDateFormat("H:mm", Locale.getDefault())
        binding.statusTime.text = sdf.format(Date())
    }

    private fun startSpeedTest() {
        isTestRunning = true
        binding.accelerateBtn.text = "正在加速"

        secondsElapsed = 0

        // With a Long.MAX_VALUE duration the timer keeps ticking every 1000 ms until cancel is
        // called, so the ticks, not onFinish, do all the work.
        timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Incremented before the views update, so the first tick already shows 00:00:01.
                secondsElapsed++
                updateMainTime()
                updateProgress()
                updateStats()
            }

            override fun onFinish() {
                // Timer finished
            }
        }.start()

        startProgressAnimation()
    }

    private fun stopSpeedTest() {
        isTestRunning = false
        binding.accelerateBtn.text = "开始测速"
        timer?.cancel()
        // Cancelling stops the spin where it is; the icon's rotation angle is not set back to
        // zero.
        rotationAnimator?.cancel()

        // 重置为初始状态
        binding.mainTime.text = "00:00:00"
        binding.outerProgress.progress = 0
        binding.innerProgress.progress = 0
        binding.delayValue.text = "0.0"
        binding.lossValue.text = "0.00"
        // Reset here as well as in startSpeedTest, so each run counts from zero.
        secondsElapsed = 0
    }

    private fun updateMainTime() {
        // Splits the counter into hours, minutes and seconds; for example, 3725 s gives 1, 2 and
        // 5, shown as 01:02:05.
        val hours = secondsElapsed / 3600
        val minutes = (secondsElapsed % 3600) / 60
        val seconds = secondsElapsed % 60

        binding.mainTime.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun updateProgress() {
        // 模拟外层进度条 - 动态变化
        val outerProgress = if (isConnected) 100 else Math.min(100, (secondsElapsed * 2) % 101)
        // Each tick starts a fresh 500 ms animator from the bar's current progress, which ends
        // inside the 1000 ms tick interval.
        ObjectAnimator.ofInt(binding.outerProgress, "progress", outerProgress).apply {
            duration = 500
            start()
        }

        // 模拟内层进度条
        val innerProgress = if (isConnected) 100 else Math.min(100, (secondsElapsed * 3) % 101)
        ObjectAnimator.ofInt(binding.innerProgress, "progress", innerProgress).apply {
            duration = 500
            start()
        }
    }

    private fun updateStats() {
        // 模拟延迟数据
        val delay = Random.nextDouble(0.1, 2.0)
        binding.delayValue.text = String.format("%.1f", delay)

        // 模拟丢包率
        val loss = Random.nextDouble(0.01, 0.5)
        binding.lossValue.text = String.format("%.2f", loss)
    }

    private fun startProgressAnimation() {
        // 添加旋转动画到中心圈
        // The earlier one is cancelled, so one turns at a time.
        rotationAnimator?.cancel()
        // Turns from 0 to 360 degrees every 2000 ms and repeats without end, at a constant speed
        // because of the LinearInterpolator.
        rotationAnimator = ObjectAnimator.ofFloat(binding.centerIcon, "rotation", 0f, 360f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks and the rotation from updating views after the activity is destroyed.
        timer?.cancel()
        rotationAnimator?.cancel()
    }
}
