/*
 * Parcelable model carrying the list's vertical scroll offset, taken from OnListScroll.
 */
package com.priritra.olympics.results.models.dailyschedule

import kotlinx.parcelize.Parcelize

@Parcelize
data class ListScrolling(val scrollY: Int) : DailyScheduleModel()
