/*
 * Adds scroll, spacing, divider and inset behaviour to a RecyclerView through listeners, item
 * decorations and an insets listener. Each call adds another listener or decoration rather than
 * replacing one, so calling a helper twice doubles its effect. Only doOnScroll removes its
 * listener, when the lifecycle owner is destroyed.
 */
package org.belratro.app.utilities.extensions

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** Calls [onLoadMore] each time the list is scrolled to its end. */
fun RecyclerView.attachLoadMoreListener(onLoadMore: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // dy > 0 reacts only to downward scrolls, and canScrollVertically(1) returns false
            // once the bottom edge is reached.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) onLoadMore()
        }
    })
}

/** A vertical list's divider drawn with the drawable [id]. */
fun Context.createDivider(@DrawableRes id: Int): RecyclerView.ItemDecoration =
    DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply { getDrawableCompat(id)?.let { setDrawable(it) } }

/** Spaces the list's items [spacing] pixels apart (half on each side of every item). */
fun RecyclerView.addItemSpacing(spacing: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item gets half the spacing on all four sides, so neighbours end up spacing
            // apart and the outer edges get half. For example, 16 px gives 8 px around each item;
            // an odd 15 gives 7 per side and 14 between items.
            outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2)
        }
    })
}

/** Calls [onScroll] each time the list scrolls, while [lifecycleOwner] is not destroyed. */
fun RecyclerView.doOnScroll(lifecycleOwner: androidx.lifecycle.LifecycleOwner, onScroll: () -> Unit) {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            onScroll()
        }
    }
    addOnScrollListener(listener)
    // Removing the listener on destroy keeps it, and the onScroll closure, from outliving the
    // owner when the RecyclerView lives on.
    lifecycleOwner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
        override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
            removeOnScrollListener(listener)
        }
    })
}

/** Pads the list's end by the system bars' insets, so its last items scroll clear of them. */
fun RecyclerView.applyInsets() {
    // Items may draw into the bottom padding, so content scrolls under the bars while the last
    // item can still rise above them.
    clipToPadding = false
    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
        // Only the bottom padding is replaced by the bars' inset, and the other sides keep their
        // padding; each new dispatch replaces the value instead of adding to it.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bars.bottom)
        // Returns the insets unchanged rather than consumed.
        insets
    }
}

/** A vertical list's divider: a line of [color] under each item. */
fun RecyclerView.addDivider(@androidx.annotation.ColorInt color: Int) = addItemDecoration(
    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        // The GradientDrawable is 1×1 and filled with color; DividerItemDecoration uses its
        // intrinsic height, giving a one-pixel line across each item's width.
        setDrawable(android.graphics.drawable.GradientDrawable().apply { setColor(color); setSize(1, 1) })
    }
)
