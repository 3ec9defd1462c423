/*
 * Writes the first games description into a row whose inflated root is the TextView itself, which
 * the cast in bind requires. A model with no uiModel writes nothing. Equality includes the
 * uiModel, so changed text makes Epoxy rebind.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athlete.list.AthleteDetailsItem

/**
 * The Epoxy model of the athlete details screen's first games row (the description); stands in for
 * the model that Epoxy generates from the row's layout.
 */
class FirstOlympicsInfoModel : EpoxyModel<View>() {
    private var uiModel: AthleteDetailsItem.FirstOlympicsInfo? = null

    fun uiModel(uiModel: AthleteDetailsItem.FirstOlympicsInfo) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_athlete_details_info_first_olympic_games

    override fun bind(view: View) {
        val item = uiModel ?: return
        (view as TextView).text = item.description
    }

    override fun equals(other: Any?) = other is FirstOlympicsInfoModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
