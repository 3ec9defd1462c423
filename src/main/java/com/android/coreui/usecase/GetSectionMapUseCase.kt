package com.android.coreui.usecase

import com.android.app.entity.AnalyticsEvent4
import com.android.app.repository.ConfigRemoteRepository
import javax.inject.Inject

/**
 * Fetches a feed by URL and extracts the map of the section matching
 * `sectionType`. Returns an empty map if either the feed or section isn't found.
 */
class GetSectionMapUseCase @Inject constructor(
    private val feedRepository: ConfigRemoteRepository,
) {
    suspend fun getSectionMap(url: String, sectionType: String): Map<String, AnalyticsEvent4> {
        val feedEntity = feedRepository.fetchLinkEntity(url)
        // A null feed, null section list or no section of the requested type all give an empty
        // map. If several sections share the type, only the first is used.
        return feedEntity?.sections
            ?.firstOrNull { it.type == sectionType }
            ?.analytics
            ?: emptyMap()
    }
}
