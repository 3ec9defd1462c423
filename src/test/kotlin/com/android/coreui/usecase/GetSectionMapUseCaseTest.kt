/*
 * Checks that GetSectionMapUseCase fetches a feed by URL and returns the analytics map of the
 * section whose type matches. FeedAt serves feeds from a fixed URL map and gives an empty or null
 * answer to every other repository call, so only fetchLinkEntity matters here. The one feed has a
 * carousel section and a video-player section, and only the video-player section carries
 * analytics.
 */
package com.android.coreui.usecase

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigEntity
import com.android.app.entity.FeedEntity
import com.android.app.entity.PagedItemsEntity
import com.android.app.entity.SectionConfig
import com.android.app.repository.ConfigRemoteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetSectionMapUseCaseTest {

    private class FeedAt(private val feeds: Map<String, FeedEntity>) : ConfigRemoteRepository {
        /**
         * An unknown URL yields null, which the second test relies on as a failed fetch.
         */
        override suspend fun fetchLinkEntity(url: String): FeedEntity? = feeds[url]
        override suspend fun streamConfigEntities(configEntity: ConfigEntity, url: String): Flow<FeedEntity> = emptyFlow()
        override suspend fun fetchConfigEntity(configEntity: ConfigEntity, url: String) = PagedItemsEntity()
        override suspend fun fetchConfigSettings(configEntity: ConfigEntity, url: String): SectionConfig? = null
    }

    private val video = AnalyticsEvent4.VideoEvent("video_start", emptyMap())
    private val useCase = GetSectionMapUseCase(
        FeedAt(
            mapOf(
                "https://feed.test/page" to FeedEntity(
                    sections = listOf(
                        SectionConfig(type = "carousel-mobile"),
                        SectionConfig(type = "video-player", analytics = mapOf("start" to video)),
                    )
                )
            )
        )
    )

    @Test
    fun getSectionMap_givesTheAnalyticsOfTheSectionOfThatType() = runBlocking {
        assertEquals(mapOf("start" to video), useCase.getSectionMap("https://feed.test/page", "video-player"))
    }

    @Test
    fun getSectionMap_isEmptyWhenTheFeedCannotBeFetched() = runBlocking {
        // The missing URL makes fetchLinkEntity return null. The result is then an empty map, with
        // no exception.
        assertEquals(emptyMap<String, AnalyticsEvent4>(), useCase.getSectionMap("https://feed.test/missing", "video-player"))
    }
}
