/*
 * Tracks scroll depth for media screens. scrollTracker feeds the list's vertical offset, extent
 * and range into trackHorizontalScroll under the section "List", and carousels pass their own
 * section names. trackedDepths keeps the highest quarter sent for each section, so only new depths
 * reach viewModel.trackScrollDepth.
 */
package org.belratro.media.fragment

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updatePadding
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.BaseViewModel

/**
 * The base of the screens that list media: the screen's list and carousels report how far the user
 * scrolled them, in quarters of their length, once per quarter and section while the screen lives.
 */
abstract class MediaFragment<VM : BaseViewModel, B : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseFragment<VM, B>(layoutId) {

    /**
     * Kept on the fragment, not on the view, so recreating the view does not resend depths.
     */
    private val trackedDepths = mutableMapOf<String, Int>()

    /** Reports the vertical scrolling of the screen's list. */
    val scrollTracker: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            trackHorizontalScroll(
                recyclerView.computeVerticalScrollOffset(),
                recyclerView.computeVerticalScrollExtent(),
                recyclerView.computeVerticalScrollRange(),
                true,
                LIST_SECTION,
            )
        }
    }

    /**
     * Reports the scroll position of [section]: the end of the visible window ([offset] + [extent])
     * within [range], as the last quarter reached. [isVertical] tells the list from a carousel.
     */
    fun trackHorizontalScroll(offset: Int, extent: Int, range: Int, isVertical: Boolean, section: String) {
        // An empty or unmeasured list has range 0, which would divide by zero.
        if (range <= 0) return
        // Uses integer division: offset 300, extent 500 and range 2000 give 3200 / 2000 = 1, so 25
        // is sent; reaching the end gives 4.
        val quarter = (offset + extent) * 4 / range
        // Quarter 0 is never sent, and a jump from 1 to 3 sends only 75.
        if (quarter > (trackedDepths[section] ?: 0)) {
            trackedDepths[section] = quarter
            // coerceAtMost caps the percentage at 100 when offset plus extent exceeds range.
            viewModel.trackScrollDepth(section, quarter.coerceAtMost(4) * 25)
        }
    }

    /** Makes [toolbar] the action bar; [onInflated] runs once the toolbar has been laid out. */
    fun setupAppBar(toolbar: Toolbar, onInflated: () -> Unit) {
        setupToolbar(toolbar)
        // post queues onInflated on the UI thread, to run after the messages already waiting, such
        // as the pending layout.
        toolbar.post(onInflated)
    }

    /** The screen's list: [padding] around its items, which scroll under it. */
    fun applyDefaultBehaviour(recyclerView: RecyclerView, padding: Int) {
        recyclerView.updatePadding(left = padding, top = padding, right = padding, bottom = padding)
        recyclerView.clipToPadding = false
    }

    private companion object {
        const val LIST_SECTION = "List"
    }
}
