/*
 * Writes the athlete's games role into a row whose layout root is a TextView, as the cast in bind
 * requires. Without a uiModel nothing is written. Equality and the hash include the uiModel, and a
 * null one hashes as 0.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athlete.list.AthleteDetailsItem

/**
 * The Epoxy model of the athlete details screen's games participation row (the athlete's role);
 * stands in for the model that Epoxy generates from the row's layout.
 */
class GamePartInfoModel : EpoxyModel<View>() {
    private var uiModel: AthleteDetailsItem.GamePartInfo? = null

    fun uiModel(uiModel: AthleteDetailsItem.GamePartInfo) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_athlete_details_info_game_participations

    override fun bind(view: View) {
        val item = uiModel ?: return
        (view as TextView).text = item.role
    }

    override fun equals(other: Any?) = other is GamePartInfoModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
