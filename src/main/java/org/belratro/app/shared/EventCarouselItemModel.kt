/*
 * Binds one event to a code-built EventCarouselItemView: chained setters fill the model, bind
 * shows the event and wires the tap, and unbind removes the tap handler.
 */
package org.belratro.app.shared

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.content.event.EventCarouselItemView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of an event in a content carousel; stands in for the model that Epoxy generates from
 * [EventCarouselItemView], which is made in code.
 */
class EventCarouselItemModel : EpoxyModel<EventCarouselItemView>() {
    /**
     * Null until set; an unset item makes bind show a null event.
     */
    private var item: EventCarouselItemView.EventWrapper? = null
    private var onItemClick: ListController.ClickListener? = null

    fun setItem(item: EventCarouselItemView.EventWrapper) = apply { this.item = item }

    fun onItemClick(listener: ListController.ClickListener) = apply { onItemClick = listener }

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("The view is made in code")

    /** 0: Epoxy gives each model class its own view type. */
    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup) = EventCarouselItemView(parent.context).apply {
        // Sizes the view to its content in both directions before Epoxy attaches it.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: EventCarouselItemView) {
        view.event = item?.event
        // The lambda reads onItemClick at tap time; with no listener the tap is swallowed.
        view.setOnClickListener { onItemClick?.onClick() }
    }

    override fun unbind(view: EventCarouselItemView) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is EventCarouselItemModel && super.equals(other) && item == other.item

    /**
     * With item unset, Kotlin's nullable hashCode gives 0 and the result is 31 times the base
     * hash.
     */
    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
