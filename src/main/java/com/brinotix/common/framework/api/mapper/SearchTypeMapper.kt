/*
 * Resolves a type string to one of twelve SearchType values, or null when nothing matches.
 */
package com.brinotix.common.framework.api.mapper

import com.android.coreui.model.SearchType
import javax.inject.Inject

class SearchTypeMapper @Inject constructor() {


    /**
     * The input is lowercased and then compared, in order, with each SearchType's type string. A
     * match therefore needs the stored string to equal that lowercase form. An empty or unknown
     * string returns null.
     */
    fun toSearchType(type: String): SearchType? = when (type.lowercase()) {
        SearchType.Athletes.type -> SearchType.Athletes
        SearchType.Stories.type -> SearchType.Stories
        SearchType.Events.type -> SearchType.Events
        SearchType.Vod.type -> SearchType.Vod
        SearchType.Disciplines.type -> SearchType.Disciplines
        SearchType.Series.type -> SearchType.Series
        SearchType.Podcast.type -> SearchType.Podcast
        SearchType.Page.type -> SearchType.Page
        SearchType.Faq.type -> SearchType.Faq
        SearchType.Venue.type -> SearchType.Venue
        SearchType.Territory.type -> SearchType.Territory
        SearchType.Gallery.type -> SearchType.Gallery
        else -> null
    }

}
