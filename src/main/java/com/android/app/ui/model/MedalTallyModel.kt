/*
 * Holds a versioned medal tally whose rows pair an optional country medals entity with an optional
 * country item.
 */
package com.android.app.ui.model

import com.android.app.entity.CountryMedalsEntity
import com.android.app.ui.model.adapter.ItemModel

data class MedalTallyModel(private val configModel: ConfigModel,
                           private val medalsVersion: Long,
                           val forceUpdated: Boolean,
                           val countriesSchedule: List<CountriesSchedule>) {

    /**
     * The comparison is strict: versions 5 and 7 give true, while equal versions give false.
     */
    fun isOlderThan(newModel: MedalTallyModel): Boolean {
        return newModel.medalsVersion > this.medalsVersion
    }

    class CountriesSchedule(val medals: CountryMedalsEntity?,
                            val countryModel: ItemModel?)
}
