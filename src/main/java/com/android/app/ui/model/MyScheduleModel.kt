/*
 * Holds one snapshot of the schedule screen: favourite-country item, live events and medals, and
 * favourite disciplines with their live and other items. It also keeps the config and two version
 * counters it was built from, so snapshots can be compared.
 */
package com.android.app.ui.model

import com.android.app.entity.CountryMedalsEntity
import com.android.app.ui.model.adapter.ItemModel

data class MyScheduleModel(
    private val configModel: ConfigModel,
    private val liveVersion: Long,
    private val medalsVersion: Long,
    val forceUpdated: Boolean,
    val countriesSchedule: CountriesSchedule,
    val sportsSchedule: SportsSchedule
) {
    /**
     * True when either counter in newModel is strictly higher. For example, live 5→5 with medals
     * 3→4 gives true, while equal or only lower versions give false; forceUpdated plays no part.
     */
    infix fun isOlderThan(newModel: MyScheduleModel) =
        newModel.liveVersion > liveVersion || newModel.medalsVersion > medalsVersion

    /**
     * Logs list sizes rather than full contents for the live-event and otherLives lists.
     */
    override fun toString() =
        "hasFavoriteCountry=${configModel.hasFavoriteCountry}, hasFavoriteDisciplines=${configModel.hasFavoriteDisciplines}, " +
        "countryModel=${countriesSchedule.favCountryModel}, countryLiveEvents=${countriesSchedule.liveEvents.size}, " +
            "countryMedals=${countriesSchedule.medals}, " +
        "favDisciplines=${sportsSchedule.favDisciplines}, sportLiveEvents=${sportsSchedule.liveEvents.size}, " +
            "sportOtherLives=${sportsSchedule.otherLives.size}"

    class CountriesSchedule(
        val favCountryModel: ItemModel?,
        val liveEvents: List<LiveEventModel>,
        val medals: CountryMedalsEntity?
    )

    class SportsSchedule(
        val favDisciplines: List<ItemModel>,
        val liveEvents: List<LiveEventModel>,
        val otherLives: List<ItemModel>
    )
}
