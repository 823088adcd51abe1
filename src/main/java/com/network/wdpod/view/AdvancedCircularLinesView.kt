/*
 * Draws a ring of short strokes tangent to a circle, painted with a sweep gradient and spun as a
 * whole. The animator writes 0–360 degrees into rotationAngle and invalidates, and onDraw rotates
 * the canvas about the view centre by that angle before drawing. Stroke lengths also pulse with
 * the wall clock, but redraws come only from the animator, so nothing moves until startAnimation.
 */
package com.network.wdpod.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.cos
import kotlin.math.sin

class AdvancedCircularLinesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 配置参数
    private var circleRadius = 200f
    private var lineLength = 40f
    private var lineWidth = 6f
    private var lineCount = 60
    private var rotationAngle = 0f
    private var startAngle = 0f

    // 颜色渐变
    private val shaderPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    private val colors = intArrayOf(
        Color.RED, Color.YELLOW, Color.GREEN,
        Color.CYAN, Color.BLUE, Color.MAGENTA
    )

    // 自动旋转动画
    private val rotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 10000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            rotationAngle = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f

        // 旋转整个画布
        canvas.save()
        canvas.rotate(rotationAngle, centerX, centerY)

        // 设置渐变效果
        shaderPaint.shader = SweepGradient(centerX, centerY, colors, null)
        shaderPaint.strokeWidth = lineWidth

        // 绘制线条
        repeat(lineCount) { index ->
            // 每条线的角度（弧度）
            val angle = startAngle + index * 360f / lineCount * 0.017453292f
            val angleRad = angle.toDouble()

            val startX = centerX + circleRadius * cos(angleRad).toFloat()
            val startY = centerY + circleRadius * sin(angleRad).toFloat()

            // 动态长度效果
            val dynamicLength = lineLength * (0.5f + 0.5f *
                    sin(System.currentTimeMillis() / 500f + angle * 3).toFloat()) / 2

            val endX = startX - sin(angleRad).toFloat() * dynamicLength
            val endY = startY + cos(angleRad).toFloat() * dynamicLength
            val endX2 = startX + sin(angleRad).toFloat() * dynamicLength
            val endY2 = startY - cos(angleRad).toFloat() * dynamicLength

            canvas.drawLine(endX, endY, endX2, endY2, shaderPaint)
        }
        canvas.restore()
    }

    // 动画控制
    fun startAnimation() = rotationAnimator.start()
    fun stopAnimation() = rotationAnimator.cancel()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotationAnimator.cancel()
    }
}
