/*
 * Draws a ring-shaped progress indicator for a VPN connection. It paints a full background ring
 * with a gradient arc on top, and the arc's sweep is currentProgress/maxProgress of 360°.
 * startVpnConnectingAnimation runs a linear 0→99 animator. Once that passes 98.5, or ends,
 * startWaitingAnimation swaps in an endless 99↔100 oscillation. The oscillation runs until
 * onVpnConnected plays a short climb to 100, or until onVpnConnectionFailed or resetProgress
 * returns the ring to 0. The isConnecting, isConnected and hasReached99 flags are shared by all
 * the animator listeners and decide which of them may still move the arc.
 */
package com.network.wdpod.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * VPN连接的圆弧等待view
 * 功能：提供VPN连接进度动画展示
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 画笔对象
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 绘制矩形
    private val rect = RectF()

    // 动画相关
    private var progressAnimator: ValueAnimator? = null
    /**
     * stopAllAnimations cancels both of these and sets them to null; the 100% animator in
     * onVpnConnected is never stored here.
     */
    private var waitingAnimator: ValueAnimator? = null

    // 进度相关
    private var maxProgress = 100f
    private var currentProgress = 0f
    private var sweepAngle = 0f
    /**
     * Degrees for drawArc: -90 puts the arc's start at 12 o'clock, and the arc grows clockwise
     * from there; updateGradientShader also reads this value.
     */
    private var startAngle = -90f // 从顶部开始

    // 状态标志
    private var hasReached99 = false
    private var isConnected = false
    private var isConnecting = false

    // 颜色配置
    private val ringColor = Color.parseColor("#6171FD") // 蓝紫色背景
    private val startColor = Color.parseColor("#FFC912") // 渐变起始黄色
    private val endColor = Color.parseColor("#F57521") // 渐变结束橙色

    // 圆环宽度
    private var ringWidth = dpToPx(21f)

    // 连接时间配置
    private var expectedConnectionTime = 5000L // 预计连接时间（毫秒）

    init {
        setupPaints()
    }

    // *************************** 系统生命周期方法 ***************************

    /**
     * 设置画笔
     */
    private fun setupPaints() {
        // 背景圆环画笔
        backgroundPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = ringWidth
            color = ringColor
        }

        // 进度圆环画笔
        paint.apply {
            style = Paint.Style.STROKE
            strokeWidth = ringWidth
            strokeCap = Paint.Cap.ROUND
            // 初始为空，会在 onSizeChanged 中设置 shader
        }
    }

    /**
     * 尺寸改变时更新渐变
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 设置矩形边界（考虑圆环宽度）
        val inset = ringWidth / 2
        // Strokes are centred on the path, so insetting by half the stroke width keeps the ring
        // inside the view: a 200×200 view with a 42px ring gives a rect from 21 to 179.
        rect.set(inset, inset, w - inset, h - inset)

        // 更新渐变，现在 w 和 h 是正确的实际尺寸
        updateGradientShader()
    }

    /**
     * 更新渐变着色器
     */
    private fun updateGradientShader() {
        val gradient = SweepGradient(
            width / 2f, height / 2f, intArrayOf(startColor, endColor), null
        )
        // 旋转渐变以匹配起始角度
        val matrix = Matrix()
        // The rotation is startAngle + 90, which is 0° for the current -90 start, so the sweep
        // keeps its own origin at 3 o'clock and runs from yellow to orange clockwise.
        matrix.setRotate(startAngle + 90f, width / 2f, height / 2f)
        gradient.setLocalMatrix(matrix)
        paint.shader = gradient
    }

    /**
     * 绘制圆环
     */
    override fun onDraw(canvas: Canvas) {
        // The full background ring is drawn before the progress arc so the gradient arc paints
        // over it; at sweepAngle 0 only the background shows.
        super.onDraw(canvas)

        // 1. 绘制背景圆环（完整圆环）
        canvas.drawArc(rect, 0f, 360f, false, backgroundPaint)

        // 2. 绘制进度圆环
        canvas.drawArc(rect, startAngle, sweepAngle, false, paint)
    }

    // *************************** 动画控制方法 ***************************

    /**
     * 开始VPN连接等待动画
     * @param expectedTime 预计连接时间（毫秒）
     */
    fun startVpnConnectingAnimation(expectedTime: Long = 5000L) {
        // 停止所有现有动画
        stopAllAnimations()

        // 设置预计连接时间
        expectedConnectionTime = expectedTime

        // 设置状态
        isConnecting = true
        // stopAllAnimations has already cancelled any old animator, so these cleared flags and the
        // zero sweep are not changed again by an earlier attempt.
        isConnected = false
        hasReached99 = false
        currentProgress = 0f
        sweepAngle = 0f

        // 开始进度动画
        startProgressAnimation()
    }

    /**
     * 开始进度动画
     */
    private fun startProgressAnimation() {
        // 计算动画时长：负载时间的0.99倍
        val animationDuration = (expectedConnectionTime * 0.99f).toLong()

        // 创建进度动画
        progressAnimator = ValueAnimator.ofFloat(0f, 99f).apply {
            // Runs for 99% of the expected time to cover 0→99: the default 5000 ms gives 4950 ms,
            // which is one progress unit per 50 ms.
            duration = animationDuration
            interpolator = LinearInterpolator()
            repeatCount = 0

            addUpdateListener { animator ->
                if (!isConnecting || isConnected) return@addUpdateListener

                // Progress maps linearly onto degrees: 50 gives a 180° arc and 99 gives 356.4°;
                // the guard above freezes the arc once connected or reset.
                currentProgress = animator.animatedValue as Float
                sweepAngle = (currentProgress / maxProgress) * 360f
                invalidate()

                // 到达98.5%，停止进度动画，开始等待动画
                if (currentProgress >= 98.5f && !hasReached99) {
                    // The flag is set before startWaitingAnimation because that call cancels this
                    // animator, and the onAnimationEnd callback fired by the cancel must already
                    // see the hand-off as done.
                    hasReached99 = true
                    startWaitingAnimation()
                }
            }

            // 添加完成监听器（以防万一动画没有正确到达98.5%）
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // Fallback for when no update frame reached 98.5. It forces 99 and starts the
                    // waiting phase; the cancel on the hand-off at 98.5 also ends here and is skipped.
                    if (isConnecting && !isConnected && !hasReached99) {
                        // 如果动画结束但进度未到99%，强制设为99%
                        currentProgress = 99f
                        sweepAngle = (currentProgress / maxProgress) * 360f
                        hasReached99 = true
                        startWaitingAnimation()
                        invalidate()
                    }
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}
            })
        }

        progressAnimator?.start()
    }

    /**
     * 开始等待动画（停留在99%，并有轻微波动）
     */
    private fun startWaitingAnimation() {
        // 取消进度动画
        progressAnimator?.cancel()

        // 创建等待动画：在99%附近轻微波动
        waitingAnimator = ValueAnimator.ofFloat(99f, 100f, 99f).apply {
            // One pass is 99→100→99 over 1.5 s, so the arc moves between 356.4° and 360°. No
            // interpolator is set, so ValueAnimator's default accelerate-decelerate easing
            // applies.
            duration = 1500L // 1.5秒一个周期
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE

            addUpdateListener { animator ->
                if (!isConnecting || isConnected) return@addUpdateListener

                currentProgress = animator.animatedValue as Float
                sweepAngle = (currentProgress / maxProgress) * 360f
                invalidate()
            }
        }

        waitingAnimator?.start()
    }

    /**
     * VPN连接成功
     */
    fun onVpnConnected() {
        // Repeat calls return here. The flags are flipped before stopAllAnimations, so the
        // onAnimationEnd fired by cancelling the progress animator skips its fallback.
        if (isConnected) return

        isConnected = true
        isConnecting = false

        // 停止所有动画
        stopAllAnimations()

        // 快速动画到100%
        val finalAnimator = ValueAnimator.ofFloat(currentProgress, 100f).apply {
            // Starts from wherever the arc currently is, e.g. 99.4 climbs to 100 in 300 ms. This
            // animator lives only in a local variable, so stopAllAnimations and
            // onDetachedFromWindow do not cancel it.
            duration = 300L
            interpolator = LinearInterpolator()

            // No flag guard here, because isConnecting is already false and the guard used by the
            // other listeners would drop every frame.
            addUpdateListener { animator ->
                currentProgress = animator.animatedValue as Float
                sweepAngle = (currentProgress / maxProgress) * 360f
                invalidate()
            }

            // 添加完成监听器以确保准确到达100%
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
                // Pins the exact end values, so the ring ends closed at 360° whatever value the
                // last frame produced.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // 确保最终值为100%
                    currentProgress = 100f
                    sweepAngle = 360f
                    invalidate()
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}
            })
        }

        finalAnimator.start()
    }

    /**
     * VPN连接失败
     */
    fun onVpnConnectionFailed() {
        // 停止动画
        stopAllAnimations()

        // 重置状态
        isConnecting = false
        // resetProgress below clears the same flags and cancels again, so this method always ends
        // with the view idle at 0%.
        isConnected = false
        hasReached99 = false

        // 重置视图显示为0%
        resetProgress()
    }

    /**
     * 停止所有动画
     */
    private fun stopAllAnimations() {
        // cancel fires the progress animator's onAnimationEnd, whose fallback only acts while
        // connecting, not connected and not yet past 98.5.
        progressAnimator?.cancel()
        progressAnimator = null

        waitingAnimator?.cancel()
        waitingAnimator = null
    }

    // *************************** 公共工具方法 ***************************

    /**
     * 直接设置进度（不使用动画）
     */
    fun setProgressImmediate(progress: Float) {
        stopAllAnimations()

        isConnecting = false
        isConnected = false
        hasReached99 = false
        // Only the upper bound is clamped: 150 becomes 100 and draws a full 360° ring. The flags
        // are cleared, so the value is shown idle rather than as a connection state.
        currentProgress = progress.coerceAtMost(maxProgress)
        sweepAngle = (currentProgress / maxProgress) * 360f
        invalidate()
    }

    /**
     * 重置进度
     */
    fun resetProgress() {
        // Used directly and by onVpnConnectionFailed; afterwards isConnecting() and isConnected()
        // both return false.
        stopAllAnimations()

        isConnecting = false
        isConnected = false
        hasReached99 = false
        currentProgress = 0f
        sweepAngle = 0f
        invalidate()
    }

    /**
     * 获取当前进度
     */
    fun getCurrentProgress(): Float = currentProgress

    /**
     * 是否已连接
     */
    fun isConnected(): Boolean = isConnected

    /**
     * 是否正在连接
     */
    fun isConnecting(): Boolean = isConnecting

    /**
     * 清理资源
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the stored animators so their listeners stop calling invalidate once the view
        // has left the window.
        stopAllAnimations()
    }

    /**
     * dp 转换为像素
     */
    private fun dpToPx(dp: Float): Float {
        // Multiplies by the density from the display metrics, e.g. 21dp becomes 63px at density
        // 3.0.
        return dp * resources.displayMetrics.density
    }

}
