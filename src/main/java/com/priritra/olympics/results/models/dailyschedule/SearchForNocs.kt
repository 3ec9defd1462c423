/*
 * Parcelable model carrying the NOC search text from a SearchNocsEvent, unchanged.
 */
package com.priritra.olympics.results.models.dailyschedule

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchForNocs(val value: String) : DailyScheduleModel()
