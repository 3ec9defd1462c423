/*
 * Turns results screen ids into results SDK standalone components. A schedule id also carries
 * optional discipline filters into the daily schedule's init params.
 */
package com.brinotix.games.app.results

import com.android.app.entity.gigya.RegSourceSuffix
import com.android.coreui.model.DisciplineInfo
import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import com.priritra.olympics.results.models.dailyschedule.DailyScheduleInitParams
import com.priritra.olympics.results.sdk.OlympicsComponent
import com.priritra.olympics.results.sdk.StandaloneDailySchedule
import com.priritra.olympics.results.sdk.StandaloneMedalist
import com.priritra.olympics.results.sdk.StandaloneMedalistsBySport
import com.priritra.olympics.results.sdk.StandaloneMedalsTable
import com.priritra.olympics.results.sdk.StandaloneScheduleGrid

/**
 * Copies the date, discipline code and NOC code into the daily schedule's filters.
 */
private fun DisciplineInfo.asInitParams(): DailyScheduleInitParams =
    DailyScheduleInitParams(
        olympicDayFilter = date,
        disciplineFilter = disciplineOdfCode,
        nocFilter = nocCode
    )

/**
 * Returns HEART for every saved item type; the receiver is not inspected.
 */
fun SavedItemType.regSourceSuffix(): RegSourceSuffix = RegSourceSuffix.HEART

/**
 * Only the schedule id uses filters, and null filters give null init params; an unknown id gives
 * null, for example "Schedule" yields StandaloneDailySchedule while "Results" yields null.
 */
fun String.toResultsFilter(filters: DisciplineInfo?): OlympicsComponent? {
    return when (this) {
        ResultsScreenId.ScheduleScreenId.id -> StandaloneDailySchedule(filters?.asInitParams())
        ResultsScreenId.MedalistsScreenId.id -> StandaloneMedalist()
        ResultsScreenId.MedalTableScreenId.id -> StandaloneMedalsTable()
        ResultsScreenId.ScheduleGridScreenId.id -> StandaloneScheduleGrid()
        ResultsScreenId.MedalsBySportScreenId.id -> StandaloneMedalistsBySport()
        else -> null
    }
}
