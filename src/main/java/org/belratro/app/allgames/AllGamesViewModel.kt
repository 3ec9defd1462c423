/*
 * Serves as the view model for the all-games screen, passing its use cases to
 * NativeExperienceViewModel and exposing the analytics and remote config managers through the
 * overridden properties. It also chooses the page URL at construction. The URL comes from the
 * saved state's "url" entry when present, otherwise from the remote-config all-games URL combined
 * with the supported language.
 */
package org.belratro.app.allgames

import androidx.lifecycle.SavedStateHandle
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.domain.event.GetEventDetailsScreenData
import org.belratro.app.domain.more.GetPodcastScreenData
import org.belratro.app.domain.more.GetSupportedLanguage
import org.belratro.app.domain.more.favourites.AthleteUseCase
import org.belratro.app.domain.more.favourites.GetSport
import org.belratro.app.domain.watch.GetOriginalDetailsScreenData
import org.belratro.app.domain.watch.GetVideo
import org.belratro.app.shared.components.fragment.webview.NativeExperienceViewModel
import org.belratro.app.utilities.extensions.withLanguage

class AllGamesViewModel(
    remoteConfigManager: RemoteConfigManager,
    analyticsManager: AnalyticsManager,
    getSupportedLanguage: GetSupportedLanguage,
    getOriginalDetailsScreenData: GetOriginalDetailsScreenData,
    getAthlete: AthleteUseCase,
    getSport: GetSport,
    getVideo: GetVideo,
    getPodcastScreenData: GetPodcastScreenData,
    getEventDetailsScreenData: GetEventDetailsScreenData,
    savedStateHandle: SavedStateHandle
) : NativeExperienceViewModel(
    remoteConfigManager,
    analyticsManager,
    getOriginalDetailsScreenData,
    getAthlete,
    getSport,
    getVideo,
    getPodcastScreenData,
    getEventDetailsScreenData
) {

    /**
     * Stored here and assigned in init, then returned by the remoteConfig and analyticsTracker
     * overrides.
     */
    private val remoteConfigManager: RemoteConfigManager

    private val analyticsManager: AnalyticsManager

    override var screenName: String? = AnalyticsScreen.ALL_GAMES.screenName

    override val analyticsTracker: AnalyticsManager
        get() = analyticsManager

    override val remoteConfig: RemoteConfigManager
        get() = remoteConfigManager

    init {
        // Must run before loadUrl below, because remoteConfig reads this field to build the
        // fallback URL.
        this.remoteConfigManager = remoteConfigManager
        this.analyticsManager = analyticsManager

        val url = savedStateHandle.get<String>("url")
        loadUrl(
            url ?: remoteConfig.allGamesUrl.withLanguage(getSupportedLanguage())
        )
    }

    /**
     * Called from init, and can be called again later to replace the page shown.
     */
    fun loadUrl(url: String) {
        // Clear first so that the same URL is emitted again
        weblinkFlow.value = ""
        weblinkFlow.value = url
    }
}
