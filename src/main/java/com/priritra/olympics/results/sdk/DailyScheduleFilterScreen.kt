package com.priritra.olympics.results.sdk

import kotlinx.parcelize.Parcelize

/**
 * Model class for returning Daily Schedule component filter view
 *
 */
@Parcelize
data class DailyScheduleFilterScreen constructor(
    val interactionManager: DailyScheduleView = DailyScheduleView(),
) : SealedParcelable()
