/*
 * Backs the web view screen by reading the target URL from saved state and passing it into the
 * shared native-experience base class. It also exposes the injected config and analytics managers
 * through the base class's overridable properties.
 */
package org.belratro.app.more.webview

import androidx.lifecycle.SavedStateHandle
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.domain.event.GetEventDetailsScreenData
import org.belratro.app.domain.more.GetPodcastScreenData
import org.belratro.app.domain.more.favourites.AthleteUseCase
import org.belratro.app.domain.more.favourites.GetSport
import org.belratro.app.domain.watch.GetOriginalDetailsScreenData
import org.belratro.app.domain.watch.GetVideo
import org.belratro.app.shared.components.fragment.webview.NativeExperienceViewModel

class WebViewViewModel(
    private val remoteConfigManager: RemoteConfigManager,
    private val analyticsManager: AnalyticsManager,
    getOriginalDetailsScreenData: GetOriginalDetailsScreenData,
    getAthlete: AthleteUseCase,
    getSport: GetSport,
    getVideo: GetVideo,
    getPodcastScreenData: GetPodcastScreenData,
    getEventDetailsScreenData: GetEventDetailsScreenData,
    savedStateHandle: SavedStateHandle,
) : NativeExperienceViewModel(
    remoteConfigManager, analyticsManager, getOriginalDetailsScreenData, getAthlete, getSport, getVideo, getPodcastScreenData, getEventDetailsScreenData
) {

    /**
     * Runs during construction, so the URL from the saved state is loaded before any view observes
     * the model.
     */
    init {
        // When the saved state has no url entry, the fallback string is passed to loadUrl as it
        // is.
        val url = savedStateHandle.get<String>("url") ?: ""
        loadUrl(url)
    }

    /**
     * Both overrides return the constructor-injected managers, which are the same instances passed
     * to the base constructor.
     */
    override val remoteConfig: RemoteConfigManager?
        get() = remoteConfigManager
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager

    /**
     * Public, so a caller can point the page at another address after construction; each call
     * writes weblinkFlow twice.
     */
    fun loadUrl(url: String) {
        // Clear first so that setting the same URL again still emits
        weblinkFlow.value = ""
        weblinkFlow.value = url
    }
}
