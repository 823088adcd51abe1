/*
 * Draws lineCount short segments, evenly spaced around a circle of fixed radius from the view
 * centre, each tangent to that circle, and spins the whole set through canvas rotation. Two
 * independent infinite animators drive it. rotationAnimator sets the rotation angle. colorAnimator
 * moves an index round the ring, so one line shows activeColor, the four lines behind it blend
 * back toward baseColor, and all the others show inactiveColor. Neither animator runs until
 * startColorAnimation or startRotationAnimation is called, and stopAnimations or detaching cancels
 * both.
 */
package com.network.wdpod.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * 带颜色变化效果的圆环线条View
 */
class ColorChangeCircularLinesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val linePaint = Paint().apply {
        strokeWidth = 1.5f
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    // 基本配置
    private var circleRadius = 200.0f     // 圆环半径
    private var lineLength = 80.0f        // 线条长度
    private var lineWidth = 1.5f          // 线条宽度
    private var lineCount = 60            // 线条数量

    // 颜色配置
    private var baseColor = Color.parseColor("#3498db")        // 基础颜色
    private var activeColor = Color.parseColor("#e74c3c")      // 激活颜色
    private var inactiveColor = Color.parseColor("#95a5a6")    // 未激活颜色

    // 动画配置
    private var colorChangeDuration = 2000L                   // 颜色变化持续时间（毫秒）
    private var lineChangeInterval = 100L                     // 线条变化间隔（毫秒）

    // 动画状态变量
    private var rotationAngle = 0.0f                         // 整体旋转角度
    /**
     * Written by colorAnimator and read by onDraw to pick each line's colour.
     */
    private var colorChangeIndex = 0                         // 当前颜色变化的线条索引

    // 动画对象
    private val colorAnimator = ValueAnimator.ofInt(0, lineCount).apply {
        duration = colorChangeDuration
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()

        addUpdateListener { animator ->
            colorChangeIndex = animator.animatedValue as Int
            invalidate()
        }
    }

    private val rotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 30000L // 30秒完成一圈
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()

        addUpdateListener { animator ->
            rotationAngle = animator.animatedValue as Float
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f

        canvas.save()
        // Rotates the canvas rather than each line, so the geometry below is computed as if
        // unrotated; restore undoes the rotation for anything drawn afterwards.
        canvas.rotate(rotationAngle, centerX, centerY)

        // 绘制所有线条
        for (i in 0 until lineCount) {
            // Angle in radians with 0 at 3 o'clock; with 60 lines each step is 6°.
            val angle = (i * 2 * PI / lineCount).toFloat()

            // 计算线条位置
            val lineX = centerX + circleRadius * cos(angle.toDouble()).toFloat()
            val lineY = centerY + circleRadius * sin(angle.toDouble()).toFloat()

            // 计算线条的起点和终点
            val halfLength = lineLength / 2
            // The direction (-sin, cos) is perpendicular to the radius, so each segment is tangent
            // to the circle and centred on it. At angle 0 with the defaults it runs vertically
            // from (cx+200, cy+40) to (cx+200, cy-40).
            val startX = lineX - sin(angle.toDouble()).toFloat() * halfLength
            val startY = lineY + cos(angle.toDouble()).toFloat() * halfLength
            val endX = lineX + sin(angle.toDouble()).toFloat() * halfLength
            val endY = lineY - halfLength * cos(angle.toDouble()).toFloat()

            // 确定线条颜色
            val currentColor = when {
                // 当前正在变化的线条，使用激活颜色
                i == colorChangeIndex -> {
                    activeColor  // 激活颜色
                }
                // 已经在变化过程中的线条，颜色会逐渐恢复
                (colorChangeIndex + lineCount - i) % lineCount < 5 -> {
                    // (colorChangeIndex + lineCount - i) % lineCount counts how many steps line i
                    // lies behind the active line, wrapping past 0; adding lineCount keeps it
                    // non-negative. Distances 1 to 4 give fadeRatio 0.8, 0.6, 0.4 and 0.2.
                    val fadeRatio =
                        (5 - (colorChangeIndex + lineCount - i) % lineCount) / 5.0f
                    blendColors(activeColor, baseColor, fadeRatio)
                }
                // 其他线条使用未激活颜色
                else -> inactiveColor
            }

            // 设置线条颜色并绘制
            linePaint.color = currentColor
            canvas.drawLine(startX, startY, endX, endY, linePaint)
        }

        canvas.restore()
    }

    // 颜色混合函数
    private fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
        // ratio weights color1 and the remainder weights color2, per channel including alpha;
        // channels of 200 and 100 at ratio 0.8 give 180.
        val inverseRatio = 1.0f - ratio
        val a = (Color.alpha(color1) * ratio + Color.alpha(color2) * inverseRatio).toInt()
        val r = (Color.red(color1) * ratio + Color.red(color2) * inverseRatio).toInt()
        val g = (Color.green(color1) * ratio + Color.green(color2) * inverseRatio).toInt()
        val b = (Color.blue(color1) * ratio + Color.blue(color2) * inverseRatio).toInt()
        return Color.argb(a, r, g, b)
    }

    // 公开方法：设置参数
    fun setParameters(
        radius: Float = 200.0f,
        lineLength: Float = 80.0f,
        lineWidth: Float = 1.5f,
        count: Int = 60,
        baseColor: Int = Color.parseColor("#3498db"),
        activeColor: Int = Color.parseColor("#e74c3c"),
        inactiveColor: Int = Color.parseColor("#95a5a6")
    ) {
        this.circleRadius = radius
        this.lineLength = lineLength
        this.lineWidth = lineWidth
        this.lineCount = count
        this.baseColor = baseColor
        this.activeColor = activeColor
        this.inactiveColor = inactiveColor

        linePaint.strokeWidth = lineWidth
        // The colour index range follows the new count, so the highlight still travels over every
        // line.
        colorAnimator.setIntValues(0, count)
        invalidate()
    }

    // 公开方法：开始颜色变化动画
    fun startColorAnimation(duration: Long = 2000L) {
        colorAnimator.duration = duration
        colorAnimator.start()
    }

    // 公开方法：开始旋转动画
    fun startRotationAnimation(duration: Long = 30000L) {
        // Duration is the time for one full 360° turn, e.g. 30000 ms turns 12° per second.
        rotationAnimator.duration = duration
        rotationAnimator.start()
    }

    // 公开方法：停止所有动画
    fun stopAnimations() {
        colorAnimator.cancel()
        rotationAnimator.cancel()
    }

    // 清理资源
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both animators are cancelled here, so the start methods must be called again after the
        // view is reattached.
        stopAnimations()
    }

}
