package com.priritra.olympics.results.sdk

import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.results.models.dailyschedule.DailyScheduleInitParams
import kotlinx.parcelize.Parcelize

/**
 * Parcelable Model class for returning Daily Schedule and Calendar component view & interaction
 *
 */
@Parcelize
data class StandaloneDailySchedule constructor(
    val initParams: DailyScheduleInitParams? = null,
    val liveThreshold: Int = -1,
    val todayPollingTime: Long = 30000,
    val futureDaysPollingTime: Long = 120000,
    val pastDaysPollingTime: Long = 300000,
    val viewGenerator: ViewGenerator = ViewGenerator(),
    val interactionManager: DailyScheduleView = DailyScheduleView()
) : OlympicsComponent()
