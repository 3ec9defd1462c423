/*
 * Ten results link kinds: eight URL_ constants, plus latest videos and latest news.
 */
package com.priritra.olympics.results.models

enum class ResultsLinkType {
    URL_ENTRIES,
    URL_RESULTS,
    URL_POOL,
    URL_BRACKET,
    URL_REPORT,
    URL_RECORD,
    URL_RANKING,
    URL_EXPORT_TO_CALENDAR,
    LATEST_VIDEOS,
    LATEST_NEWS,
}
