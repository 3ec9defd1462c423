/*
 * Hosts a widget's RecyclerView and wires it to its view model. setUpWidget must run first: it
 * stores the layout, data source and view model, builds the adapter and the list, and registers a
 * lifecycle observer on attach. State updates pass through stateObserver into the adapter, and
 * click events pass through eventObserver to openPlayer. Scrolling lets refreshVisibleItems change
 * which item's thumbnail animates.
 */
package com.ixsafen.blazesdk.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.style.widgets.BlazeViewType
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStyleOverrides
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.contracts.WidgetLayoutTransformer
import com.ixsafen.blazesdk.widgets.ui.adapters.WidgetListAdapter

/** A widget's content: the items it shows, and the item whose player it should open. */
internal interface BlazeWidgetViewModel {
    val stateLiveData: LiveData<List<WidgetLayoutTransformer>>
    val eventLiveData: LiveData<WidgetLayoutTransformer>
    fun onItemClicked(item: WidgetLayoutTransformer)
}

/**
 * A widget's list of items, laid out by the subclass's layout manager and spacing. Once attached, it follows the
 * view model of its data source for as long as its lifecycle owner is started.
 */
abstract class BlazeBaseWidget(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    abstract val widgetType: WidgetType
    internal abstract val itemDecoration: RecyclerView.ItemDecoration
    abstract val widgetLayoutManager: RecyclerView.LayoutManager

    /**
     * Like viewModel and adapter this is lateinit, and the observers below read it, so using them
     * before setUpWidget throws UninitializedPropertyAccessException.
     */
    lateinit var widgetLayout: BlazeWidgetLayout
        private set
    var widgetId: String? = null
        private set
    @JvmField
    internal var dataSource: BlazeDataSourceType? = null
    internal lateinit var viewModel: BlazeWidgetViewModel
    internal lateinit var adapter: WidgetListAdapter
    /**
     * Stays null until an attach finds a lifecycle owner; once it is set, later attaches add no
     * second observer.
     */
    internal var lifecycleObserver: BlazeWidgetLifecycleObserver? = null

    /**
     * A null maxDisplayItemsCount shows every item. With 10 items and a limit of 6, only the first
     * 6 are submitted, and a limit above the list size keeps them all.
     */
    internal val stateObserver = Observer<List<WidgetLayoutTransformer>> { items ->
        adapter.submitList(items.take(widgetLayout.maxDisplayItemsCount ?: items.size))
    }
    internal val eventObserver = Observer<WidgetLayoutTransformer> { openPlayer(it) }

    internal abstract fun openPlayer(item: WidgetLayoutTransformer)

    internal fun setUpWidget(
        widgetLayout: BlazeWidgetLayout,
        widgetId: String,
        dataSource: BlazeDataSourceType,
        viewModel: BlazeWidgetViewModel,
        perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>,
    ) {
        this.widgetLayout = widgetLayout
        this.widgetId = widgetId
        this.dataSource = dataSource
        this.viewModel = viewModel
        val list = RecyclerView(context)
        // The size lambda reads the list's current width and height each time an item is measured,
        // so items follow the list's laid-out size.
        adapter = WidgetListAdapter(
            containerSizeProvider = { Size(list.width, list.height) },
            widgetLayout = widgetLayout,
            perItemStyleOverrides = perItemStyleOverrides,
            onWidgetClicked = { item, _ -> viewModel.onItemClicked(item) },
            onWidgetDrew = { _, _, _, _, _ -> },
            accessibilityIdentifierPrefix = widgetId,
            viewType = if (widgetType == WidgetType.GRID) BlazeViewType.GRID_VIEW else BlazeViewType.ROW_VIEW,
            widgetId = widgetId,
        )
        addView(list.apply {
            layoutManager = widgetLayoutManager
            addItemDecoration(itemDecoration)
            adapter = this@BlazeBaseWidget.adapter
            addOnScrollListener(BlazeWidgetScrollListener(this@BlazeBaseWidget))
        })
        addOnAttachStateChangeListener(WidgetAttachListener(this, this) {
            val owner = findViewTreeLifecycleOwner()
            if (owner != null && lifecycleObserver == null) {
                lifecycleObserver = BlazeWidgetLifecycleObserver(this).also { owner.lifecycle.addObserver(it) }
            }
        })
    }

    /** The first fully shown item is the one whose thumbnail may animate; the one before stops. */
    internal fun refreshVisibleItems() {
        // Only linear layout managers report positions, and any other kind leaves the animated
        // item unchanged; NO_POSITION (-1) comes back when no item is fully visible.
        val first = (widgetLayoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: return
        // An unchanged position does nothing. Otherwise, say moving from 2 to 3, holder 2's
        // thumbnail is stopped and 3 becomes animatedPosition; a recycled holder gives null, and
        // then nothing is stopped.
        if (first == adapter.animatedPosition) return
        (adapter.recyclerView?.findViewHolderForAdapterPosition(adapter.animatedPosition) as? WidgetListAdapter.WidgetViewHolder)
            ?.binding?.ufWidget?.stopAnimatedThumanil()
        adapter.animatedPosition = first
    }
}
