// Stand-in for Arasthel's SpannedGridLayoutManager (com.arasthel:spannedgridlayoutmanager, not served): the layout
// manager of the older app's mosaic gallery, whose items span several cells; here the items follow one another in a
// plain list, and the spans asked for are kept.
package com.arasthel.spannedgridlayoutmanager

import androidx.recyclerview.widget.LinearLayoutManager

data class SpanSize(val width: Int, val height: Int)

class SpannedGridLayoutManager(val orientation: Orientation, val spans: Int) :
    LinearLayoutManager(null, if (orientation == Orientation.VERTICAL) VERTICAL else HORIZONTAL, false) {

    enum class Orientation { VERTICAL, HORIZONTAL }

    class SpanSizeLookup(val lookupFunction: ((Int) -> SpanSize)? = null) {
        fun getSpanSize(position: Int): SpanSize = lookupFunction?.invoke(position) ?: SpanSize(1, 1)
    }

    /**
     * Never read in layout here; the library sizes each item's cells by it.
     */
    var spanSizeLookup: SpanSizeLookup? = null

    var itemOrderIsStable: Boolean = false
}
