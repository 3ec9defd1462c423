package org.belratro.app.main.deeplink

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.belratro.app.base.BaseViewModel
import org.belratro.app.base.navigation.metadata.ScheduleDetailsMetadata
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Article
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.SportEvent
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.events.EventDetails
import org.belratro.app.data.model.more.PodcastListResponse
import org.belratro.app.data.model.watch.OriginalSeriesResponse
import org.belratro.app.domain.event.GetEventDetailsScreenData
import org.belratro.app.domain.more.GetArticle
import org.belratro.app.domain.more.GetPodcastScreenData
import org.belratro.app.domain.more.GetLanguageUseCase
import org.belratro.app.domain.more.GetSupportedLanguage
import org.belratro.app.domain.more.favourites.AthleteUseCase
import org.belratro.app.domain.more.favourites.GetSport
import org.belratro.app.domain.watch.GetOriginalDetailsScreenData
import org.belratro.app.domain.watch.GetVideo
import org.belratro.media.MediaManager
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.extensions.isCustomScheme
import org.belratro.app.utilities.extensions.isValidDomain

/**
 * Each instance handles exactly one deeplink, fixed at construction through the assisted
 * parameter, so a different link needs a new view model.
 */
class DeeplinkNavigatorViewModel @AssistedInject constructor(
    private val getEventDetailsScreenData: GetEventDetailsScreenData,
    private val getOriginalDetailsScreenData: GetOriginalDetailsScreenData,
    private val getAthlete: AthleteUseCase,
    private val getSport: GetSport,
    private val getVideo: GetVideo,
    private val getArticle: GetArticle,
    private val getPodcastScreenData: GetPodcastScreenData,
    private val getLanguageUseCase: GetLanguageUseCase,
    private val mediaManager: MediaManager,
    private val getSupportedLanguage: GetSupportedLanguage,
    private val remoteConfigManager: RemoteConfigManager,
    @Assisted private val deeplinkUri: String
) : BaseViewModel() {
    /**
     * Starts true so the screen shows loading before loadData has run.
     */
    private val _loading = MutableStateFlow(true)
    val loading = _loading.asLiveData()

    /**
     * Carries the single resolved target; loadData emits into it at most once per call.
     */
    private val navigationEvents = createEventFlow<DeeplinkNavigatorViewModel.Navigation>()
    val navigation: Flow<Navigation> = navigationEvents

    /**
     * Delegates to the constructor property through a property reference, so both names read the
     * same manager.
     */
    override val remoteConfig: RemoteConfigManager by ::remoteConfigManager


    /**
     * Safe to call again: it resets loading and resolves the same stored link from scratch in a
     * new coroutine.
     */
    fun loadData() {
        _loading.value = true

        viewModelScope.launch {
            // A 300 ms pause is added only when the media manager currently holds a media state.
            if (mediaManager.mediaState.value != null) {
                delay(300)
            }

            val segments = deeplinkUri.removePrefix("olympics://").split("/")

            val navigation = when (segments.firstOrNull()) {
                null -> Navigation.Unknown

                "onboarding" -> Navigation.Onboarding
                "home" -> Navigation.Home
                "all-games" -> Navigation.AllGames

                "events" -> handleEventsNavigation(segments)
                "watch" -> handleWatchNavigation(segments)
                "vod" -> handleVodNavigation(segments)
                "more" -> handleMoreNavigation(segments)
                "web" -> webNavigation(segments)

                else -> Navigation.Unknown
            }

            // A null result means a fetch failed or returned no usable data, so nothing is emitted
            // and the screen stays put.
            if (navigation != null) {
                navigationEvents.emitEvent(navigation)
            }

            // The short pause runs before loading is updated, whether or not an event was emitted.
            delay(100)

            // After a successful emit loading stays true; it turns false only when no target was
            // found.
            _loading.value = navigation != null
        }
    }

    /**
     * Expects the whole target URL, percent-encoded, as the second segment. An unencoded URL would
     * be split at its own slashes, leaving only its scheme part in segment 1. A decoding failure
     * yields Unknown rather than an exception.
     */
    private fun webNavigation(segments: List<String>): Navigation {
        val encodedUrl = segments.getOrNull(1) ?: return Navigation.Unknown
        val url = try {
            URLDecoder.decode(encodedUrl, StandardCharsets.UTF_8.name())
        } catch (e:Throwable) {
            return Navigation.Unknown
        }
        // The web page shows only the app's own sites, as for the links followed inside it.
        if (url.isCustomScheme() || !Uri.parse(url).isValidDomain(remoteConfigManager.webViewConfig.validDomains)) return Navigation.Unknown

        return Navigation.NavigateToWeb(url)
    }

    /**
     * A bare "more" yields Empty. Favourites and settings accept exactly two segments; the detail
     * sections accept two (list screen) or three (detail), and anything longer is Unknown. In this
     * section, an id with the wrong language prefix yields Empty.
     */
    private suspend fun handleMoreNavigation(segments: List<String>): Navigation? {
        return when {
            (segments.size == 1) -> Navigation.Empty
            segments[1] == "favourites" -> {
                if (segments.size == 2) {
                    Navigation.Favourites
                } else {
                    Navigation.Unknown
                }
            }
            segments[1] == "settings" -> {
                if (segments.size == 2) {
                    Navigation.Settings
                } else {
                    Navigation.Unknown
                }
            }
            segments[1] == "news" -> {
                when (segments.size) {
                    // The list screen is opened with the supported language from the use case, not
                    // with a value from the link.
                    2 -> Navigation.NavigateToNews(getSupportedLanguage())
                    3 -> {
                        val articleId = segments[2]

                        // For "more/news/en_123", languagePart gives "en", which must equal the
                        // app language ignoring case; only then is idPart "123" fetched.
                        if (!isSupportedLanguage(articleId)) return Navigation.Empty
                        articleNavigation(fetchArticle(articleId) as? Result.Success)
                    }
                    else -> Navigation.Unknown
                }

            }
            // Podcasts are not fetched by id: the whole list is loaded and searched, so an id
            // missing from the list gives null.
            segments[1] == "podcast" -> {
                val podcastId = when (segments.size) {
                    2 -> return Navigation.Podcasts
                    3 -> segments[2]
                    else -> return Navigation.Unknown
                }

                if (!isSupportedLanguage(podcastId)) return Navigation.Empty

                // Only the part after the last underscore is matched against podcast ids.
                podcastNavigation(
                    id = idPart(podcastId),
                    result = fetchPodcasts() as? Result.Success,
                )
            }
            segments[1] == "athletes" -> {
                val athleteId = when (segments.size) {
                    2 -> return Navigation.Athletes
                    3 -> segments[2]
                    else -> return Navigation.Unknown
                }

                if (!isSupportedLanguage(athleteId)) return Navigation.Empty

                // A failed fetch turns into null through the safe cast, which loadData treats as
                // no target.
                athleteNavigation(fetchAthlete(athleteId) as? Result.Success)
            }
            segments[1] == "sports" -> {
                val disciplineId = when (segments.size) {
                    2 -> return Navigation.Sports
                    3 -> segments[2]
                    else -> return Navigation.Unknown
                }

                if (!isSupportedLanguage(disciplineId)) return Navigation.Empty

                // fetchSport adds the "discipline-" prefix, so the link carries only the bare
                // discipline id.
                sportNavigation(fetchSport(disciplineId) as? Result.Success)
            }
            else -> Navigation.Unknown
        }
    }

    /**
     * Unlike the "more" section, a bare "watch" or a wrong language prefix yields Invalid here.
     * "livechannel" ignores any extra segments.
     */
    private suspend fun handleWatchNavigation(
        segments: List<String>,
    ): Navigation? {
        return when {
            (segments.size == 1) -> Navigation.Invalid
            segments[1] == "livechannel" -> Navigation.LiveChannel
            segments[1] == "original-series" -> {
                when (segments.size) {
                    2 -> Navigation.OriginalSeriesOverview
                    3 -> {
                        val articleId = segments[2]

                        if (!isSupportedLanguage(articleId)) return Navigation.Invalid

                        originalNavigation(fetchOriginal(articleId) as? Result.Success)
                    }
                    // With four segments only the video id in the last segment is checked and
                    // fetched; the series id in the third segment is not used.
                    4 -> {
                        val videoId = segments[3]

                        if (!isSupportedLanguage(videoId)) return Navigation.Invalid

                        videoNavigation(fetchVideo(videoId) as? Result.Success)
                    }
                    else -> Navigation.Unknown
                }
            }
            // Films need exactly three segments; any other count falls through to Unknown.
            segments[1] == "films" && segments.size == 3 -> {
                val videoId = segments[2]

                if (!isSupportedLanguage(videoId)) return Navigation.Invalid

                videoNavigation(fetchVideo(videoId) as? Result.Success)
            }
            else -> Navigation.Unknown
        }
    }

    /**
     * One segment opens the events list. With two or three, the second is the event id and the
     * optional third picks a tab; a wrong language prefix falls back to the events list instead of
     * failing.
     */
    private suspend fun handleEventsNavigation(
        segments: List<String>,
    ): Navigation? {
        return when (segments.size) {
            1 -> Navigation.Events
            2, 3 -> {
                val eventId = segments[1]
                if (!isSupportedLanguage(eventId)) return Navigation.Events


                // Null if the fetch fails or the details carry no event, so no navigation is
                // emitted.
                val details = (fetchEvent(eventId) as? Result.Success)?.data ?: return null
                val event = details.event ?: return null

                scheduleNavigation(segments, event)
            }
            else -> Navigation.Unknown
        }
    }

    /**
     * Needs the nested series and its original to be present; a missing level gives null.
     */
    private fun originalNavigation(result: Result.Success<OriginalSeriesResponse>?): Navigation.NavigateToOriginalDetails? {
        return result?.data?.series?.original?.let {
            Navigation.NavigateToOriginalDetails(it)
        }
    }

    /**
     * No language check here: idPart means "en_42" and "42" both fetch video "42".
     */
    private suspend fun handleVodNavigation(segments: List<String>): Navigation? {
        if (segments.size != 2) return Navigation.Unknown
        val id = segments[1]
        return videoNavigation((fetchVideo(id) as? Result.Success))
    }

    private fun videoNavigation(result: Result.Success<Video>?): Navigation.NavigateToVideoDetails? {
        return result?.data?.let { Navigation.NavigateToVideoDetails(it) }
    }

    private fun athleteNavigation(result: Result.Success<Athlete>?) =
        result?.data?.let { Navigation.NavigateToAthleteDetails(it) }

    private fun sportNavigation(result: Result.Success<Sport>?) =
        result?.data?.let { Navigation.NavigateToSportDetails(it) }

    /**
     * The first podcast whose id equals the given id wins; duplicates after it are ignored.
     */
    private fun podcastNavigation(id: String, result: Result.Success<PodcastListResponse>?): Navigation.NavigateToPodcastDetails? {
        return result?.data?.podcasts?.firstOrNull { it.id == id }?.let {
            Navigation.NavigateToPodcastDetails(it)
        }
    }

    private fun articleNavigation(result: Result.Success<Article>?) =
        result?.data?.let { Navigation.NavigateToArticleDetails(it) }

    /**
     * For "events/en_55/replays" the third segment picks REPLAYS; any unrecognised name, like an
     * absent third segment, opens OVERVIEW.
     */
    private fun scheduleNavigation(segments: List<String>, event: SportEvent): Navigation.NavigateToScheduleDetails {
        if (segments.size == 2) return Navigation.NavigateToScheduleDetails(event, ScheduleDetailsMetadata.Tab.OVERVIEW)

        return when (segments[2]) {
            "schedule" -> Navigation.NavigateToScheduleDetails(event, ScheduleDetailsMetadata.Tab.SCHEDULE)
            "info" -> Navigation.NavigateToScheduleDetails(event, ScheduleDetailsMetadata.Tab.INFO)
            "news" -> Navigation.NavigateToScheduleDetails(event, ScheduleDetailsMetadata.Tab.NEWS)
            "replays" -> Navigation.NavigateToScheduleDetails(event, ScheduleDetailsMetadata.Tab.REPLAYS)

            else -> Navigation.NavigateToScheduleDetails(event, ScheduleDetailsMetadata.Tab.OVERVIEW)
        }
    }



    /* Data fetching */
    private fun isSupportedLanguage(
        id: String
    ): Boolean {
        // An id with no underscore is compared whole, so it passes only if the entire id equals
        // the current language.
        return getLanguageUseCase().compareTo(languagePart(id = id), ignoreCase = true) == 0
    }

    private suspend fun fetchEvent(id: String): Result<EventDetails> {
        return getEventDetailsScreenData(id = idPart(id))
    }

    private suspend fun fetchOriginal(id: String): Result<OriginalSeriesResponse> {
        return getOriginalDetailsScreenData(id = idPart(id))
    }

    private suspend fun fetchVideo(id: String): Result<Video> {
        return getVideo(id = idPart(id))
    }

    private suspend fun fetchArticle(id: String): Result<Article> {
        return getArticle(id = idPart(id))
    }

    private suspend fun fetchPodcasts(): Result<PodcastListResponse> {
        return getPodcastScreenData(false)
    }

    private suspend fun fetchAthlete(id: String): Result<Athlete> {
        return getAthlete(id = idPart(id))
    }

    private suspend fun fetchSport(disciplineId: String): Result<Sport> {
        // For example "en_swm" is fetched as "discipline-swm".
        return getSport(id = "discipline-" + idPart(disciplineId))
    }

    // Some content uses languageId_contentId, this will take the last part
    private fun idPart(id: String) = id.split("_").last()

    // Some content uses languageId_contentId, this will return the first languageId part
    private fun languagePart(id: String) = id.split("_").first()

    /**
     * Objects are targets that need no loaded content; data classes carry the fetched item or the
     * parameter the destination needs.
     */
    sealed class Navigation {
        object Unknown: Navigation()
        object Onboarding: Navigation()
        object Invalid: Navigation()
        object Events: Navigation()
        object Empty: Navigation()
        object Home: Navigation()
        object Favourites: Navigation()
        object LiveChannel: Navigation()

        object OriginalSeriesOverview: Navigation()
        object AllGames: Navigation()
        object Podcasts: Navigation()
        object Athletes: Navigation()
        object Sports: Navigation()
        object Settings: Navigation()

        data class NavigateToNews(val language: String) : Navigation()
        data class NavigateToLiveStreamDetails(val liveStream: LiveStream) : Navigation()
        data class NavigateToWeb(val url: String) : Navigation()
        data class NavigateToArticleDetails(val article: Article) : Navigation()
        data class NavigateToOriginalDetails(val original: Original) : Navigation()
        data class NavigateToScheduleDetails(val event: SportEvent, val initialTab: ScheduleDetailsMetadata.Tab) : Navigation()
        data class NavigateToVideoDetails(val video: Video): Navigation()
        data class NavigateToPodcastDetails(val podcast: Podcast): Navigation()
        data class NavigateToAthleteDetails(val athlete: Athlete): Navigation()
        data class NavigateToSportDetails(val sport: Sport): Navigation()
    }

    /**
     * Ignores the requested class and always builds this view model, so the unchecked cast holds
     * only when it is requested as this type or a supertype.
     */
    internal class ViewModelFactory(
        private val assistedFactory: AssistedFactory,
        private val deeplinkUri: String
    ) : ViewModelProvider.Factory {
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return assistedFactory.create(deeplinkUri = deeplinkUri) as T
        }
    }

    /**
     * Dagger generates the implementation, taking the injected use cases from the graph and the
     * deeplink string from the caller.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(deeplinkUri: String): DeeplinkNavigatorViewModel
    }

    companion object {
        /**
         * Used where a ViewModelProvider.Factory is needed, pairing the assisted factory with the
         * link to resolve.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            deeplinkUri: String
        ): ViewModelProvider.Factory {
            return ViewModelFactory(assistedFactory, deeplinkUri)
        }
    }
}
