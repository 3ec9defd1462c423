/*
 * Syncs a gray handle with an attached RecyclerView in both directions. List scrolls move the
 * handle through a scroll listener, and touching the strip scrolls the list, whose scroll callback
 * then moves the handle. Touches before setRecyclerView get the default handling.
 */
package org.belratro.app.shared.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A handle beside a list that shows where the list is scrolled to; dragging it scrolls the list to
 * the same place.
 */
class FastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val handle = View(context).apply {
        setBackgroundColor(Color.GRAY)
        // Handle height in pixels from 48 dp, e.g. 96 px at density 2.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, (HANDLE_HEIGHT_DP * resources.displayMetrics.density).toInt())
    }

    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Offset over scrollable length gives the fraction. E.g. range 2000, extent 500 and
            // offset 750 give 0.5, which moves a 96 px handle 452 px down a 1000 px strip. With
            // nothing to scroll, the handle stays at the top.
            val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
            val fraction = if (range > 0) recyclerView.computeVerticalScrollOffset().toFloat() / range else 0f
            handle.translationY = fraction * (height - handle.height)
        }
    }

    init {
        addView(handle)
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val list = recyclerView ?: return super.onTouchEvent(event)
        val itemCount = list.adapter?.itemCount ?: 0
        return when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (itemCount > 0 && height > 0) {
                    // Touch y becomes a clamped fraction of the strip; e.g. with 101 items, a
                    // touch at half height scrolls to item 50. Down and move events are consumed
                    // even when no scroll happens.
                    val fraction = (event.y / height).coerceIn(0f, 1f)
                    list.scrollToPosition(((itemCount - 1) * fraction).toInt())
                }
                true
            }
            else -> super.onTouchEvent(event)
        }
    }

    private companion object {
        const val HANDLE_HEIGHT_DP = 48
    }
}
