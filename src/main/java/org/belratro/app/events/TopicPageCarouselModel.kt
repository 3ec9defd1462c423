/*
 * Shows one topic page from an overview section as a medium topic page view and passes taps to a
 * click listener. Chained item and onClick calls fill the model. bind sets the topic page and the
 * tap handler, and unbind removes the handler so a recycled view stops calling this listener.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.overview.list.OverviewListItem
import org.belratro.app.shared.components.content.topicPage.TopicPageMediumView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of a topic page of the page's section on the event's overview page, over its row layout.
 */
class TopicPageCarouselModel : EpoxyModel<View>() {
    private var item: OverviewListItem.TopicPageSectionItem? = null
    private var listener: ListController.ClickListener? = null

    fun item(item: OverviewListItem.TopicPageSectionItem) = apply { this.item = item }

    fun onClick(listener: ListController.ClickListener) = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_overview_topic_page_medium

    override fun bind(view: View) {
        // With no item set, bind does nothing.
        val item = item ?: return
        // The row layout's root must be a TopicPageMediumView, or the cast throws.
        view as TopicPageMediumView
        view.topicPage = item.topicPage
        view.setOnClickListener { listener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is TopicPageCarouselModel && super.equals(other) && item == other.item

    /**
     * A null item hashes to 0, leaving 31 times the base hash.
     */
    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
