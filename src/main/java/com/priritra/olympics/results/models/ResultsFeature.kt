/*
 * Lists six results features as plain enum constants that carry no data.
 */
package com.priritra.olympics.results.models

enum class ResultsFeature {
    IN_PROGRESS,
    MEDAL_EVENTS,
    MY_SCHEDULE,
    SHOW_COMPETITION_RESULTS,
    EXPAND_ALL_GROUPS,
    LIVE_RESULTS_UPDATES,
}
