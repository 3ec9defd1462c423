/*
 * Draws an animated shimmer band over its bounds. The owner sets config and then calls
 * startAnimation; on each frame the animator writes progress and invalidates, and draw shifts the
 * gradient by that progress. updateShader rebuilds the gradient whenever the bounds or colours
 * change, because the gradient's width follows the bounds.
 */
package com.ixsafen.blazesdk.widgets.skeletons

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/**
 * The shimmer of a skeleton: a diagonal gradient band (from [config]) that an animator sweeps across the bounds
 * from left to right while [progress] runs from 0 to 1; a negative progress draws nothing.
 */
internal class SkeletonDrawable : Drawable() {

    var config: SkeletonConfig? = null
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Starts below zero so nothing is drawn before the animator's first update.
     */
    var progress = -1f
    var animator: ValueAnimator? = null
        private set
    private val shaderMatrix = Matrix()

    val isAnimating: Boolean get() = animator?.isStarted == true

    /**
     * Makes the animator when there is none, and runs it once the shimmer is configured (until then the owner
     * starts it after setting [config]).
     */
    fun startAnimation() {
        // The animator is made once and then reused; its duration is read only here, so a later
        // durationMs change does not reach it.
        val current = animator ?: ValueAnimator.ofFloat(0f, 1f).apply {
            duration = config?.durationMs ?: DEFAULT_DURATION_MS
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidateSelf()
            }
        }.also { animator = it }
        // Without a config the animator waits; calling again after setting config starts it, and a
        // running one is left alone.
        if (config != null && !current.isStarted) current.start()
    }

    fun stopAnimation() {
        // Cancelling keeps both the animator and progress, so a later draw shows the band where it
        // stopped, and startAnimation can restart it.
        animator?.cancel()
    }

    /** A horizontal gradient as wide as the bounds, with the config's colours and stops. */
    fun updateShader() {
        val config = config ?: return
        val width = bounds.width().toFloat()
        // Bounds of zero width get no shader, which makes draw return early.
        paint.shader = if (width <= 0f) null else LinearGradient(
            0f, 0f, width, 0f, config.colors, config.positions, Shader.TileMode.CLAMP,
        )
    }

    fun updateColors() {
        updateShader()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateShader()
    }

    override fun draw(canvas: Canvas) {
        val shader = paint.shader ?: return
        if (progress < 0f) return
        val width = bounds.width().toFloat()
        // Sloped by 20 degrees, the band enters from the left edge and leaves past the right one.
        shaderMatrix.setRotate(20f, bounds.exactCenterX(), bounds.exactCenterY())
        // For a width of 100, progress 0 shifts the gradient by -100, 0.5 by 0 and 1 by +100, so
        // the band crosses the full width.
        shaderMatrix.postTranslate(-width + 2f * width * progress, 0f)
        shader.setLocalMatrix(shaderMatrix)
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val DEFAULT_DURATION_MS = 1000L
    }
}
