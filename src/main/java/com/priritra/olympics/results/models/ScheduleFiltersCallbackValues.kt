package com.priritra.olympics.results.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The daily schedule's filter state as the host receives it when filters are applied.
 */
@Parcelize
data class ScheduleFiltersCallbackValues(
    val isLiveEvents: Boolean,
    val isMedalEvents: Boolean,
    val isBookmarkedEvents: Boolean,
    val disciplineList: List<DisciplineCallbackValue>,
    val eventList: List<EventCallbackValue>,
    val nocList: List<OrganisationCallbackValue>,
    val venueList: List<VenueCallbackValue>,
    val isShowResults: Boolean,
    val isExpandAll: Boolean,
    val isLiveResult: Boolean,
    val timeZoneSelection: CallbackScope,
    val isResetAction: Boolean,
) : Parcelable
