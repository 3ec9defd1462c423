/*
 * Binds an athlete's biography row from an AthleteDetailsItem.Biography and sends its two button
 * taps to the callbacks set by the builder methods. The uiModel and both listeners must be set
 * before Epoxy binds the row; with no uiModel, bind leaves the view as it was. The model never
 * changes its own state: a tap only reports it, and the row changes only when a new model with a
 * different expanded or hasMore value is bound.
 */
package org.belratro.app.more

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athlete.list.AthleteDetailsItem

/**
 * The Epoxy model of the athlete's biography: the text (a few lines until expanded), the read
 * more/less button and, when the athlete has a page, the button that opens their statistics;
 * stands in for the model that Epoxy generates from the row's layout.
 */
class BiographyModel : EpoxyModel<View>() {
    private var uiModel: AthleteDetailsItem.Biography? = null
    private var onViewAthleteStats: (() -> Unit)? = null
    private var onToggleExpandCollapse: (() -> Unit)? = null

    fun uiModel(uiModel: AthleteDetailsItem.Biography) = apply { this.uiModel = uiModel }

    fun onViewAthleteStatsButtonPressed(listener: () -> Unit) = apply { onViewAthleteStats = listener }

    fun onToggleExpandCollapseButtonPressed(listener: () -> Unit) = apply { onToggleExpandCollapse = listener }

    override fun getDefaultLayout(): Int = R.layout.item_athlete_details_biography

    override fun bind(view: View) {
        val item = uiModel ?: return
        view.requireViewById<TextView>(R.id.tvBiography).apply {
            text = item.text
            // When expanded, Int.MAX_VALUE lifts the line limit; when collapsed, the text shows at
            // most COLLAPSED_LINES (4) lines.
            maxLines = if (item.expanded) Int.MAX_VALUE else COLLAPSED_LINES
        }
        view.requireViewById<Button>(R.id.btnToggleExpandCollapse).apply {
            setText(if (item.expanded) R.string.general_read_less else R.string.general_read_more)
            setOnClickListener { onToggleExpandCollapse?.invoke() }
        }
        view.requireViewById<Button>(R.id.btnViewAthleteStats).apply {
            // The stats button is hidden when the athlete has nothing more to show, but its
            // listener is still set.
            isVisible = item.hasMore
            setOnClickListener { onViewAthleteStats?.invoke() }
        }
    }

    override fun equals(other: Any?) = other is BiographyModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()

    private companion object {
        const val COLLAPSED_LINES = 4
    }
}
