/*
 * Maps sort directions to the strings the Sort event sends.
 */
package org.belratro.app.analytics

/** The direction a list is sorted in, as analytics reports it. */
enum class AnalyticsSortDirection(val value: String) {
    ASCENDANT("ascending"),
    DESCENDANT("descending"),
}
