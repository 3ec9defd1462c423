/*
 * Models why media may be unavailable as one of four state kinds.
 */
package com.android.media.viewmodel

interface AvailabilityState {
    companion object {
        /**
         * Only the exact "georestricted" gives a state; null, other casing or any other reason
         * yields null.
         */
        fun fromString(reason: String?): AvailabilityState? {
            return when {
                reason == "georestricted" -> GeoRestricted
                else -> null
            }
        }
    }

    data class LiveNotStartedYet(val startDate: String, val startTime: String) : AvailabilityState
    data object LiveEnded : AvailabilityState
    data object GeoRestricted : AvailabilityState
    data object Generic : AvailabilityState
}
