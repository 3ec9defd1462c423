/*
 * Optional starting filters for the daily schedule, each defaulting to null. The class can travel
 * in Android bundles as Parcelable or Serializable, and Moshi reads it from JSON through a
 * generated adapter.
 */
package com.priritra.olympics.results.models.dailyschedule

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class DailyScheduleInitParams(
    val olympicDayFilter: String? = null,
    val disciplineFilter: String? = null,
    val eventFilter: String? = null,
    val nocFilter: String? = null,
    val applyMedalsFilter: Boolean? = null,
    val applyMyScheduleFilter: Boolean? = null,
    val applyInProgressFilter: Boolean? = null
) : Serializable, Parcelable
