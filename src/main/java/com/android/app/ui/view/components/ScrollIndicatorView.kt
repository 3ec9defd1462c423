/*
 * attachToRecyclerView registers a listener that calls update on every scroll, and update may
 * toggle visibility and then requests a redraw. onDraw paints the full track, then a thumb whose
 * start and length are the list's offset and extent as fractions of its range.
 */
package com.android.app.ui.view.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A bar under a horizontal list that shows which part of the list is on screen. With [autoHide]
 * it hides itself while the whole list fits; callers that set its visibility pass false.
 */
class ScrollIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33000000 }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF000000.toInt() }
    private var recyclerView: RecyclerView? = null
    private var autoHide = true

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
    }

    fun attachToRecyclerView(recyclerView: RecyclerView, autoHide: Boolean = true) {
        // Detaching from the previous list first keeps an old list's scrolls from moving this bar.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        this.autoHide = autoHide
        recyclerView.addOnScrollListener(scrollListener)
        // Run once now, since no scroll event arrives before the user scrolls.
        update()
    }

    private fun update() {
        val list = recyclerView ?: return
        if (autoHide) {
            // INVISIBLE rather than GONE keeps the bar's space in the layout.
            visibility = if (list.computeHorizontalScrollRange() > list.computeHorizontalScrollExtent()) VISIBLE else INVISIBLE
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        val list = recyclerView ?: return
        val range = list.computeHorizontalScrollRange()
        // An empty or unmeasured list reports range 0, which would divide by zero below; only the
        // track shows then.
        if (range <= 0) return
        // Width 300, offset 200, extent 400 and range 1200 give a thumb from 50 to 150.
        val start = width * list.computeHorizontalScrollOffset().toFloat() / range
        val length = width * list.computeHorizontalScrollExtent().toFloat() / range
        canvas.drawRect(start, 0f, start + length, height.toFloat(), thumbPaint)
    }
}
