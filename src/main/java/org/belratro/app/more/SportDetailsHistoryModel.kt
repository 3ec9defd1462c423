/*
 * Binds the sport history row. The text is shown in full when the uiModel is expanded and cut to
 * four lines otherwise, and the toggle label matches that state. A tap anywhere on the row goes to
 * the stored listener.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sport.list.SportDetailsItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the sport's history: the text (a few lines until expanded) and the read
 * more/less button, which the whole row answers to; stands in for the model that Epoxy generates
 * from the row's layout.
 */
class SportDetailsHistoryModel : EpoxyModel<View>() {
    private var uiModel: SportDetailsItem.HistoryItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: SportDetailsItem.HistoryItem) = apply { this.uiModel = uiModel }

    fun clickListener(clickListener: ListController.ClickListener) = apply { this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.item_sport_details_history

    override fun bind(view: View) {
        val item = uiModel ?: return
        view.requireViewById<TextView>(R.id.tvHistory).apply {
            text = item.title
            // Int.MAX_VALUE removes the limit. For example, expanded = false caps a ten-line
            // history at COLLAPSED_LINES, which is 4.
            maxLines = if (item.expanded) Int.MAX_VALUE else COLLAPSED_LINES
        }
        view.requireViewById<TextView>(R.id.tvToggleExpandCollapse)
            .setText(if (item.expanded) R.string.general_read_less else R.string.general_read_more)
        // The whole row takes the tap, not only the toggle. This model never changes expanded
        // itself, so the row only toggles once a new uiModel is bound.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    /**
     * Epoxy rebinds the row when uiModel differs under this check.
     */
    override fun equals(other: Any?) = other is SportDetailsHistoryModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()

    private companion object {
        // The line limit while the history is collapsed.
        const val COLLAPSED_LINES = 4
    }
}
