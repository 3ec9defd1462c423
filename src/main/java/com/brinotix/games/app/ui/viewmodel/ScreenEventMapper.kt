package com.brinotix.games.app.ui.viewmodel

import com.android.app.entity.AnalyticsEvent2
import com.priritra.olympics.results.sdk.OlympicsComponent
import com.priritra.olympics.results.sdk.StandaloneDailySchedule
import com.priritra.olympics.results.sdk.StandaloneMedalist
import com.priritra.olympics.results.sdk.StandaloneMedalistsBySport
import com.priritra.olympics.results.sdk.StandaloneMedalsTable
import com.priritra.olympics.results.sdk.StandaloneScheduleBySession
import com.priritra.olympics.results.sdk.StandaloneScheduleGrid

/**
 * Maps SDK OlympicsComponent types to Airship analytics screen events.
 */
internal fun OlympicsComponent.toAirshipScreenEvent(): AnalyticsEvent2.BottomNavEvent =
    when (this) {
        is StandaloneDailySchedule,
        is StandaloneScheduleBySession,
        is StandaloneScheduleGrid,
        -> AnalyticsEvent2.BottomNavEvent.ScheduleTab
        is StandaloneMedalist,
        is StandaloneMedalistsBySport,
        is StandaloneMedalsTable,
        -> AnalyticsEvent2.BottomNavEvent.MedalsTab
    }
