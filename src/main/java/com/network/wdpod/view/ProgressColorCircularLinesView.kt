/*
 * Draws lineCount short strokes spaced evenly on a circle around the view's center, each tangent
 * to the circle. Two endless linear animators drive it. progressAnimator sweeps progress from 0 to
 * 1, moving a window of activeSegmentCount lines shaded from startColor to endColor while the rest
 * use inactiveColor. rotationAnimator turns the whole canvas through 360 degrees. Each animator
 * update invalidates the view, so onDraw repaints from the shared fields. Nothing moves until
 * startAnimations is called, and detaching cancels both animators.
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
 * 进度条颜色变化的圆形线条组
 */
class ProgressColorCircularLinesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Used directly as canvas coordinates, so these are raw pixels with no density scaling.
     */
    private var circleRadius = 200f
    private var lineLength = 80f
    private var lineWidth = 1.5f
    private var lineCount = 90
    private var progress = 0f
    private var rotationAngle = 0f
    
    // 颜色配置
    private var startColor = Color.parseColor("#3498db")
    private var endColor = Color.parseColor("#e74c3c")
    private var inactiveColor = Color.parseColor("#ecf0f1")
    /**
     * Width of the colored window in lines; with the defaults 20 of 90 it spans about 0.222 of the
     * circle.
     */
    private var activeSegmentCount = 20
    
    /**
     * A single paint is shared by every line, and onDraw changes only its color per line.
     */
    private val linePaint = Paint().apply {
        strokeWidth = lineWidth
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    
    /**
     * This duration is overwritten by startAnimations before the animator is ever started.
     */
    private val progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 4000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { animation ->
            progress = animation.animatedValue as Float
            invalidate()
        }
    }
    
    private val rotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 40000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { animation ->
            rotationAngle = animation.animatedValue as Float
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        val centerX = width / 2f
        val centerY = height / 2f
        
        canvas.save()
        canvas.rotate(rotationAngle, centerX, centerY)
        
        for (i in 0 until lineCount) {
            val angle = (i * 2 * PI / lineCount).toFloat()
            
            val startX = centerX + circleRadius * cos(angle)
            val startY = centerY + circleRadius * sin(angle)
            
            // (-sin, cos) is the tangent at that point, so each line extends lineLength/2 either
            // way; at angle 0 with the defaults it runs vertically from cy+40 to cy-40 at cx+200.
            val offsetX1 = -sin(angle) * (lineLength / 2)
            val offsetY1 = cos(angle) * (lineLength / 2)
            val offsetX2 = sin(angle) * (lineLength / 2)
            val offsetY2 = -cos(angle) * (lineLength / 2)
            
            val endX = startX + offsetX2
            val endY = startY + offsetY2
            
            // 计算进度颜色
            val lineProgress = i.toFloat() / lineCount
            // The window end wraps past 1 with %, so progress 0.9 gives progressEnd 0.122 and the
            // wrapped branch below is taken.
            val progressEnd = (progress + activeSegmentCount.toFloat() / lineCount) % 1f
            
            val isActive = if (progress <= progressEnd) {
                lineProgress in progress..progressEnd
            } else {
                lineProgress >= progress || lineProgress <= progressEnd
            }
            
            linePaint.color = if (isActive) {
                val t = when {
                    progress <= progressEnd -> (lineProgress - progress) / (progressEnd - progress)
                    lineProgress >= progress -> (lineProgress - progress) / (1f - progress + progressEnd)
                    else -> (lineProgress + 1f - progress) / (1f - progress + progressEnd)
                }
                interpolateColor(startColor, endColor, t)
            } else {
                inactiveColor
            }
            
            canvas.drawLine(
                startX + offsetX1,
                startY + offsetY1,
                endX,
                endY,
                linePaint
            )
        }
        
        canvas.restore()
    }
    
    /**
     * Blends each ARGB channel linearly, truncating toward zero, after clamping factor to 0..1;
     * channels 0 and 255 at 0.5 give 127.
     */
    private fun interpolateColor(color1: Int, color2: Int, factor: Float): Int {
        val f = factor.coerceIn(0f, 1f)
        val r1 = Color.red(color1)
        val g1 = Color.green(color1)
        val b1 = Color.blue(color1)
        val a1 = Color.alpha(color1)
        val r2 = Color.red(color2)
        val g2 = Color.green(color2)
        val b2 = Color.blue(color2)
        val a2 = Color.alpha(color2)
        val r = (r1 * (1 - f) + r2 * f).toInt()
        val g = (g1 * (1 - f) + g2 * f).toInt()
        val b = (b1 * (1 - f) + b2 * f).toInt()
        val a = (a1 * (1 - f) + a2 * f).toInt()
        return Color.argb(a, r, g, b)
    }
    
    /**
     * Every argument has a default, so any omitted one is reset to its default instead of keeping
     * the current value.
     */
    fun setParameters(
        radius: Float = 200f,
        lineLength: Float = 80f,
        lineWidth: Float = 1.5f,
        count: Int = 90,
        startColor: Int = Color.parseColor("#3498db"),
        endColor: Int = Color.parseColor("#e74c3c"),
        inactiveColor: Int = Color.parseColor("#ecf0f1"),
        activeSegmentCount: Int = 20
    ) {
        this.circleRadius = radius
        this.lineLength = lineLength
        this.lineWidth = lineWidth
        this.lineCount = count
        this.startColor = startColor
        this.endColor = endColor
        this.inactiveColor = inactiveColor
        this.activeSegmentCount = activeSegmentCount
        // The paint was built with the initial width, so the new width must be pushed into it
        // here.
        this.linePaint.strokeWidth = lineWidth
        invalidate()
    }
    
    /**
     * Durations are assigned before start so the new timing applies to this run.
     */
    fun startAnimations(progressDuration: Long = 4000L, rotationDuration: Long = 40000L) {
        this.progressAnimator.duration = progressDuration
        this.rotationAnimator.duration = rotationDuration
        progressAnimator.start()
        rotationAnimator.start()
    }
    
    fun stopAnimations() {
        progressAnimator.cancel()
        rotationAnimator.cancel()
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops update listeners from invalidating a view that is no longer attached.
        stopAnimations()
    }
}
