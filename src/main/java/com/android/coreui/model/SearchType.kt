/*
 * Defines a closed set of search result kinds, each a singleton carrying its lowercase type
 * string.
 */
package com.android.coreui.model

/**
 * Because the class is sealed, a when over SearchType can be exhaustive without an else branch.
 */
sealed class SearchType(val type: String) {
    object Stories : SearchType("stories")
    object Athletes : SearchType("athletes")
    object Disciplines : SearchType("disciplines")
    object Events : SearchType("events")
    object Faq : SearchType("faq")
    object Gallery : SearchType("gallery")
    object Series : SearchType("series")
    object Page : SearchType("page")
    object Podcast : SearchType("podcast")
    object Territory : SearchType("territory")
    object Venue : SearchType("venue")
    object Vod : SearchType("vod")
}
