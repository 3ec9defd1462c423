/*
 * Refreshes the widget's visible items on every scroll callback, whatever the scroll direction or
 * distance.
 */
package com.ixsafen.blazesdk.widgets.ui

import androidx.recyclerview.widget.RecyclerView

internal class BlazeWidgetScrollListener(
    private val widget: BlazeBaseWidget
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        widget.refreshVisibleItems()
    }
}
