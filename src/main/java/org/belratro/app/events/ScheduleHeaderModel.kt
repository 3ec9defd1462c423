/*
 * Binds a section header on the overview page by copying the item's message into the header's
 * title.
 */
package org.belratro.app.events

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.overview.list.OverviewListItem
import org.belratro.app.shared.components.SectionHeaderView

/**
 * The Epoxy model of the section header on the event's overview page, over its row layout.
 */
class ScheduleHeaderModel : EpoxyModel<View>() {
    private var uiModel: OverviewListItem.EmptyItem? = null

    fun uiModel(uiModel: OverviewListItem.EmptyItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_overview_section_header

    override fun bind(view: View) {
        // Without an item, bind returns and the header keeps its earlier title.
        val item = uiModel ?: return
        (view as SectionHeaderView).setTitle(item.message)
    }

    /**
     * Equality rests on the item alone, so a changed item makes Epoxy rebind and update the title.
     */
    override fun equals(other: Any?) = other is ScheduleHeaderModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
