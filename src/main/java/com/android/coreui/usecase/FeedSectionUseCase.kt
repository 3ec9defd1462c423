/*
 * Fetches the feed at the link model's URL and returns the analytics of the first item in the
 * first section whose type is listed, or an empty map if any step finds nothing.
 */
package com.android.coreui.usecase

import com.android.app.entity.AnalyticsEvent4
import com.android.app.repository.ConfigRemoteRepository
import com.android.coreui.model.LinkModel
import javax.inject.Inject

class FeedSectionUseCase @Inject constructor(
    private val feedRepository: ConfigRemoteRepository
) {
    suspend fun loadSectionMap(
        linkModel: LinkModel,
        sectionType: List<String>
    ): Map<String, AnalyticsEvent4> {

        val feedData = feedRepository.fetchLinkEntity(linkModel.url)
        return feedData?.sections?.firstOrNull {
            it.type in sectionType
        }?.items?.firstOrNull()?.analytics ?: emptyMap()
    }
}
