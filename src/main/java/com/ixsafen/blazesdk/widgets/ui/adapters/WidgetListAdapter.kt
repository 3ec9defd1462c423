/*
 * Shows widget models in a RecyclerView, one WidgetItemBinding per holder, sized for the grid or
 * row view type the adapter was given. Binding applies the shared layout and per-item style
 * overrides to the model. It then passes the result, with the size provider and draw callback, to
 * the item's widget view. Clicks animate the item and report it with a thumbnail format that
 * depends on animatedPosition, which callers keep current.
 */
package com.ixsafen.blazesdk.widgets.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.analytics.enums.ThumbnailFormat
import com.ixsafen.blazesdk.databinding.WidgetItemBinding
import com.ixsafen.blazesdk.style.widgets.BlazeViewType
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStyleOverrides
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.utils.ui.ContainerSizeProvider
import com.ixsafen.blazesdk.widgets.contracts.WidgetLayoutTransformer

internal class WidgetListAdapter(
    private val containerSizeProvider: ContainerSizeProvider,
    private var widgetLayout: BlazeWidgetLayout,
    private var perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>,
    private val onWidgetClicked: (WidgetLayoutTransformer, ThumbnailFormat) -> Unit,
    private val onWidgetDrew: (
        widgetWidth: Int,
        widgetHeight: Int,
        videoDurationSeconds: Float,
        position: Int,
        duration: Int) -> Unit,
    private val accessibilityIdentifierPrefix: String,
    private val viewType: BlazeViewType,
    val widgetId: String
) : ListAdapter<WidgetLayoutTransformer, RecyclerView.ViewHolder>(
    WidgetDiffCallback(),
) {
    /**
     * Set on attach and cleared on detach, so it is null whenever the adapter is not attached to a
     * RecyclerView.
     */
    var recyclerView: RecyclerView? = null

    /** Position whose thumbnail is currently animated, or -1 when none is. */
    var animatedPosition: Int = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The Int viewType from RecyclerView is ignored; every holder is the same
        // WidgetViewHolder, shaped by the adapter's BlazeViewType instead.
        return WidgetViewHolder(
            containerSizeProvider = containerSizeProvider,
            binding = WidgetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onWidgetClicked = onWidgetClicked,
            onWidgetDrew = onWidgetDrew
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates WidgetViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WidgetViewHolder).bindWidget(getItem(position), position)
    }


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Stops the thumbnail animation so a reused view does not keep playing the previous item's
        // animated thumbnail.
        super.onViewRecycled(holder)
        (holder as WidgetViewHolder).binding.ufWidget.stopAnimatedThumanil()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    inner class WidgetViewHolder(
        val containerSizeProvider: ContainerSizeProvider,
        val binding: WidgetItemBinding,
        private val onWidgetClicked: (WidgetLayoutTransformer, ThumbnailFormat) -> Unit,
        private val onWidgetDrew: (
            widgetWidth: Int,
            widgetHeight: Int,
            videoDurationSeconds: Float,
            position: Int,
            duration: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // viewType here is the adapter's BlazeViewType: grid items fill the cell width and
            // wrap their height, while row items wrap their width and fill the row height.
            when (viewType) {
                BlazeViewType.GRID_VIEW -> {
                    binding.innerLayout.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    binding.innerLayout.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

                    binding.ufWidget.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    binding.ufWidget.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT

                }
                BlazeViewType.ROW_VIEW -> {
                    binding.innerLayout.layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    binding.innerLayout.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT

                    binding.ufWidget.layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    binding.ufWidget.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                }
            }
        }

        fun bindWidget(widgetable: WidgetLayoutTransformer, position: Int) {
            // The listener is replaced on every bind, so it captures this bind's widget and
            // position.
            binding.root.setOnClickListener {
                it.startAnimation(
                    AnimationUtils.loadAnimation(
                        it.context,
                        R.anim.widget_click
                    )
                )
                // animatedPosition is read at click time, so with animatedPosition 2 a click on
                // the item bound at position 2 reports ANIMATED and any other item reports STATIC.
                onWidgetClicked.invoke(
                    widgetable,
                    if (position == animatedPosition) ThumbnailFormat.ANIMATED else ThumbnailFormat.STATIC
                )
            }

            // Builds this item's layout from the shared widget layout and the per-item override
            // map.
            val updatedLayout = widgetable.applyLayout(widgetLayout, perItemStyleOverrides)

            // The accessibility identifier joins prefix and position, e.g. prefix "row" at
            // position 3 gives "row_3".
            binding.ufWidget.initVariables(
                binding = binding,
                containerSizeProvider = containerSizeProvider,
                widgetModel = widgetable,
                viewType = viewType,
                layout = updatedLayout,
                onWidgetDrew = onWidgetDrew,
                accessibilityIdentifier = "${accessibilityIdentifierPrefix}_${position}"
            )
        }
    }
}
