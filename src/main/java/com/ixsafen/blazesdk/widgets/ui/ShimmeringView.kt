/*
 * Draws an animated SkeletonDrawable over the children of a FrameLayout while a running flag is
 * set. startShimmer builds a default config of four colors and four gradient stops. It puts that
 * config on the drawable with a blend mode, switches to a hardware layer and starts the drawable's
 * animator. stopShimmer clears the flags, stops the animation and resets progress. Hiding the view
 * pauses a running animation and showing it again resumes it, while detaching stops it for good.
 * Each config step has its own try/catch feeding BlazeSDK.globalThrowableCatcher, so a failure in
 * one step does not skip the later ones.
 */
package com.ixsafen.blazesdk.widgets.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.widgets.skeletons.SkeletonConfig
import com.ixsafen.blazesdk.widgets.skeletons.SkeletonDrawable

/**
 * View that shows a shimmer animation on top of the views children.
 *
 * The shimmer is not visible when the animation is not played. Use [startShimmer] and [stopShimmer]
 * to control that.
 */
internal open class ShimmeringView @Keep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Bounds come from onLayout, the callback from startShimmer, and drawing happens in
     * dispatchDraw.
     */
    private val shimmerDrawable = SkeletonDrawable()
    private val shimmerPaint = Paint()

    /**
     * running gates drawing, and pausedByVisibility marks that a hide stopped an animation that
     * should resume when the view is shown again.
     */
    private var running = false
    private var pausedByVisibility = false

    final override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawing after super puts the shimmer on top of the children.
        if (running) shimmerDrawable.draw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This starts the drawable's animation but leaves running false, so nothing is drawn until
        // startShimmer.
        shimmerDrawable.startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopShimmer()
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Bounds cover the whole view in its own coordinates and follow every layout.
        shimmerDrawable.setBounds(0, 0, width, height)
    }

    final override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (visibility != View.VISIBLE) {
            // Only a shimmer that was animating is marked as paused, so a view hidden while idle
            // does not come back shimmering.
            if (shimmerDrawable.isAnimating) {
                stopShimmer()
                pausedByVisibility = true
            }
        } else if (pausedByVisibility) {
            // Resuming reuses the config and callback set by the earlier startShimmer.
            running = true
            shimmerDrawable.startAnimation()
            pausedByVisibility = false
        }
    }

    final override fun verifyDrawable(who: Drawable): Boolean {
        // Claiming the shimmer drawable lets its invalidateSelf calls redraw this view.
        return super.verifyDrawable(who) || who === shimmerDrawable
    }

    /**
     * Starts animating the shimmer if the view is attached to a window.
     */
    fun startShimmer() {
        // When not yet attached, nothing is set, so the caller must call again after attachment.
        if (!isAttachedToWindow) return

        running = true
        shimmerDrawable.callback = this

        // Default config: outer/inner/inner/outer colors and gradient stops around the center.
        val skeletonConfigHolder: SkeletonConfig.SkeletonConfigHolder = SkeletonConfig.SkeletonConfigHolderImpl()
        val config = skeletonConfigHolder.config
        config.run {
            try {
                colors[0] = outerColor
                colors[1] = innerColor
                colors[2] = colors[1]
                colors[3] = colors[0]
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        }
        config.run {
            try {
                // For a shimmerWidth of 0.6 the stops are 0.2, 0.4995, 0.5005 and 0.8, so the
                // outer color fades to a narrow inner band at the center; the coercion keeps
                // widths above 1 inside 0..1.
                positions[0] = ((1f - shimmerWidth) / 2f).coerceAtLeast(0f)
                positions[1] = (0.5f - .0005f).coerceAtLeast(0f)
                positions[2] = (0.5f + .0005f).coerceAtMost(1f)
                positions[3] = ((1f + shimmerWidth) / 2f).coerceAtMost(1f)
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        }
        shimmerDrawable.run {
            try {
                this.config = config
                if (config != null) {
                    // SRC_IN draws the shimmer only where pixels already exist, and DST_IN keeps
                    // existing pixels only where the shimmer has alpha.
                    val mode: PorterDuff.Mode =
                        if (this.config?.inverted == true) PorterDuff.Mode.DST_IN else PorterDuff.Mode.SRC_IN
                    paint.xfermode = PorterDuffXfermode(mode)
                }
                updateShader()
                updateColors()
                invalidateSelf()
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        }

        // An offscreen hardware layer makes the blend mode work against this view's own pixels
        // rather than what lies behind it.
        setLayerType(LAYER_TYPE_HARDWARE, shimmerPaint)
        shimmerDrawable.run {
            try {
                animator?.let {
                    // The isAnimating check keeps repeated startShimmer calls from restarting the
                    // animator.
                    if (!isAnimating) {
                        it.start()
                    }
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        }
    }

    /**
     * Stops the shimmer animation and resets its progress.
     */
    fun stopShimmer() {
        running = false
        pausedByVisibility = false

        shimmerDrawable.stopAnimation()
        shimmerDrawable.run {
            try {
                // The reset runs only when progress is not already negative, which avoids a
                // needless redraw; coerceAtMost(1f) leaves −1 unchanged.
                if (!(progress < 0f)) {
                    progress = (-1f).coerceAtMost(1f)
                    invalidateSelf()
                }
            } catch (e: Throwable) {
                try {
                    BlazeSDK.globalThrowableCatcher(e, null)
                } catch (e1: Throwable) {
                    BlazeSDK.globalThrowableCatcher(e1, null)
                }
            }
        }
    }
}
