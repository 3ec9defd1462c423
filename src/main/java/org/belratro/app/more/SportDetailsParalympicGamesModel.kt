/*
 * Shows the Paralympic Games link in the row's root TextView, with the display name taken from the
 * uiModel, and forwards taps on it to the stored listener. unbind removes the handler.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sport.list.SportDetailsItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the link to the Paralympic Games, under the name the configuration gives
 * them; stands in for the model that Epoxy generates from the row's layout.
 */
class SportDetailsParalympicGamesModel : EpoxyModel<View>() {
    private var uiModel: SportDetailsItem.ParalympicGamesItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: SportDetailsItem.ParalympicGamesItem) = apply { this.uiModel = uiModel }

    fun clickListener(clickListener: ListController.ClickListener) = apply { this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.item_sport_details_paralympic_games

    override fun bind(view: View) {
        // With no uiModel, no text and no handler are set.
        val item = uiModel ?: return
        (view as TextView).text = item.displayName
        // The listener is looked up when tapped; if none was set, the tap does nothing.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    /**
     * A changed uiModel makes Epoxy rebind the row; a changed listener alone does not.
     */
    override fun equals(other: Any?) = other is SportDetailsParalympicGamesModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
