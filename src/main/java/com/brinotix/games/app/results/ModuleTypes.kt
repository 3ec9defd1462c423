/*
 * Maps results screens to the ScreenName used as analytics module type. For the contextual menu
 * and for string screen ids, it picks the filter variant when the results SDK reports the matching
 * standalone feature, and the plain screen otherwise. Filter panels passed as SealedParcelable
 * always map to a fixed panel name. The string ids it matches are the ResultsScreenId values.
 */
package com.brinotix.games.app.results

import com.priritra.olympics.results.sdk.ContextualMenuScreen
import com.priritra.olympics.results.sdk.DailyScheduleFilterScreen
import com.priritra.olympics.results.sdk.MedalsTableFilterScreen
import com.priritra.olympics.results.sdk.MedalistFilterScreen
import com.priritra.olympics.results.sdk.MedalistsBySportFilterScreen
import com.priritra.olympics.results.sdk.ResultsSdk
import com.priritra.olympics.results.sdk.SealedParcelable
import com.priritra.olympics.results.sdk.StandaloneDailySchedule
import com.priritra.olympics.results.sdk.StandaloneMedalist
import com.priritra.olympics.results.sdk.StandaloneMedalistsBySport
import com.priritra.olympics.results.sdk.StandaloneMedalsTable

/**
 * The receiver is not inspected; only the StandaloneDailySchedule feature decides the result.
 */
fun ContextualMenuScreen.moduleType(): ScreenName {
    return if (ResultsSdk.hasFeature(StandaloneDailySchedule::class))
        ScreenName.ContextualMenuScheduleFilterScreen
    else
        ScreenName.ContextualMenuScheduleScreen
}

/**
 * The when has no else branch, so it compiles only while these four types cover every subtype; a
 * new subtype needs a new branch here.
 */
fun SealedParcelable.moduleType(): ScreenName {
    return when (this) {
        is MedalistFilterScreen -> ScreenName.PanelMedalistFilterScreen
        is MedalsTableFilterScreen -> ScreenName.PanelMedalsFilterScreen
        is DailyScheduleFilterScreen -> ScreenName.PanelScheduleFilterScreen
        is MedalistsBySportFilterScreen -> ScreenName.PanelMedallistBySportScreen
    }
}

/**
 * Ids must match exactly, and any other string gives null; for example "Medal Table" gives
 * MedalsTableFilterScreen when StandaloneMedalsTable is a feature and MedalsScreen when it is not.
 */
fun String.moduleType(): ScreenName? {
    return when (this) {
        ResultsScreenId.ScheduleScreenId.id -> {
            if (ResultsSdk.hasFeature(StandaloneDailySchedule::class))
                ScreenName.ScheduleFilterScreen
            else
                ScreenName.ScheduleScreen
        }
        ResultsScreenId.MedalistsScreenId.id -> {
            if (ResultsSdk.hasFeature(StandaloneMedalist::class))
                ScreenName.MedalsFilterScreen
            else
                ScreenName.MedallistScreen
        }
        ResultsScreenId.MedalTableScreenId.id -> {
            if (ResultsSdk.hasFeature(StandaloneMedalsTable::class))
                ScreenName.MedalsTableFilterScreen
            else
                ScreenName.MedalsScreen
        }
        // The schedule grid has no feature check and always maps to the same name.
        ResultsScreenId.ScheduleGridScreenId.id -> ScreenName.ScheduleGridScreen
        ResultsScreenId.MedalsBySportScreenId.id -> {
            if (ResultsSdk.hasFeature(StandaloneMedalistsBySport::class))
                ScreenName.MedalsByDisciplineFilterScreen
            else
                ScreenName.MedalsByDisciplineScreen
        }
        else -> null
    }
}
