/*
 * Fills the athlete's birth row. bind casts the layout's root to TextView and writes the birth and
 * the optional birthplace into it as one line. The YearOfBirthInfo item decides equality and the
 * hash.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athlete.list.AthleteDetailsItem

/**
 * The Epoxy model of the athlete details screen's birth row (birth and birthplace); stands in for
 * the model that Epoxy generates from the row's layout.
 */
class YearOfBirthInfoModel : EpoxyModel<View>() {
    private var uiModel: AthleteDetailsItem.YearOfBirthInfo? = null

    fun uiModel(uiModel: AthleteDetailsItem.YearOfBirthInfo) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_athlete_details_info_year_of_birth

    override fun bind(view: View) {
        // listOfNotNull drops a null birthPlace, so birth "1990" with birthPlace null gives
        // "1990", and with birthPlace "X" gives "1990, X".
        val item = uiModel ?: return
        (view as TextView).text = listOfNotNull(item.birth, item.birthPlace).joinToString(", ")
    }

    override fun equals(other: Any?) = other is YearOfBirthInfoModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
