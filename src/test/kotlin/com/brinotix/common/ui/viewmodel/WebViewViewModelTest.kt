/*
 * Builds a WebViewViewModel for a given link and reads the state it settles on. The config's web
 * view integration is enabled and carries custom headers. A WEBVIEW link is expected to load its
 * href with those headers, while any other template ends in the error status with an empty URL.
 * Each test builds its own view model through state, which first initializes Firebase and then
 * creates the real Firebase and DDNA trackers.
 */
package com.brinotix.common.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.android.app.entity.ConfigEntity
import com.android.app.entity.IntegrationEntity
import com.android.app.entity.IntegrationEnvEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.TemplateType
import com.android.app.repository.ConfigRepository
import com.android.app.repository.TrackerRepositoryImpl
import com.android.app.repository.answering
import com.android.app.unused
import com.android.app.usecase.GetCurrentUserProfileUseCase
import com.android.app.usecase.GetFeatureFlagsUseCase
import com.android.app.usecase.UpdateFavoritesUseCase
import com.android.coreui.model.LinkModel
import com.android.coreui.model.LoadStatus
import com.android.coreui.model.NestingLevel
import com.android.coreui.usecase.CookieSyncUseCase
import com.android.coreui.usecase.FindStyleByUrlUseCase
import com.android.coreui.usecase.ResolveUrlUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.manager.adv.AdViewLoader
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.tracker.DdnaTracker
import com.brinotix.common.framework.manager.analytics.tracker.FirebaseTracker
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.utils.PipController
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebViewViewModelTest {

    /**
     * Placed in the integration's customParams under headers, then compared against the state.
     */
    private val headers = mapOf("x-client" to "games")
    /**
     * The web view service's integration entry: enabled, with the headers as its current
     * environment's custom params.
     */
    private val config = ConfigEntity(
        remoteData = RemoteConfigEntity(
            integrations = listOf(
                IntegrationEntity(
                    id = IntegrationEntity.Service.WebviewService.id, title = "", enabled = true,
                    currentEnvironment = IntegrationEnvEntity(customParams = mapOf("headers" to headers)),
                )
            )
        )
    )

    /**
     * Builds a fresh view model for the link, drains the main looper while uiState is collected,
     * and returns the last value.
     */
    private fun state(link: LinkModel): WebViewViewModel.WebViewViewState {
        val application = RuntimeEnvironment.getApplication()
        // FirebaseApp.initializeApp refuses a second default app, so the check lets each call to
        // state run safely after the first.
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(
                application,
                FirebaseOptions.Builder().setProjectId("games").setApplicationId("1:1:android:1").setApiKey("key").build(),
            )
        }
        val tracker = CurrentActivityTracker(null)
        val configModel = configModelUseCase(config)
        val viewModel = WebViewViewModel(
            SavedStateHandle(), application, configModel,
            GetCurrentUserProfileUseCase(unused()), UpdateFavoritesUseCase(unused()), GetFeatureFlagsUseCase(unused()),
            CookieSyncUseCase(answering<ConfigRepository>("getConfigEntityFlow" to { flowOf(config) }), unused(), unused()),
            object : RootNavigator(tracker, ExternalNavigator(tracker), OneTrustSdk(application)) {},
            AnalyticsManager(unused(), DdnaTracker(application), TrackerRepositoryImpl(), FirebaseTracker(application)),
            AdViewLoader(application), ResolveUrlUseCase(configModel), FindStyleByUrlUseCase(configModel, unused()),
            ExternalNavigator(tracker), PipController(),
            link, NestingLevel(0, insideMain = false), isAWebViewWithAdv = false,
        )
        // A collector on the main dispatcher keeps uiState observed while the looper drains; the
        // value is read only after the collector is cancelled.
        val watching = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }
        ShadowLooper.idleMainLooper()
        watching.cancel()
        return viewModel.uiState.value
    }

    @Test
    fun aWebViewLink_loadsItsUrlWithTheConfigsWebViewHeaders() {
        // A WEBVIEW template with an absolute href.
        val state = state(LinkModel(template = TemplateType.WEBVIEW.value, href = "https://olympics.test/en/page"))

        assertEquals("https://olympics.test/en/page", state.url)
        // The headers come straight from the integration's custom params.
        assertEquals(headers, state.headers)
    }

    @Test
    fun aLinkOfAnotherTemplate_showsTheErrorAndLoadsNothing() {
        // The article template is not WEBVIEW, so this link takes the error path.
        val state = state(LinkModel(template = "article", href = "https://olympics.test/en/page"))

        assertEquals(LoadStatus.Error, state.loaderStatus)
        // No URL is set when the link is rejected.
        assertEquals("", state.url)
    }
}
