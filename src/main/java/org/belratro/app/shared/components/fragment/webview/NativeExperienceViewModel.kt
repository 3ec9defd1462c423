/*
 * Decides whether a web link's path segments point to native content and, if so, loads that
 * content. parseWeblink checks the segments against path lists from remote config, picks the first
 * content type that matches in a fixed order, and passes the last segment as the id to that type's
 * use case. Each success is wrapped in a WebLinkResult subtype, and every failure or miss becomes
 * EmptyResult. The class also exposes loading and link state as LiveData backed by flows, plus a
 * one-shot action stream that sendReset feeds.
 */
package org.belratro.app.shared.components.fragment.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.base.BaseViewModel
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.SportEvent
import org.belratro.app.data.model.content.Video
import org.belratro.app.domain.event.GetEventDetailsScreenData
import org.belratro.app.domain.more.GetPodcastScreenData
import org.belratro.app.domain.more.favourites.AthleteUseCase
import org.belratro.app.domain.more.favourites.GetSport
import org.belratro.app.domain.watch.GetOriginalDetailsScreenData
import org.belratro.app.domain.watch.GetVideo
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

open class NativeExperienceViewModel(
    private val remoteConfigManager: RemoteConfigManager,
    private val analyticsManager: AnalyticsManager,
    private val getOriginalDetailsScreenData: GetOriginalDetailsScreenData,
    private val getAthlete: AthleteUseCase,
    private val getSport: GetSport,
    private val getVideo: GetVideo,
    private val getPodcastScreenData: GetPodcastScreenData,
    private val getEventDetailsScreenData: GetEventDetailsScreenData
) : BaseViewModel() {
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager


    override val screenName: String?
        get() = analyticsManager.screenName

    override val remoteConfig: RemoteConfigManager?
        get() = remoteConfigManager

    /**
     * Only this class can emit events; actions exposes the same stream read-only for collectors.
     */
    private val actionEvents = createEventFlow<ViewAction>()
    val actions: Flow<ViewAction> = actionEvents

    /**
     * Stands apart from loadingFlow and isLoading, so setting one does not change the other.
     */
    val loadingState = MutableLiveData(false)

    /**
     * Kept private so only this class changes the value, while observers read it through
     * isLoading.
     */
    private val loadingFlow = MutableStateFlow<Boolean>(false)
    val isLoading = loadingFlow.asLiveData()

    /**
     * Public and mutable, so outside callers can set the link; weblink mirrors every new value as
     * LiveData.
     */
    val weblinkFlow = MutableStateFlow<String>("")
    val weblink = weblinkFlow.asLiveData()

    // WebView link configuration, read from remote config on each access
    val webviewConfig
        get() = remoteConfigManager.webViewConfig

    fun sendReset() = actionEvents.emitEvent(ViewAction.Reset)

    // This will be used to check if the link is allowed and if yes, it will dispatch the correct function to retrieve data
    suspend fun parseWeblink(paths: List<String>): WebLinkResult {

        // At least one segment must appear in the allowed list, otherwise nothing is looked up.
        // Its position among the segments does not matter here.
        val hasAllowedPath = paths.intersect(webviewConfig.allowedPaths).isNotEmpty()

        if (!hasAllowedPath) {
            return WebLinkResult.EmptyResult
        }

        // Branch order decides ties: if segments match both the video and podcast lists, the video
        // branch wins. For example, ["video","123"] with "video" in videoPaths calls
        // processVideo("123"). The original-series branch needs a match in both the series and
        // original lists.
        return when {
            paths.hasMatchingPath(webviewConfig.videoPaths) -> processVideo(paths.last())

            paths.hasMatchingPath(webviewConfig.podcastPaths) -> processPodcast(paths.last())

            paths.hasMatchingPath(webviewConfig.athletePaths) -> processAthlete(paths.last())

            paths.hasMatchingPath(webviewConfig.sportPaths) -> processSport(paths.last())

            paths.hasMatchingPath(webviewConfig.sportEventPaths) -> processSportEvent(paths.last())

            paths.hasMatchingPath(webviewConfig.originalSeriesPaths) && paths.hasMatchingPath(webviewConfig.originalPaths) -> {
                processOriginalSeries(paths.last())
            }

            else -> WebLinkResult.EmptyResult
        }

    }

    /**
     * Takes the earliest segment of this list that is also in paths and requires it not to be the
     * last segment, so an id can follow it. For example, ["sport","video"] against ["video"] gives
     * index 1 == size - 1, so the result is false. Only that first common segment is checked.
     */
    fun List<String>.hasMatchingPath(paths: List<String>): Boolean {
        // Make sure that there is a path / id combination (e.g. video/123)
        val path = this.intersect(paths)

        return path.isNotEmpty() && this.indexOf(path.first()) != (this.size - 1)
    }

    private suspend fun processVideo(id: String): WebLinkResult {
        return when (val video = getVideo(id)) {
            is Result.Success -> {
                // A video with a blank url counts as not found.
                return if (video.data.url.isNotBlank()) {
                    WebLinkResult.VideoResult(video.data)
                } else {
                    WebLinkResult.EmptyResult
                }
            }

            is Result.Failure -> WebLinkResult.EmptyResult
        }
    }

    private suspend fun processPodcast(podcastId: String): WebLinkResult {
        // The podcast id is not sent to the use case. The whole list is fetched and searched here.
        return when (val podcast = getPodcastScreenData(false)) {
            is Result.Success -> {

                podcast.data.podcasts.map { it: Podcast ->
                    if (it.id == podcastId) {
                        // Non-local return: the first podcast with a matching id ends
                        // processPodcast at once.
                        return WebLinkResult.PodcastResult(it)
                    }
                }

                WebLinkResult.EmptyResult
            }

            is Result.Failure -> WebLinkResult.EmptyResult
        }
    }

    private suspend fun processSport(disciplineSlug: String): WebLinkResult {
        // The segment is a bare slug, so it is prefixed before the lookup.
        return when (val data = getSport("discipline-$disciplineSlug")) {
            is Result.Success -> {
                WebLinkResult.SportResult(data.data)
            }

            is Result.Failure -> WebLinkResult.EmptyResult
        }
    }

    private suspend fun processSportEvent(eventSlug: String): WebLinkResult {
        return when (val data = getEventDetailsScreenData(eventSlug)) {
            is Result.Success -> {
                // Only the event is kept from the screen data.
                WebLinkResult.SportEventResult(data.data.event)
            }

            is Result.Failure -> WebLinkResult.EmptyResult
        }
    }

    private suspend fun processAthlete(userId: String): WebLinkResult {
        return when (val athlete = getAthlete(userId)) {
            is Result.Success -> {
                WebLinkResult.AthleteResult(athlete.data)
            }

            is Result.Failure -> WebLinkResult.EmptyResult
        }
    }

    private suspend fun processOriginalSeries(videoId: String): WebLinkResult {
        return when (val series = getOriginalDetailsScreenData(videoId)) {
            is Result.Success -> {
                // A successful load without a series still yields EmptyResult.
                series.data.series?.let {
                    WebLinkResult.OriginalResult(
                        it.original
                    )
                } ?: run {
                    WebLinkResult.EmptyResult
                }
            }

            is Result.Failure -> WebLinkResult.EmptyResult
        }
    }

    sealed interface ViewAction {
        object Reset: ViewAction
    }

    /**
     * Each subtype carries one loaded item for the screen to show natively. EmptyResult means the
     * link is not handled natively.
     */
    sealed class WebLinkResult {
        class VideoResult(val video: Video) : WebLinkResult()
        class PodcastResult(val podcast: Podcast) : WebLinkResult()
        class AthleteResult(val athlete: Athlete) : WebLinkResult()
        class SportResult(val sport: Sport) : WebLinkResult()
        class SportEventResult(val sportEvent: SportEvent) : WebLinkResult()
        class OriginalResult(val original: Original) : WebLinkResult()

        object EmptyResult : WebLinkResult()
    }

}
