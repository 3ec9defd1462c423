/*
 * Tests deep-link navigation from web links. navigation builds the view model with unused stubs,
 * plus stubs that answer the media state and the web-view config. It collects the navigation flow
 * on the main dispatcher and returns the last value seen, or null if none came.
 */
package org.belratro.app.main.deeplink

import com.android.app.repository.answering
import com.android.app.unused
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.configs.remote.WebViewConfig
import org.belratro.app.main.deeplink.DeeplinkNavigatorViewModel.Navigation
import org.belratro.media.MediaManager
import org.belratro.media.model.MediaState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DeeplinkNavigatorViewModelTest {

    /**
     * Only validDomains is set; every other list is empty.
     */
    private val config = WebViewConfig(
        emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
        validDomains = listOf("sports-portal.example"),
    )

    private fun navigation(link: String): Navigation? {
        val viewModel = DeeplinkNavigatorViewModel(
            unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
            answering<MediaManager>("getMediaState" to { MutableStateFlow<MediaState?>(null) }), unused(),
            answering<RemoteConfigManager>("getWebViewConfig" to { config }), link,
        )
        var seen: Navigation? = null
        // The collector is launched and the looper idled before loadData, so it is subscribed when
        // the value is emitted.
        val watching = CoroutineScope(Dispatchers.Main).launch { viewModel.navigation.collect { seen = it } }
        ShadowLooper.idleMainLooper()
        viewModel.loadData()
        // Delivers the emission, after which the collector is cancelled.
        ShadowLooper.idleMainLooper()
        watching.cancel()
        return seen
    }

    private fun web(url: String) = "olympics://web/" + URLEncoder.encode(url, "UTF-8")

    @Test
    fun aWebLink_opensTheWebPageForAPageOfTheAppsOwnSiteOnly() {
        val page = "https://sports-portal.example/en/stories/1"

        assertEquals(Navigation.NavigateToWeb(page), navigation(web(page)))
        // A host outside validDomains gives Unknown.
        assertEquals(Navigation.Unknown, navigation(web("https://elsewhere.example/en/stories/1")))
    }
}
