/*
 * A two-state time zone choice, local or venue, each carrying its string value.
 */
package com.android.app.entity

import androidx.annotation.Keep

sealed class TimeZoneOption(
    val value: String
) {

    @Keep
    object Local : TimeZoneOption("local")

    @Keep
    object Venue : TimeZoneOption("venue")

    /**
     * Toggles between the two options.
     */
    fun switch(): TimeZoneOption {
        return when (this) {
            is Local -> Venue
            is Venue -> Local
        }
    }

    /**
     * Exactly "venue" maps to Venue; null or any other string yields Local.
     */
    fun String?.toTimeZoneOption(): TimeZoneOption {
        return when (this) {
            Venue.value -> Venue
            else -> Local
        }
    }
}
