/*
 * Writes the athlete's country into a row whose layout root must itself be a TextView, because
 * bind casts the whole view. A model with no uiModel binds nothing. Equality adds the uiModel to
 * Epoxy's base checks, so the row rebinds only when the country item changes.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athlete.list.AthleteDetailsItem

/**
 * The Epoxy model of the athlete details screen's country row (the athlete's country); stands in
 * for the model that Epoxy generates from the row's layout.
 */
class CountryInfoModel : EpoxyModel<View>() {
    private var uiModel: AthleteDetailsItem.CountryInfo? = null

    fun uiModel(uiModel: AthleteDetailsItem.CountryInfo) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_athlete_details_info_country

    override fun bind(view: View) {
        val item = uiModel ?: return
        (view as TextView).text = item.country
    }

    override fun equals(other: Any?) = other is CountryInfoModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
