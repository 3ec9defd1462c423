/*
 * Item helpers for the lens carousel. itemAt returns null for a position out of range, and
 * createAdapter gives a fallback adapter that shows fixed-size round views and reports taps. Two
 * list extensions compare item lists by id and tell whether idle settling applies; an empty list
 * disables it.
 */
package com.belrorix.camerakit.support.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrorix.camerakit.lenses.LensesComponent

/**
 * The carousel's items: the item at a position, and the adapter the carousel shows when it is given none.
 */
internal object ResourceIds {

    fun itemAt(adapter: LensesCarouselListView.LensesCarouselAdapter<*>, position: Int): LensesComponent.d.h.b? =
        adapter.currentItems().getOrNull(position)

    /** An adapter showing each item as a plain round view; a tap on one hands its position to [onClick]. */
    fun createAdapter(onClick: (Int) -> Unit): LensesCarouselListView.LensesCarouselAdapter<*> =
        object : LensesCarouselListView.LensesCarouselAdapter<RecyclerView.ViewHolder>() {
            private var items = emptyList<LensesComponent.d.h.b>()

            override fun replaceItems(items: List<LensesComponent.d.h.b>) {
                this.items = items
                notifyDataSetChanged()
            }

            override fun currentItems() = items

            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // 56 dp square; at density 3 that is 168 px.
                val size = (56 * parent.resources.displayMetrics.density).toInt()
                val view = ColorIconView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(size, size) }
                return object : RecyclerView.ViewHolder(view) {}
            }

            // No item data is bound. The click reads bindingAdapterPosition at tap time, so it
            // follows moves made after binding, and it is RecyclerView.NO_POSITION if the holder
            // is no longer bound.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
            }
        }
}

/** Whether two item lists hold the same items, by id, in the same order. */
internal fun List<LensesComponent.d.h.b>.areSame(other: List<LensesComponent.d.h.b>) = map { it.id } == other.map { it.id }

/** Settling on the centre item is worth it only when there are items. */
internal val List<LensesComponent.d.h.b>.idleScrollEnabled: Boolean
    get() = isNotEmpty()
