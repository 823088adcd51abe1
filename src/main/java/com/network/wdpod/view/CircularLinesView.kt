/*
 * Draws a ring of tangent strokes with a highlight that runs around it, and can also spin the
 * whole view. colorAnimator steps animationIndex from 0 to lineCount and invalidates; onDraw gives
 * that index highlightColor and gives the two strokes behind it fading blends. setParameters
 * changes geometry, colors and the animator range together. startRotation turns the view 360
 * degrees and calls itself again from its end action.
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
import kotlin.math.cos
import kotlin.math.sin

class CircularLinesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 可配置参数
    private var circleRadius = 200f
    private var lineLength = 80f
    private var lineWidth = 1.5f
    private var lineCount = 60
    private var normalColor = Color.BLUE
    private var highlightColor = Color.YELLOW

    // 画笔对象
    private val paint = Paint().apply {
        color = normalColor
        strokeWidth = lineWidth
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    // 动画相关
    private var animationIndex = 0
    /**
     * The range is taken from lineCount when the view is built and again in setParameters.
     * animationIndex can reach lineCount itself.
     */
    private val colorAnimator = ValueAnimator.ofInt(0, lineCount).apply {
        duration = 3000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        addUpdateListener {
            animationIndex = it.animatedValue as Int
            invalidate()
        }
    }

    // 动画状态
    private var isAnimating = false
    private var animationProgress = 0f

    // 颜色混合方法
    private fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
        // Mixes each ARGB channel linearly, so ratio 0 returns color1 and ratio 1 returns color2.
        // Yellow toward blue at 0.3 gives red 178, green 178 and blue 76, which is still mostly
        // yellow.
        val inverseRatio = 1 - ratio
        val a = (Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio).toInt()
        val r = (Color.red(color1) * inverseRatio + Color.red(color2) * ratio).toInt()
        val g = (Color.green(color1) * inverseRatio + Color.green(color2) * ratio).toInt()
        val b = (Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio).toInt()
        return Color.argb(a, r, g, b)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f

        repeat(lineCount) { index ->
            val angle = 2 * Math.PI * index / lineCount
            val startX = centerX + circleRadius * cos(angle).toFloat()
            val startY = centerY + circleRadius * sin(angle).toFloat()

            // 计算线条坐标
            val endX = startX - (lineLength / 2) * sin(angle).toFloat()
            val endY = startY + (lineLength / 2) * cos(angle).toFloat()
            val endX2 = startX + (lineLength / 2) * sin(angle).toFloat()
            val endY2 = startY - (lineLength / 2) * cos(angle).toFloat()

            // 颜色计算
            val distance = when {
                index <= animationIndex -> (animationIndex - index).toFloat()
                else -> (lineCount - index + animationIndex).toFloat()
            }

            val colorValue = when {
                index == animationIndex -> highlightColor
                distance == 1f -> blendColors(highlightColor, normalColor, 0.3f)
                distance == 2f -> blendColors(highlightColor, normalColor, 0.1f)
                else -> normalColor
            }

            paint.color = colorValue
            canvas.drawLine(endX, endY, endX2, endY2, paint)
        }
    }

    // 参数设置方法
    fun setParameters(
        radius: Float = 200f,
        lineLength: Float = 80f,
        lineWidth: Float = 1.5f,
        count: Int = 60,
        normalColor: Int = Color.BLUE,
        highlightColor: Int = Color.YELLOW
    ) {
        circleRadius = radius
        this.lineLength = lineLength
        this.lineWidth = lineWidth
        lineCount = count
        this.normalColor = normalColor
        this.highlightColor = highlightColor

        paint.strokeWidth = lineWidth
        // Keeps the highlight range matched to the new count; a running animator is not restarted
        // here.
        colorAnimator.setIntValues(0, count)
        invalidate()
    }

    // 颜色动画控制
    fun startColorAnimation(duration: Long = 3000) {
        // A call made while the animation runs is ignored, so a new duration takes effect only
        // after stopColorAnimation.
        if (!isAnimating) {
            colorAnimator.duration = duration
            colorAnimator.start()
            isAnimating = true
        }
    }

    fun stopColorAnimation() {
        colorAnimator.cancel()
        isAnimating = false
        invalidate()
    }

    // 旋转动画控制
    fun startRotation(duration: Long = 10000) {
        // rotationBy is relative, so each pass adds one full turn from wherever the view stands.
        animate().rotationBy(360f)
            .setDuration(duration)
            .setInterpolator(LinearInterpolator())
            .withEndAction { startRotation(duration) }
            .start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopColorAnimation()
    }
}
