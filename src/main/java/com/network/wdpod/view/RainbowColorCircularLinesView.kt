/*
 * Draws lineCount tangent strokes around a circle at the view's center, each colored by a hue
 * taken from its position plus a moving offset, and each lengthened or shortened by a sine wave.
 * colorAnimator cycles colorOffset from 0 to 1 so the hues rotate around the ring. waveAnimator
 * cycles waveOffset through one full period so the wave travels. Each update invalidates the view
 * so onDraw repaints. Animation begins only with startAnimations and ends on detach.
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
 * 彩虹色圆形线条组
 */
class RainbowColorCircularLinesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var circleRadius = 200f
    private var lineLength = 80f
    private var lineWidth = 1.5f
    private var lineCount = 72
    private var colorOffset = 0f
    private var waveOffset = 0f
    
    // 彩虹颜色
    private val rainbowColors = intArrayOf(
        Color.RED,
        Color.YELLOW,
        Color.GREEN,
        Color.CYAN,
        Color.BLUE,
        Color.MAGENTA
    )
    
    private val linePaint = Paint().apply {
        strokeWidth = lineWidth
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    
    private val colorAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 3000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { animation ->
            colorOffset = animation.animatedValue as Float
            invalidate()
        }
    }
    
    private val waveAnimator = ValueAnimator.ofFloat(0f, (2 * PI).toFloat()).apply {
        duration = 2000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { animation ->
            waveOffset = animation.animatedValue as Float
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        val centerX = width / 2f
        val centerY = height / 2f
        
        for (i in 0 until lineCount) {
            val angle = (i * 2 * PI / lineCount).toFloat()
            
            val startX = centerX + circleRadius * cos(angle)
            val startY = centerY + circleRadius * sin(angle)
            
            // These are the unit tangent (-sin, cos) and its opposite, scaled below by half the
            // current length.
            val offsetX1 = -sin(angle)
            val offsetY1 = cos(angle)
            val offsetX2 = sin(angle)
            val offsetY2 = -cos(angle)
            
            // 计算彩虹颜色
            val hue = ((i.toFloat() / lineCount + colorOffset) % 1.0 * 360).toFloat()
            linePaint.color = Color.HSVToColor(floatArrayOf(hue, 1f, 1f))
            
            // 波浪效果
            val waveScale = 0.8f + 0.2f * sin((angle * 3 + waveOffset).toDouble()).toFloat()
            val currentLength = lineLength * waveScale
            
            val endX = startX + offsetX2 * (currentLength / 2)
            val endY = startY + offsetY2 * (currentLength / 2)
            
            canvas.drawLine(
                startX + offsetX1 * (currentLength / 2),
                startY + offsetY1 * (currentLength / 2),
                endX,
                endY,
                linePaint
            )
        }
    }
    
    /**
     * Any omitted argument resets to its default, and the stroke width is copied into the shared
     * paint.
     */
    fun setParameters(
        radius: Float = 200f,
        lineLength: Float = 80f,
        lineWidth: Float = 1.5f,
        count: Int = 72
    ) {
        this.circleRadius = radius
        this.lineLength = lineLength
        this.lineWidth = lineWidth
        this.lineCount = count
        this.linePaint.strokeWidth = lineWidth
        invalidate()
    }
    
    /**
     * Durations are set before start; without this call the view draws a single static frame.
     */
    fun startAnimations(colorDuration: Long = 3000L, waveDuration: Long = 2000L) {
        this.colorAnimator.duration = colorDuration
        this.waveAnimator.duration = waveDuration
        colorAnimator.start()
        waveAnimator.start()
    }
    
    fun stopAnimations() {
        colorAnimator.cancel()
        waveAnimator.cancel()
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops both animators so they no longer invalidate a detached view.
        stopAnimations()
    }
}
