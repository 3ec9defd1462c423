/*
 * Runs VideoVerticalTemplate inside a real activity and checks the vertical video feed end to end.
 * The view model is created for the clicked video and its parent link, and recommendations are
 * fetched from the configured endpoint. The clicked video is shown and plays first, and paging
 * forward selects and plays the next one. HiltFeedActivity supplies the Hilt component that
 * hiltViewModel reads, so the template receives the VerticalVideoViewModel built by the test's
 * factory. Repositories come from answering with lambdas for the methods the flow calls, and lists
 * record what those methods received.
 */
package com.brinotix.common.ui.template

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.brinotix.games.app.Start
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.EndPointEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.VideoRecommendationEntity
import com.android.app.entity.VideoRecommendationWrapper
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.ConfigRemoteRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.VideoRepository
import com.android.app.repository.VideoRepository2
import com.android.app.repository.answering
import com.android.app.usecase.RefreshConfigUseCase
import com.android.app.usecase.UserAgentUseCase
import com.android.componentscore.semanticsNodes
import com.android.coreui.model.ConfigModel
import com.android.coreui.model.LinkModel
import com.android.coreui.usecase.DismissMessageUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.GetRecommendationsUseCase
import com.android.coreui.usecase.GetSectionMapUseCase
import com.android.coreui.usecase.StreamUrlUseCase
import com.android.coreui.utilities.TokenCipher
import com.android.media.vertical.DefaultVerticalPlayerFactory
import com.android.theme.AppTheme
import com.android.theme.colors.ColorPalette
import com.android.theme.typography.DefaultTypography
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.tracker.DdnaTracker
import com.brinotix.common.framework.manager.analytics.tracker.FirebaseTracker
import com.brinotix.common.ui.utils.PipController
import com.brinotix.common.ui.viewmodel.VerticalVideoViewModel
import com.android.app.repository.TrackerRepositoryImpl
import com.android.app.unused
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * An activity with the Hilt component that hiltViewModel reads: its view model component holds the
 * assisted factories in [viewModels].
 */
class HiltFeedActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * The proxies read this at call time, so it must hold the factory before the template first
     * asks for its view model.
     */
    var viewModels: Map<Class<*>, Any> = emptyMap()

    /**
     * Answers the ActivityCreatorEntryPoint, looked up by name: getViewModelKeys reports every
     * class in viewModels as a key, and any other method returns a ViewModelComponentBuilder
     * proxy. That builder returns itself from every call except build. build returns a
     * ViewModelComponent proxy whose getHiltViewModelAssistedMap gives viewModels and whose other
     * methods give an empty map.
     */
    override fun generatedComponent(): Any = component(
        GeneratedComponent::class.java,
        Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint"),
    ) { name, _ ->
        when (name) {
            "getViewModelKeys" -> viewModels.mapValues { true }
            else -> component(ViewModelComponentBuilder::class.java) { builderMember, builder ->
                if (builderMember != "build") builder
                else component(ViewModelComponent::class.java, GeneratedComponent::class.java, ViewModelFactoriesEntryPoint::class.java) { member, _ ->
                    if (member == "getHiltViewModelAssistedMap") viewModels else emptyMap<Class<*>, Any>()
                }
            }
        }
    }

    /**
     * Makes one java.lang.reflect.Proxy implementing every given interface, using the last type's
     * class loader. Each call is answered by method name, with the proxy itself passed along;
     * arguments are ignored.
     */
    private fun component(vararg types: Class<*>, answer: (String, Any) -> Any): Any =
        Proxy.newProxyInstance(types.last().classLoader, types) { self, method, _ -> answer(method.name, self) }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoVerticalTemplateTest {

    @Test
    fun theFeedOpensAtTheClickedVideoAndPagesToTheNext() {
        // setup() takes the activity through create, start and resume, so the content set later
        // attaches to a live window.
        val activity = Robolectric.buildActivity(HiltFeedActivity::class.java).setup().get()
        val application = activity.application
        val entity = ConfigEntity(
            remoteData = RemoteConfigEntity(endPoints = listOf(EndPointEntity("video_recommendations", "https://reco.local/videos"))),
        )
        // The config entity's only endpoint is video_recommendations; swipe animation is turned
        // off in the settings.
        val config = GetConfigModelUseCase(
            answering<ConfigRepository>(
                "getConfigEntityFlow" to { flowOf(entity) },
                "getSessionInfo" to { ConfigModel.DEFAULT.appInfo },
            ),
            answering<AccountRepository>("fetchCurrentAccount" to { UserEntity() }),
            answering<AppSettingsRepository>("getSettings" to { AppPreferencesEntity(verticalVideoSwipeAnimation = false) }),
        )
        val asked = mutableListOf<String>()
        val loadMore = mutableListOf<Boolean>()
        val watched = mutableListOf<String>()
        // getRecommendations always returns the same three items, heats, final and podium, each
        // with its id as slug and an empty stream URL. It records the URL at argument 0 and the
        // Boolean at argument 7.
        val videos = answering<VideoRepository>(
            "getRecommendations" to {
                asked += it[0] as String
                loadMore += it[7] as Boolean
                VideoRecommendationWrapper(
                    items = listOf("heats" to "Heats", "final" to "Final", "podium" to "Podium").map { (id, title) ->
                        VideoRecommendationEntity(streamUrl = "", slug = id, id = id, title = title, thumbnailUrl = "")
                    },
                )
            },
            "markVideoWatched" to { watched += it[0] as String; Unit },
        )
        val opened = mutableListOf<Pair<String, String>>()
        // lateinit because the view model exists only once the factory is called; reading it
        // before setContent would throw.
        lateinit var viewModel: VerticalVideoViewModel
        val factory = object : VerticalVideoViewModel.VerticalVideoViewModelFactory {
            // Records the clicked id and source link it receives, and keeps the instance so the
            // test can read its state and cards.
            override fun create(idVideoClicked: String, sourceLink: String): VerticalVideoViewModel {
                opened += idVideoClicked to sourceLink
                // Built from real use cases over the answering repositories; fetchTokenResponse
                // hands back its first argument, and fetchLinkEntity answers null.
                viewModel = VerticalVideoViewModel(
                    idVideoClicked,
                    sourceLink,
                    DefaultVerticalPlayerFactory(application),
                    StreamUrlUseCase(config, answering<VideoRepository2>("fetchTokenResponse" to { it[0] }), TokenCipher()),
                    GetRecommendationsUseCase(UserAgentUseCase(answering<ConfigRepository>("getUserAgent" to { "agent" })), videos, config),
                    AnalyticsManager(unused(), DdnaTracker(application), TrackerRepositoryImpl(), FirebaseTracker(application)),
                    DismissMessageUseCase(videos),
                    config,
                    RefreshConfigUseCase(unused(), unused()),
                    PipController(),
                    GetSectionMapUseCase(answering<ConfigRemoteRepository>("fetchLinkEntity" to { null })),
                )
                return viewModel
            }
        }
        // Keyed by VerticalVideoViewModel, so both getViewModelKeys and
        // getHiltViewModelAssistedMap include the factory.
        activity.viewModels = mapOf(VerticalVideoViewModel::class.java to factory)
        // The href heats is the id of the first of the three returned items, so the feed should
        // open at index 0.
        val link = LinkModel(template = "video_vertical", href = "heats")

        Start.deliverDroppedFrames()
        activity.setContent {
            AppTheme(ColorPalette(), DefaultTypography()) {
                // parentLink's href is the sourceLink the factory is expected to receive.
                VideoVerticalTemplate(link = link, parentLink = LinkModel(template = "section", href = "https://feed.local/section"))
            }
        }
        // Drains the main looper so composition and the launched loading have run before the
        // checks.
        ShadowLooper.idleMainLooper()
        // Reads the Text of every semantics node under the decor view each time it is called, so
        // it reflects the screen at that moment; the list also serves as the failure message of
        // the contains checks.
        val texts = { semanticsNodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }

        assertEquals(listOf("heats" to "https://feed.local/section"), opened)
        // Exactly one recommendations request, to the URL of the video_recommendations endpoint.
        assertEquals(listOf("https://reco.local/videos"), asked)
        assertTrue(texts().toString(), "Heats" in texts())
        assertEquals(0, viewModel.state.value.currentIndex)
        // Of the first two cards' players, only the selected first one has playWhenReady set.
        assertEquals(listOf(true, false), listOf(0, 1).map { viewModel.getCardAt(it)!!.player.playWhenReady })

        // The pager moves to the next video: it becomes the selected one and plays.
        semanticsNodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        // Lets the scroll, the page change and the view model updates it causes finish.
        ShadowLooper.idleMainLooper()

        assertTrue(texts().toString(), "Final" in texts())
        assertEquals(1, viewModel.state.value.currentIndex)
        // After the page change the roles swap: card 0 is paused and card 1 plays.
        assertEquals(listOf(false, true), listOf(0, 1).map { viewModel.getCardAt(it)!!.player.playWhenReady })
        // The first watched report is for heats, the video shown first.
        assertEquals("heats", watched.first())
        // The second of three is next to the last: the next page is asked for.
        assertEquals(listOf(false, true), loadMore)
    }
}
