/*
 * Checks that VideoRecommendationsRepository fetches only the videos a page is missing. Source
 * records every requested size and numbers its videos on from where the previous call stopped, so
 * ids never repeat across calls. The test loads a page of three, marks one as watched and reloads
 * without a size.
 */
package com.android.app.repository

import com.android.app.datasource.RecommendationDataSource
import com.android.app.entity.BlazeFeedbackEntity
import com.android.app.entity.ConsentTrackingEntity
import com.android.app.entity.VideoRecommendationEntity
import com.android.app.entity.VideoRecommendationWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class VideoRecommendationsRepositoryTest {

    private class Source : RecommendationDataSource {
        val sizes = mutableListOf<Int>()
        override suspend fun getRecommendations(
            url: String, listFeedbacks: List<BlazeFeedbackEntity>?, anonymousId: String, userId: String?,
            size: Int, languageCode: String, userLocation: String, consentConfigurationEntity: ConsentTrackingEntity?,
        ): VideoRecommendationWrapper {
            sizes += size
            // This is the count of videos handed out before this call. For example, sizes [3, 1]
            // give 4 - 1 = 3, so the second call returns v3.
            val start = sizes.sum() - size
            return VideoRecommendationWrapper(false, (start until start + size).map { video("v$it") })
        }
    }

    private suspend fun VideoRepository.page(size: Int?) =
        getRecommendations("https://reco", "anon", null, "en", "FR", size, null, loadMoreVideos = false)

    @Test
    fun onlyTheVideosMissingFromThePageAreRequested() = runBlocking {
        val source = Source()
        val repository = VideoRecommendationsRepository(source)

        assertEquals(3, repository.page(3).items.size)
        repository.markVideoWatched("v1")
        // The first page was v0, v1 and v2. With v1 watched, a reload without a size must request
        // only 1. The expected sizes [3, 1] and the page v0, v2, v3 confirm this.
        val page = repository.page(null)

        assertEquals(listOf(3, 1), source.sizes)
        assertEquals(listOf("v0", "v2", "v3"), page.items.map { it.id })
    }
}

private fun video(id: String) = VideoRecommendationEntity(streamUrl = "", slug = id, id = id, thumbnailUrl = "")
