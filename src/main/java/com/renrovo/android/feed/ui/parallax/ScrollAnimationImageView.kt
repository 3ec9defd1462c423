/*
 * Draws an image whose parallax styles translate the canvas before drawing. The image is redrawn
 * on every scroll in its window while it is attached.
 */
package com.renrovo.android.feed.ui.parallax

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.renrovo.android.feed.ui.parallax.style.a_2

/** An image that moves with the list that scrolls it, as its parallax styles say. */
open class ScrollAnimationImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var styles: List<a_2> = emptyList()

    /**
     * Redraws on any scroll so the styles see the new screen position.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { invalidate() }

    fun setParallaxStyles(vararg styles: a_2) {
        this.styles = styles.toList()
        invalidate()
    }

    /** Loads the image at [url], at [width] x [height] when given; with [parallax] it is drawn at its size, to move. */
    fun load(url: String, parallax: Boolean = false, width: Int = -1, height: Int = -1) {
        // MATRIX keeps the image at its own size, so a translation shows a different part of it.
        scaleType = if (parallax) ScaleType.MATRIX else ScaleType.CENTER_CROP
        if (url.isBlank()) {
            // Clears a blank URL's view, so a reused view shows no old image.
            Glide.with(this).clear(this)
            return
        }
        val request = Glide.with(this).load(url)
        (if (width > 0 && height > 0) request.override(width, height).centerCrop() else request).into(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached; the listener is removed again on detach.
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Restoring undoes the styles' translations, so they never build up across draws.
        canvas.save()
        styles.forEach { it.transform(this, canvas) }
        super.onDraw(canvas)
        canvas.restore()
    }
}
