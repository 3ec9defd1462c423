/*
 * Writes the athlete's sport, followed by the medal counts when there are any, into the row's root
 * TextView, one entry per line.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athlete.list.AthleteDetailsItem

/**
 * The Epoxy model of the athlete details screen's sport row (the sport, with the medal counts when
 * there are any); stands in for the model that Epoxy generates from the row's layout.
 */
class SportBiographyInfoModel : EpoxyModel<View>() {
    private var uiModel: AthleteDetailsItem.SportBiographyInfo? = null

    fun uiModel(uiModel: AthleteDetailsItem.SportBiographyInfo) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_athlete_details_info_sport

    override fun bind(view: View) {
        // listOfNotNull drops the medal line when medals is null or hasMedals() is false. For
        // example, a sport named Rowing with 2 gold, 1 silver and 0 bronze gives Rowing, a
        // newline, then 2 / 1 / 0.
        val item = uiModel ?: return
        (view as TextView).text = listOfNotNull(item.sport.name, item.medals?.takeIf { it.hasMedals() }?.let { "${it.gold} / ${it.silver} / ${it.bronze}" }).joinToString("\n")
    }

    override fun equals(other: Any?) = other is SportBiographyInfoModel && super.equals(other) && uiModel == other.uiModel

    /**
     * A null uiModel hashes as 0.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
