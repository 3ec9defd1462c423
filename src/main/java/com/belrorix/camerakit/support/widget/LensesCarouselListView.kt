package com.belrorix.camerakit.support.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.MainThread
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.support.widget.carousel.CarouselResources
import java.io.Closeable
import kotlin.jvm.JvmOverloads

/**
 * A recycler view based component dedicated for displaying a horizontal carousel of Lens items.
 *
 * Only [LensesCarouselAdapter] instances are accepted by [setAdapter] and only
 * [LinearLayoutManager] instances are accepted by [setLayoutManager].
 */
class LensesCarouselListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * A [RecyclerView.Adapter] implementation which exposes the Lens items it displays.
     */
    abstract class LensesCarouselAdapter<VH : ViewHolder> : Adapter<VH>() {
        abstract fun replaceItems(items: List<LensesComponent.d.h.b>)
        abstract fun currentItems(): List<LensesComponent.d.h.b>
    }

    private inner class CarouselAccessibilityDelegate : RecyclerViewAccessibilityDelegate(this@LensesCarouselListView) {
        internal inner class ItemAccessibilityDelegate internal constructor(delegate: RecyclerViewAccessibilityDelegate) :
            ItemDelegate(delegate) {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // Items less than half on screen get no accessibility node info, so screen readers
                // skip views that are mostly clipped by the carousel edges.
                if (computeVisibilityRatio(host) < 0.5f) {
                    return
                }
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        }

        override fun getItemDelegate(): AccessibilityDelegateCompat = itemAccessibilityDelegate
        private val itemAccessibilityDelegate = ItemAccessibilityDelegate(this)
    }

    private var itemAdapter: LensesCarouselAdapter<*>? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var idleScrollListener: OnScrollListener? = null

    private val itemSelectedListeners = mutableSetOf<(LensesComponent.d.h.b) -> Unit>()
    private val visibleItemsListeners = mutableSetOf<(List<LensesComponent.d.h.b>) -> Unit>()

    private var visibleItems = emptyList<LensesComponent.d.h.b>()
    private var selectedPosition = -1
    private var selectedItem: LensesComponent.d.h.b? = null

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateVisibleItems(getVisibleItems()) }
    private val visibleRect = Rect()

    private val centered: Boolean
    private val itemSpacingDisabled: Boolean
    private val sidePadding: Int
    private val itemSpacing: Int

    private var pendingScroll: Runnable? = null

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            CarouselResources.Styleable.attrsGroup2,
            defStyleAttr,
            0
        )
        try {
            centered = a.getBoolean(CarouselResources.Styleable.ATTR_CENTERED, false)
            itemSpacingDisabled = a.getBoolean(CarouselResources.Styleable.ATTR_ITEM_SPACING_DISABLED, false)
            sidePadding = a.getDimensionPixelOffset(
                CarouselResources.Styleable.ATTR_SIDE_PADDING,
                resources.getDimensionPixelSize(
                    if (centered) CarouselResources.Dimen.dimenSlot3 else CarouselResources.Dimen.dimenSlot4
                )
            )
            itemSpacing = a.getDimensionPixelOffset(
                CarouselResources.Styleable.ATTR_ITEM_SPACING,
                resources.getDimensionPixelSize(CarouselResources.Dimen.dimenSlot5)
            )
        } finally {
            // The TypedArray must be recycled even if reading an attribute throws.
            a.recycle()
        }
        // The layout is fixed to left-to-right so that positions and the gap computation don't
        // flip under RTL locales.
        layoutDirection = LAYOUT_DIRECTION_LTR
        // With no item animator, the change animations don't run while items are replaced.
        itemAnimator = null
        layoutManager = SmoothScrollerLinearLayoutManager(
            HORIZONTAL,
            false,
            context,
            gap = {
                (width - itemSpacing - sidePadding * 2) / 2
            }
        )
        // Selection driven by user scrolling always notifies listeners, unlike scrollToItem.
        addOnScrollListener(SelectionScrollListener(0) { view ->
            val itemPosition = getChildAdapterPosition(view)
            // A view can be mid-removal with no adapter position; selecting it then would point at
            // an invalid index.
            if (itemPosition != RecyclerView.NO_POSITION) {
                updateSelectedItem(itemPosition, true)
            }
        })
        // The spaced scroll listener is only used for a non-centered carousel, bounded between the
        // item spacing and the side padding.
        if (!centered) {
            addOnScrollListener(
                LabelTypeMapper.scrollFactory.createScrollListener(
                    LabelTypeMapper.scrollFactory.createSpaced(
                        minSpacing = itemSpacing,
                        maxSpacing = sidePadding
                    )
                )
            )
        }
        if (!itemSpacingDisabled) {
            addItemDecoration(ItemSpacingDecoration(itemSpacing, sidePadding))
        }
        setAccessibilityDelegateCompat(CarouselAccessibilityDelegate())
    }

    private fun getVisibleItems(): List<LensesComponent.d.h.b> {
        val range = linearLayoutManager.let { layoutManager ->
            if (layoutManager == null) {
                IntRange.EMPTY
            } else {
                // The range end is inclusive, so findLastVisibleItemPosition itself is part
                // of the range. When either call returns NO_POSITION (-1), the range comes out
                // empty or holds only out-of-bounds positions, and those are filtered out below.
                layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()
            }
        }
        if (range.isEmpty()) {
            return emptyList()
        }
        val items = itemAdapter?.currentItems() ?: return emptyList()
        val itemsIndices = items.indices
        // Only positions that are valid indices and at least 25% visible are kept. The result is
        // the contiguous sublist from the first to the last kept position, so a gap between them
        // is still included. For example, positions 3 and 5 passing and 4 failing gives
        // items[3..5].
        return range.filter { position ->
            position <= itemsIndices.last && itemsIndices.first <= position &&
                getItemVisibilityRatio(position) >= 0.25f
        }
            .run { if (isNotEmpty()) items.subList(first(), last() + 1) else emptyList() }
    }

    private fun computeVisibilityRatio(view: View): Float {
        // visibleRect is a single reused field, so this is only valid on the main thread, and the
        // rect is overwritten on every call.
        return if (view.getGlobalVisibleRect(visibleRect)) {
            // If the view has zero width or height, this divides by zero and returns NaN or
            // Infinity rather than a ratio. A NaN ratio fails both the 0.5 and 0.25 checks.
            val viewSize = view.width * view.height
            val visibleImageSize = visibleRect.width() * visibleRect.height()
            return visibleImageSize.toFloat() / viewSize.toFloat()
        } else {
            0f
        }
    }

    private fun getItemVisibilityRatio(position: Int): Float {
        return linearLayoutManager?.findViewByPosition(position)?.let { itemView ->
            if (itemView.visibility == View.VISIBLE && itemView.parent != null) {
                computeVisibilityRatio(itemView)
            } else {
                null
            }
        } ?: 0f
    }

    /**
     * Registers an [onItemSelected] callback function for this carousel. The latter gets called
     * whenever a different Lens item gets selected.
     *
     * @return A closeable used to unregister the [onItemSelected] callback, should not be called
     * from [onItemSelected] or the result will be undefined
     */
    @MainThread
    fun addOnItemSelectedListener(onItemSelected: (LensesComponent.d.h.b) -> Unit): Closeable {
        // Adding the same lambda twice is a no-op. The duplicate call gets an empty closeable, so
        // closing it can't remove the first registration.
        return if (itemSelectedListeners.add(onItemSelected)) {
            Closeable { itemSelectedListeners.remove(onItemSelected) }
        } else {
            Closeables.empty()
        }
    }

    @MainThread
    protected fun notifyItemSelected(position: Int) {
        // The adapter and item are looked up per listener. A position with no item notifies
        // nobody.
        itemSelectedListeners.forEach { onItemSelected ->
            itemAdapter?.let { adapter ->
                ResourceIds.itemAt(adapter, position)?.let(onItemSelected)
            }
        }
    }

    /**
     * Registers an [onItemSelected] callback function for this carousel. This function will be called
     * whenever the set of visible carousel items changes.
     *
     * Note that items are considered 'visible' if and when at least 25% of their related item
     * views are within the parent, making them at least partially visible to the end user.
     *
     * @return A closeable used to unregister the [onItemSelected] callback, should not be called
     * from [onItemSelected] or the result will be undefined
     */
    @MainThread
    fun addVisibleItemsListener(onItemSelected: (List<LensesComponent.d.h.b>) -> Unit): Closeable {
        return if (visibleItemsListeners.add(onItemSelected)) {
            Closeable { visibleItemsListeners.remove(onItemSelected) }
        } else {
            Closeables.empty()
        }
    }

    @MainThread
    protected fun notifyVisibleItemsChanged(visibleItems: List<LensesComponent.d.h.b>) {
        visibleItemsListeners.forEach { onItemSelected -> onItemSelected(visibleItems) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is tied to the window attachment so it is never left registered on a view
        // tree that has gone.
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Initialize placeholder adapter in case one was not set.
        if (adapter == null) {
            // The placeholder adapter selects with animation and notifies listeners when an item
            // in it is chosen.
            adapter = ResourceIds.createAdapter { scrollToItemWithNotify(it, true, true) }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only width changes matter, because the gap is computed from the width.
        if (w != oldw) {
            // The gap depends on the width, so the selected item is scrolled to again.
            scrollWhenLaidOut(selectedPosition, false)
        }
    }

    @MainThread
    protected fun updateVisibleItems(visibleItems: List<LensesComponent.d.h.b>) {
        // Listeners fire only when the visible set actually differs, since global layout callbacks
        // run on every layout pass.
        if (!this.visibleItems.areSame(visibleItems)) {
            this.visibleItems = visibleItems
            notifyVisibleItemsChanged(visibleItems)
        }
    }

    @MainThread
    protected fun scrollWhenLaidOut(position: Int, animate: Boolean) {
        // NO_POSITION (-1) is the initial selectedPosition, so a size change before any selection
        // does nothing here.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Only one deferred scroll is kept. A new request cancels the previous one so an older
        // target can't override it.
        pendingScroll?.let { existingScroll ->
            removeCallbacks(existingScroll)
            pendingScroll = null
        }
        if (animate) {
            if (hasPendingAdapterUpdates()) {
                // Adapter updates not yet applied would make the target position stale. The
                // runnable keeps reposting itself until they are applied, and it stays in
                // pendingScroll so a newer scroll request can cancel it.
                object : Runnable {
                    override fun run() {
                        if (hasPendingAdapterUpdates()) {
                            post(this)
                        } else {
                            pendingScroll = null
                            this@LensesCarouselListView.smoothScrollToPosition(position)
                        }
                    }
                }.let { scroller ->
                    pendingScroll = scroller
                    post(scroller)
                }
            } else {
                smoothScrollToPosition(position)
            }
        } else {
            scrollToPosition(position)
        }
    }

    /**
     * Scrolls the underlying recycler with no animation to the given [position] and selects
     * the item there without notifying the listeners.
     */
    @MainThread
    fun scrollToItem(position: Int) {
        scrollToItemWithNotify(position, false, false)
    }

    /**
     * Same as [scrollToItem], but also animating scroll if [animated] is true.
     */
    @MainThread
    fun scrollToItemAnimated(position: Int, animated: Boolean) {
        scrollToItemWithNotify(position, animated, false)
    }

    @MainThread
    fun scrollToItemWithNotify(position: Int, animate: Boolean = false, notifyOnChange: Boolean = false) {
        scrollWhenLaidOut(position, animate)
        updateSelectedItem(position, notifyOnChange)
    }

    @MainThread
    protected fun updateSelectedItem(position: Int, notifyOnChange: Boolean) {
        // Accessibility importance is swapped only when the position actually changes.
        selectedPosition.let { previouslySelectedItemPosition ->
            if (previouslySelectedItemPosition != position) {
                // The selected item view is hidden from accessibility while the others become
                // reachable. Views not currently laid out are skipped.
                updateAccessibilityImportance(previouslySelectedItemPosition, position)
                selectedPosition = position
            }
        }
        val item = itemAdapter?.let { adapter -> ResourceIds.itemAt(adapter, position) }
        // Notification is keyed on the item id, not the position. Replacing items so a different
        // lens lands at the same position still notifies, while the same id at a new position does
        // not.
        if (selectedItem?.id != item?.id) {
            selectedItem = item
            if (notifyOnChange) {
                notifyItemSelected(position)
            }
        }
    }

    /**
     * Marks the previously selected item view as important for accessibility and the newly
     * selected item view as not important for accessibility.
     */
    @MainThread
    protected fun updateAccessibilityImportance(previouslySelectedItemPosition: Int, selectedItemPosition: Int) {
        findViewHolderForAdapterPosition(previouslySelectedItemPosition)?.itemView?.let { itemView ->
            itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        }
        findViewHolderForAdapterPosition(selectedItemPosition)?.itemView?.let { itemView ->
            itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
    }

    /**
     * Associates the given [layoutManager] with this view. The latter need to be a
     * [LinearLayoutManager].
     */
    override fun setLayoutManager(layoutManager: LayoutManager?) {
        layoutManager?.let { manager ->
            require(manager is LinearLayoutManager) {
                "${LensesCarouselListView::class.java.simpleName} expected a layout manager of " +
                    "type ${LinearLayoutManager::class.java.simpleName} but got " +
                    manager::class.java.simpleName + "."
            }
        }
        // Kept as a typed reference so visibility queries avoid casting on each layout. Null
        // clears it.
        linearLayoutManager = layoutManager as LinearLayoutManager?
        super.setLayoutManager(layoutManager)
    }

    /**
     * Associates the given [adapter] with this view. The latter need to be of type
     * [LensesCarouselAdapter].
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        adapter?.let { a ->
            require(a is LensesCarouselAdapter<*>) {
                "${LensesCarouselListView::class.java.simpleName} expected an adapter of " +
                    "type ${LensesCarouselAdapter::class.java.simpleName} but got " +
                    a::class.java.simpleName + "."
            }
        }
        // Kept typed so currentItems and replaceItems can be reached. Null clears it.
        itemAdapter = adapter as LensesCarouselAdapter<*>?
        super.setAdapter(adapter)
    }

    /**
     * Sets/replaces the backing items with this view.
     */
    @MainThread
    fun setItems(items: List<LensesComponent.d.h.b>) {
        itemAdapter?.replaceItems(items)
        // Whether the idle scroll listener runs follows the item list on each call to setItems.
        val idleScrollEnabled = items.idleScrollEnabled
        setIdleScrollListenerEnabled(idleScrollEnabled)
        // Spacing decorations may depend on the item count, so offsets are recomputed after items
        // are replaced.
        invalidateItemDecorations()
    }

    protected fun setIdleScrollListenerEnabled(idleEnabled: Boolean) {
        // The null check keeps a second idle listener from being stacked when it is enabled
        // repeatedly.
        if (idleEnabled && idleScrollListener == null) {
            addOnScrollListener(
                LabelTypeMapper.scrollFactory.createScrollListener(
                    LabelTypeMapper.scrollFactory.createIdle()
                ).apply {
                    idleScrollListener = this
                }
            )
        } else if (!idleEnabled) {
            // Disabling is idempotent: with no listener registered, nothing is removed.
            idleScrollListener?.let { listener -> removeOnScrollListener(listener) }
            idleScrollListener = null
        }
    }
}
