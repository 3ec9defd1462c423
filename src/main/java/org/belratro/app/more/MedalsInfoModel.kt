/*
 * Writes the athlete's statistics into a row whose root must be a TextView, because bind casts it.
 * A null stats value becomes empty text through orEmpty, so once a uiModel is set, a reused row
 * never keeps a previous athlete's statistics.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athlete.list.AthleteDetailsItem

/**
 * The Epoxy model of the athlete details screen's medals row (the athlete's statistics); stands in
 * for the model that Epoxy generates from the row's layout.
 */
class MedalsInfoModel : EpoxyModel<View>() {
    private var uiModel: AthleteDetailsItem.MedalsInfo? = null

    fun uiModel(uiModel: AthleteDetailsItem.MedalsInfo) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_athlete_details_info_medals

    override fun bind(view: View) {
        val item = uiModel ?: return
        (view as TextView).text = item.stats.orEmpty()
    }

    override fun equals(other: Any?) = other is MedalsInfoModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
