/*
 * Turns a text range into a badge: getSize reserves the circle's diameter on the line, and draw
 * paints the circle and then the text centred in it.
 */
package com.android.app.ui.view.components

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Draws its text (a count) in [textColor] inside a filled circle of [circleColor], with [padding]
 * pixels between the text and the circle's edge.
 */
class CircleTextSpan(
    private val circleColor: Int,
    private val textColor: Int,
    private val padding: Int
) : ReplacementSpan() {

    /**
     * Never narrower than the text size, so a single digit still gets a round badge: text 10 px
     * wide, textSize 14 and padding 4 give 14 + 8 = 22.
     */
    private fun diameter(paint: Paint, text: CharSequence, start: Int, end: Int): Float =
        maxOf(paint.measureText(text, start, end), paint.textSize) + 2 * padding

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        diameter(paint, text, start, end).toInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val size = diameter(paint, text, start, end)
        // The shared paint's colour is restored at the end so that later text drawn with this
        // paint is unaffected.
        val color = paint.color
        paint.color = circleColor
        canvas.drawCircle(x + size / 2, (top + bottom) / 2f, size / 2, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + (size - paint.measureText(text, start, end)) / 2, y.toFloat(), paint)
        paint.color = color
    }
}
