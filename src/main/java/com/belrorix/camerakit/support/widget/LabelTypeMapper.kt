/*
 * Supplies corrections that run once the carousel's scroll settles. createScrollListener wraps any
 * correction in a listener that runs it each time the list becomes idle, and createSpaced or
 * createIdle supply the correction.
 */
package com.belrorix.camerakit.support.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * Where the carousel's scroll behaviours come from ([scrollFactory]).
 */
internal object LabelTypeMapper {
    @JvmField
    val scrollFactory = ScrollFactory()

    /**
     * Makes the scroll listeners that adjust the list once a scroll has settled.
     */
    class ScrollFactory {
        fun createScrollListener(onSettled: (RecyclerView) -> Unit): RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) onSettled(recyclerView)
                }
            }

        /** Keeps the start of the first item between [minSpacing] and [maxSpacing] from the list's start. */
        fun createSpaced(minSpacing: Int, maxSpacing: Int): (RecyclerView) -> Unit = { list ->
            list.findViewHolderForAdapterPosition(0)?.itemView?.let { first ->
                val left = first.left
                // With maxSpacing 40, a left of 100 scrolls by 60 to reach 40; with minSpacing 16,
                // a left of 10 scrolls by -6 to reach 16. A left of 0 or less, or a first item
                // that is not bound, is left alone.
                if (left > maxSpacing) list.smoothScrollBy(left - maxSpacing, 0)
                else if (left in 1 until minSpacing) list.smoothScrollBy(left - minSpacing, 0)
            }
        }

        /** Brings the child nearest the centre to the centre. */
        fun createIdle(): (RecyclerView) -> Unit = { list ->
            list.childNearestCentre()?.let { child ->
                val offset = (child.left + child.right) / 2 - list.width / 2
                // A child spanning 100 to 300 in a 600-wide list gives 200 - 300 = -100, which
                // moves it right onto the centre.
                if (offset != 0) list.smoothScrollBy(offset, 0)
            }
        }
    }
}
