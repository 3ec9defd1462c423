/*
 * Checks that GetRecommendationsUseCase turns one page from the recommendation data source into
 * vertical video items. Calls to getRecommendations reach a lambda that records their first seven
 * arguments in requests and returns a one-item last page. Each test can therefore inspect both the
 * request the use case built and the items it mapped. The use case is built again for each test
 * from a fixed config, whose endpoint, language and location go into the request, and from the
 * user that is passed in.
 */
package com.android.coreui.usecase

import com.android.app.datasource.RecommendationDataSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.EndPointEntity
import com.android.app.entity.LanguageEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.VideoRecommendationEntity
import com.android.app.entity.VideoRecommendationWrapper
import com.android.app.repository.ConfigRepository
import com.android.app.repository.VideoRecommendationsRepository
import com.android.app.repository.answering
import com.android.app.usecase.UserAgentUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetRecommendationsUseCaseTest {

    private val config = ConfigEntity(
        remoteData = RemoteConfigEntity(
            endPoints = listOf(EndPointEntity("video_recommendations", "https://videos.test/recommend")),
            currentLanguage = LanguageEntity(code = "fr"),
        ),
        userLocation = "FR",
    )
    /**
     * Each entry is one call's first seven arguments. The first test expects them as the endpoint
     * URL, null, the anonymous id, the uid, the page size, the language code and the location.
     */
    private val requests = mutableListOf<List<Any?>>()
    private val dataSource = answering<RecommendationDataSource>("getRecommendations" to { args ->
        requests += args.take(7)
        VideoRecommendationWrapper(
            isLastPage = true,
            items = listOf(VideoRecommendationEntity("https://videos.test/a.m3u8", "a", "a1", "A", thumbnailUrl = "https://videos.test/a.jpg")),
        )
    })

    private fun useCase(user: UserEntity) = GetRecommendationsUseCase(
        UserAgentUseCase(answering<ConfigRepository>("getUserAgent" to { "agent" })),
        VideoRecommendationsRepository(dataSource),
        configModelUseCase(config, user),
    )

    @Test
    fun theRecommendedVideosBecomeVerticalVideoItemsAndTheLastPageGetsTheMarker() = runBlocking {
        val items = useCase(UserEntity(uid = "u1")).loadRecommendations("anon", size = 3, addLastVideoId = true)

        assertEquals(
            listOf(listOf("https://videos.test/recommend", null, "anon", "u1", 3, "fr", "FR")),
            requests,
        )
        // The page says isLastPage and addLastVideoId is set, so the marker item follows the one
        // real video and there are two ids.
        assertEquals(listOf("a1", GetRecommendationsUseCase.getLastVideoMarker()), items.map { it.id })
        assertEquals("https://videos.test/a.m3u8", items.first().streamUrl)
        assertEquals("a1", items.first().link?.href)
    }

    @Test
    fun anAnonymousUserIsSentWithoutAUserId() = runBlocking {
        useCase(UserEntity()).loadRecommendations("anon", size = 3)

        // Index 3 holds the user id, and a UserEntity without a uid sends null there.
        assertEquals(null, requests.single()[3])
    }
}
