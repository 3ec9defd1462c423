/*
 * Draws the text as usual, then a line along the bottom padding edge that is as long as the first
 * line's text.
 */
package com.android.app.ui.view.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that draws a line under its text, in the colour given by [setUnderLineColor].
 */
class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val underlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // One density unit thick: one pixel at density 1, three at density 3.
        strokeWidth = resources.displayMetrics.density
    }

    fun setUnderLineColor(color: Int) {
        underlinePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Raised by half the stroke so that the whole line sits inside the padded bottom edge.
        val lineY = height - paddingBottom - underlinePaint.strokeWidth / 2
        // Only the first line's width counts; with no layout yet, the line has zero length.
        val textWidth = layout?.getLineWidth(0) ?: 0f
        canvas.drawLine(paddingLeft.toFloat(), lineY, paddingLeft + textWidth, lineY, underlinePaint)
    }
}
