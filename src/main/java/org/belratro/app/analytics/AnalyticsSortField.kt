/*
 * Holds the one sort field analytics reports, sent as its value.
 */
package org.belratro.app.analytics

/** The field a list is sorted by, as analytics reports it. */
enum class AnalyticsSortField(val value: String) {
    DATE("date"),
}
