/*
 * Draws the capture button entirely in onDraw, sized from the view's bounds, with colours chosen
 * by isEnabled.
 */
package com.belrorix.camerakit.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The round capture button: a ring, filled in its centre while capture is ready ([setCenterFill]); grey
 * while disabled.
 */
class SnapButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var centerFill = false
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    init {
        // Gives accessibility services a label and makes the view take clicks.
        contentDescription = "Capture"
        isClickable = true
    }

    fun setCenterFill(value: Boolean) {
        centerFill = value
        // onDraw reads centerFill, so it must redraw after a change.
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The colours depend on isEnabled, so a redraw is needed.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // For a 144 px view: radius 72 and stroke 9. The ring is drawn at 67.5, so its outer edge
        // meets the bounds, and the fill radius is 54, leaving a 9 px gap inside the ring.
        val radius = minOf(width, height) / 2f
        val stroke = radius / 8
        ring.strokeWidth = stroke
        ring.color = if (isEnabled) Color.WHITE else Color.GRAY
        canvas.drawCircle(width / 2f, height / 2f, radius - stroke / 2, ring)
        if (centerFill) {
            fill.color = if (isEnabled) Color.WHITE else Color.GRAY
            canvas.drawCircle(width / 2f, height / 2f, radius - stroke * 2, fill)
        }
    }
}
