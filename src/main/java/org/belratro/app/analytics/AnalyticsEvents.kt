/*
 * Holds the parameters that buildParams turns into a cast receiver's analytics map.
 */
package org.belratro.app.analytics

/** The analytics data sent along with the media played on a cast receiver. */
object AnalyticsEvents {
    class Params(
        val programId: String,
        val liveChannelUrl: String,
        val analyticsId: String,
        val isUserAuthenticated: Boolean
    ) {
        /**
         * Optional details set after construction; they stay null until assigned.
         */
        var programName: String? = null
        var duration: String? = null
        var seriesId: String? = null
    }
}
