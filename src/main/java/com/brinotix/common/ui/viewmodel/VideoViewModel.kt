/*
 * Drives one video player screen: it picks a player controller, loads the stream, watches the
 * player and turns what it reports into a single VideoPlayerViewState. The init block takes the
 * player held by the PiP controller if there is one, otherwise a new one from the provider, then
 * stores the analytics map and the next video. When the UI first collects uiState, onStart checks
 * the player choice again, starts the observers and loads the item; when collection ends with no
 * error on screen, the player goes to picture-in-picture. Every observer writes through
 * updateState, and analytics events are read from the injected map and filled with live player
 * values.
 */
package com.brinotix.common.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.android.app.entity.AnalyticsEvent2
import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.IntegrationEntity
import com.android.app.entity.LanguageEntity
import com.android.app.entity.TemplateType
import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.AnalyticsEventType as VideoEvent
import com.android.app.entity.gigya.FallbackDatePattern
import com.android.app.repository.TokenRetrievalException
import com.android.app.resolver.DateTimeHelper
import com.android.app.usecase.GetConfigStringUseCase
import com.android.app.usecase.ObserveUserUseCase2
import com.android.app.usecase.SaveNotificationUseCase
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.translations.TranslationsDelegate
import com.android.coreui.translations.TranslationsProvider
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.StreamUrlUseCase
import com.android.media.PlayerController
import com.android.media.PlayerErrorState
import com.android.media.analytics.NpawAppParameters
import com.android.media.model.MediaState
import com.android.media.subtitle.Track
import com.android.media.subtitle.TrackGroup2
import com.android.media.viewmodel.AvailabilityState
import com.android.media.viewmodel.NextVideoItem
import com.android.media.viewmodel.NextVideoViewState
import com.android.media.viewmodel.PlayerViewModel
import com.android.media.viewmodel.TrackSelectorViewState
import com.android.media.viewmodel.VideoItem
import com.android.media.viewmodel.VideoPlayerViewState
import com.brinotix.common.framework.manager.ActivityTracker
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.ui.navigation.DeepLinkRegistry
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.utils.PipController
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

/**
 * Built through the assisted factory: the caller passes the video item, the next video, the
 * analytics map and the feed URL, and Hilt supplies the other dependencies.
 */
@HiltViewModel(assistedFactory = VideoViewModel.VideoViewModelFactory::class)
class VideoViewModel @AssistedInject constructor(
    @Assisted private val videoItem: VideoItem,
    @Assisted private val nextVideo: NextVideoItem?,
    @Assisted analytics: Map<String, AnalyticsEvent4>,
    @Assisted feedUrl: String?,
    internal val tokenizeVideoUrl: StreamUrlUseCase,
    private val pictureInPictureManager: PipController,
    private val mediaManagerProvider: Provider<PlayerController>,
    private val getUserUseCase: ObserveUserUseCase2,
    private val getVersionUseCase: GetConfigStringUseCase,
    private val rootNavigator: RootNavigator,
    private val getConfigModel: GetConfigModelUseCase,
    private val externalNavigator: ExternalNavigator,
    private val currentActivityProvider: ActivityTracker,
    private val analyticsManager: AnalyticsManager,
    private val dateResolver: DateTimeHelper,
    private val trackAirshipEvent: SaveNotificationUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), PlayerViewModel {

    internal var countdownSeconds = 0
    /**
     * This and currentVideoItem are set only by initialize when the item has a stream URL;
     * otherwise they stay null.
     */
    private var currentNextVideo: NextVideoItem? = null
    private var currentVideoItem: VideoItem? = null
    /**
     * Stays null when initialize returns early, and then sendAnalyticsAction sends nothing.
     */
    private var analyticsMap: Map<String, AnalyticsEvent4>? = null
    /**
     * Holds the next-video countdown; it is cancelled before a new countdown starts and by
     * showControls and toggleFullscreen.
     */
    private var progressJob: Job? = null
    /**
     * Parent of every observer that observePlayer launches, so one cancel stops them all; it is a
     * child of the viewModelScope job and ends with the view model.
     */
    private var playerObserverJob: Job? = null
    /**
     * Reported as the fullscreen_activated analytics property; set by setActivated and reset to
     * false in initialize.
     */
    private var fullscreenActivated = false
    private var loadingStarted = false

    /**
     * True when _mediaManager came from the PiP controller; loadVideo then neither sets a token
     * provider nor starts a load, so the player keeps its current playback.
     */
    private var usingPipManager: Boolean = false
    /**
     * Has no initializer, so the init block must assign it; observePlayer may swap it later.
     */
    private var _mediaManager: PlayerController

    /**
     * Decoded from saved state, with a custom nav type so the LinkModel argument can be read.
     */
    private val videoRoute: Routes.Video =
        savedStateHandle.toRoute<Routes.Video>(typeMap = mapOf(DeepLinkRegistry.linkModelType()))

    internal val _uiState = MutableStateFlow(VideoPlayerViewState())

    // Starts observing the player on first subscription; hands the player over when collection ends without an error.
    private val uiStateFlow =
        _uiState
            .onStart {
                // Runs before observePlayer reads getCurrentMediaManager, so the player choice
                // reflects the controller's state after this call.
                pictureInPictureManager.clearIfDifferent(videoItem)
                observePlayer()
                // Loading comes after observePlayer so the player flows are already collected when
                // playback starts.
                loadVideo(videoItem)
            }
            .onCompletion {
                // Any availability error (geo, ended, generic, upcoming) keeps the player out of
                // picture-in-picture.
                if (_uiState.value.videoErrorMessage == null) {
                    pictureInPictureManager.enterPip(player, videoItem, feedUrl)
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(100), _uiState.value)

    private val linkModel: LinkModel = videoRoute.linkModel

    private val translationsProperties: TranslationsDelegate = createTranslations(
        getConfigModel
    )

    internal val translations: TranslationsProvider by translationsProperties

    private val playerName = "Exoplayer"
    /**
     * The first VideoContentPlaying event fires 15 s after startHeartbeat, then one every 15 s.
     */
    private var heartbeatIntervalMs = 15_000L
    private var timerJob: Job? = null

    @AssistedFactory
    interface VideoViewModelFactory : PlayerViewModel.Factory {
        override fun create(
            videoItem: VideoItem,
            nextVideo: NextVideoItem?,
            analytics: Map<String, AnalyticsEvent4>,
            feedUrl: String?
        ): VideoViewModel
    }

    /**
     * Must assign _mediaManager before anything reads player.
     */
    init {
        val mediaManagerPiP = pictureInPictureManager.getCurrentMediaManager()
        if (mediaManagerPiP != null) {
            usingPipManager = true
            _mediaManager = mediaManagerPiP
        } else {
            _mediaManager = mediaManagerProvider.get()
            usingPipManager = false
        }
        initialize(
            videoItem,
            nextVideo,
            analytics
        )
    }

    /**
     * The cast throws for anything but an Epg item; the only caller reaches it after isUpcoming
     * has confirmed Epg.
     */
    private fun createEpgItem(item: VideoItem, language: LanguageEntity): AvailabilityState.LiveNotStartedYet {
        item as VideoItem.Epg
        val (formattedDate, formattedTime) = formatDatePairForLanguage(
            dateResolver,
            item.startDate,
            language
        )
        return AvailabilityState.LiveNotStartedYet(
            formattedDate,
            formattedTime
        )
    }

    /**
     * Looks up the event config by the action's serialized name; if the key is missing, nothing is
     * stored. Config properties are first resolved to live values, then overridden; an override
     * whose key is absent from the config is dropped.
     */
    private fun sendAnalyticsAction(
        actionId: VideoEvent,
        additionalProperties: Map<String, Any> = emptyMap()
    ) {
        val analyticsEvent = analyticsMap?.get(actionId.serializedName)

        analyticsEvent?.let {
            val resolvedProps = resolveAnalyticsProperties(it.properties)
            val finalProps = mergeProperties(resolvedProps, additionalProperties)

            analyticsManager.storeEvent(
                AnalyticsEvent4.VideoEvent(
                    it.name,
                    finalProps
                )
            )
        }
    }

    /**
     * The tick receives the remaining seconds: each nonzero value updates the overlay with the
     * next title and seconds, and zero runs the next-video action.
     */
    private fun startCountdown() {
        progressJob?.cancel()
        progressJob = viewModelScope.launch {
            startCountdown(
                seconds = 5,
                tick = { remainingSeconds ->
                    if (remainingSeconds == 0) {
                        handleNextVideoAction()
                    } else {
                        updateState(
                            nextVideo = NextVideoViewState(
                                title = currentNextVideo?.title ?: "",
                                playingInSeconds = remainingSeconds
                            )
                        )
                    }
                }
            )
        }
    }

    private fun loadVideo(videoItem: VideoItem) {
        // A null or empty stream URL becomes null here and leads to the fallback branch.
        val url = videoItem.streamUrl.takeIf { it.orEmpty().isNotEmpty() }
        url?.let {
            updateState(isLive = videoItem is VideoItem.Epg)
            if (!usingPipManager) {
                // The provider suspends on the first tokenized URL; on TokenRetrievalException it
                // sets the translated error and returns an empty token.
                player.setTokenProvider {
                    try {
                        tokenizeVideoUrl.tokenizedUrlFlow(
                            videoUrl = videoItem.metadata.contentUrl,
                            streamUrl = it,
                            serviceId = videoItem.serviceId,
                            trackingId = videoItem.trackingId
                        ).first()
                    } catch (e: TokenRetrievalException) {
                        // Written directly rather than through updateState, which only copies
                        // tokenizerError forward and never takes a new one.
                        _uiState.value = _uiState.value.copy(
                            tokenizerError = translations.get("video_player_error")
                        )
                        ""
                    }
                }

                // Sends the start event and starts the heartbeat (which also sets play-when-ready)
                // before the load runs on the IO dispatcher.
                viewModelScope.launch {
                    sendAnalyticsAction(VideoEvent.VideoContentStarted)
                    startHeartbeat()
                    withContext(Dispatchers.IO, VideoLoadLambda(this@VideoViewModel, videoItem, it))
                }
            }
        } ?: run {
            // Uses the constructor item, which is the same object that onStart passes in.
            loadPlaybackState(this.videoItem)
        }
    }

    private fun handleNextVideoAction() {
        // A REFRESH template only raises reload; the next updateState call writes reload back to
        // false.
        if (currentNextVideo?.template == AirshipAction.REFRESH.value) {
            _uiState.value = _uiState.value.copy(reload = true)
        } else {
            updateState(nextVideo = null)
            // Opens the video player template with the next item's feed URL, or an empty string if
            // there is no next item.
            rootNavigator.navigateToLink(
                LinkModel(TemplateType.VIDEOPLAYER.value, currentNextVideo?.feedUrl ?: "")
            )
        }
    }


    /**
     * Formats with Locale.ROOT so the decimal separator is always a dot that toFloat can parse,
     * e.g. 12.3456 with 2 decimals gives "12.35" and 12.35f; any exception yields 0f.
     */
    private fun adjustFloat(value: Float, maxDecimals: Int): Float =
        try {
            String.format(
                Locale.ROOT,
                "%." + maxDecimals + "f",
                value
            ).toFloat()
        } catch (e: Exception) {
            0f
        }


    private fun observePlayer() {

        val mediaManagerPiP = pictureInPictureManager.getCurrentMediaManager()

        // Takes the PiP player if one exists; if the view model had been on the PiP player and
        // none is left, it gets a new one from the provider; otherwise the current player stays.
        if (mediaManagerPiP != null) {
            usingPipManager = true
            _mediaManager = mediaManagerPiP
        } else if (usingPipManager) {
            _mediaManager = mediaManagerProvider.get()
            usingPipManager = false
        }

        // Cancels observers from an earlier call so that each flow has only one collector.
        playerObserverJob?.cancel()
        val observerJob = Job(viewModelScope.coroutineContext[Job])
        playerObserverJob = observerJob
        val observerScope = viewModelScope + observerJob

        observerScope.launch {
            // Suspends until the first non-null value that ProgressThresholdLambda accepts, so the
            // VideoCompleted notification is saved at most once per observer run.
            player.observeVolume().filterNotNull().first(ProgressThresholdLambda())

            trackAirshipEvent.saveNotification(AnalyticsEvent2.VideoCompleted)
        }

        observerScope.launch {

            val user = getUserUseCase.observeUser(false)
            val userId = user.uid
            val version = getVersionUseCase.getConfigString()

            updateState(
                userId = userId,
                releaseVersion = version
            )

            val integration = getConfigModel.fetchConfigModel(false).entity
                .findIntegration(IntegrationEntity.Service.YouboraService.id)
            // NPAW analytics start only when the Youbora integration is enabled and an activity is
            // currently tracked.
            if (integration?.enabled != true) return@launch

            val activity = currentActivityProvider.getCurrentActivity() ?: return@launch

            player.startAnalytics(
                activity = activity,
                npawAppParameters = NpawAppParameters(
                    userName = user.uid,
                    appReleaseVersion = getVersionUseCase.getConfigString()
                )
            )
        }

        player.tracks.filterNotNull()
            .onEach { tracks ->
                val typeGroups = tracks.groupBy { it.label }.map {
                    val trackGroupName = it.key
                    val trackGroups =
                        if (trackGroupName == "Subtitle") listOf(Track.none) + it.value else it.value
                    TrackGroup2(trackGroupName, trackGroups)
                }

                updateState(
                    tracks = typeGroups,
                    selectedTracks = tracks.filter { it.selected }.associateBy { it.label }
                )
            }.launchIn(observerScope)


        player.playerError.onEach {
            if (it != null) {
                // Only a FatalError shows the generic error with the thumbnail; other errors leave
                // the state alone, and null clears the error.
                if (it is PlayerErrorState.FatalError) {
                    updateState(
                        thumbnailUrl = getVideoItem().thumbnailUrl,
                        errorMessage = AvailabilityState.Generic
                    )
                }
            } else {
                updateState(errorMessage = null)
            }
        }.launchIn(observerScope)

        // Recomputes on every emission from either flow; the first flow's value is ignored and
        // serves only as a trigger.
        combine(
            ProgressFlow(player.observeVolume().filterNotNull()),
            player.observeMediaItem()
        ) { _, mediaState ->
            mediaState ?: return@combine
            val playbackState = mediaState.playbackMode ?: return@combine
            // Skips states that belong to media other than the current item, matched by metadata
            // slug.
            if (mediaState.mediaMetadata.id != currentVideoItem?.metadata?.slug) return@combine

            if (playbackState is MediaState.PlaybackMode.NotPlaying && playbackState.isFinished) {
                sendAnalyticsAction(VideoEvent.VideoContentCompleted)
                if (getNextVideo() != null) {
                    startCountdown()
                }
            }
        }.launchIn(observerScope)
    }

    /**
     * With no stream URL it shows an availability state and leaves the analytics map and the
     * current items null.
     */
    private fun initialize(
        videoItem: VideoItem,
        nextVideo: NextVideoItem?,
        analytics: Map<String, AnalyticsEvent4>
    ) {
        videoItem.streamUrl ?: run {
            loadPlaybackState(videoItem)
            return
        }
        analyticsMap = analytics
        currentNextVideo = nextVideo
        currentVideoItem = videoItem

        updateState(nextVideo = null)

        fullscreenActivated = false
        loadingStarted = false
    }

    /**
     * Stops the player, reads the language for date formatting, and picks the availability message
     * shown instead of playback.
     */
    private fun loadPlaybackState(videoItem: VideoItem) {
        viewModelScope.launch {
            player.stop()
            val language = getConfigModel.fetchConfigModel().language

            // A scheduled (Epg) item whose start is still in the future is shown with its formatted date
            // and time; all other Epg items end in the final
            // branch as Expired.
            val isUpcoming =
                videoItem is VideoItem.Epg && dateResolver.isInFuture(
                    videoItem.startDate,
                    FallbackDatePattern.FallbackIsoDateTimeFormat
                )
            val thumbnail = videoItem.thumbnailUrl
            // Examples: a future Epg gives LiveNotStartedYet; a Vod marked GeoRestricted gives
            // GeoRestricted; a Vod with any other error type also falls through to LiveEnded; any
            // other item type gives Generic.
            val availability = if (isUpcoming) {
                createEpgItem(videoItem, language)
            } else if (videoItem is VideoItem.Vod &&
                videoItem.errorType == AvailabilityState.GeoRestricted
            ) {
                AvailabilityState.GeoRestricted
            } else if (videoItem !is VideoItem.Epg && videoItem !is VideoItem.Vod) {
                AvailabilityState.Generic
            } else {
                AvailabilityState.LiveEnded
            }

            updateState(
                thumbnailUrl = thumbnail,
                errorMessage = availability
            )
        }
    }

    /**
     * Replaces any running heartbeat; the loop ends when the job is cancelled, at the delay or at
     * the isActive check after each send.
     */
    private fun startHeartbeat() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            delay(heartbeatIntervalMs)
            while (true) {
                sendAnalyticsAction(VideoEvent.VideoContentPlaying)
                if (!isActive) return@launch
                delay(heartbeatIntervalMs)
            }
        }

        // Starting the heartbeat also starts playback, just as stopHeartbeat pauses it.
        player.setPlayWhenReady(true)
    }

    private fun stopHeartbeat() {
        timerJob?.cancel()
        timerJob = null
        player.setPlayWhenReady(false)
    }

    // Rebuilds the whole view state, keeping the current value for every argument not given.
    private fun updateState(
        title: String = _uiState.value.title,
        youboraAccountCode: String = _uiState.value.youboraAccountCode,
        userId: String? = _uiState.value.userId,
        releaseVersion: String = _uiState.value.releaseVersion,
        isLive: Boolean = _uiState.value.isLive,
        showTrackSelector: Boolean = _uiState.value.trackSelector.show,
        tracks: List<TrackGroup2>? = _uiState.value.trackSelector.tracks,
        selectedTracks: Map<String, Track>? = _uiState.value.trackSelector.selectedTracks,
        nextVideo: NextVideoViewState? = _uiState.value.nextVideo,
        thumbnailUrl: ConfigurableImageUrl? = _uiState.value.videoThumbnail,
        errorMessage: AvailabilityState? = _uiState.value.videoErrorMessage,
    ) {
        // Builds a new state instead of copying, so reload always resets to false, tokenizerError
        // carries over, and a null userId, tracks or selection become empty.
        _uiState.value = VideoPlayerViewState(
            title = title,
            youboraAccountCode = youboraAccountCode,
            userId = userId.orEmpty(),
            releaseVersion = releaseVersion,
            isLive = isLive,
            trackSelector = TrackSelectorViewState(
                show = showTrackSelector,
                tracks = tracks.orEmpty(),
                selectedTracks = selectedTracks.orEmpty()
            ),
            reload = false,
            tokenizerError = _uiState.value.tokenizerError,
            nextVideo = nextVideo,
            videoThumbnail = thumbnailUrl,
            videoErrorMessage = errorMessage,
        )
    }

    /**
     * Only keys already in base can change, e.g. base {a:1, b:2} with overrides {b:3, c:4} gives
     * {a:1, b:3}.
     */
    private fun mergeProperties(
        base: Map<String, Any>,
        overrides: Map<String, Any>
    ): Map<String, Any> {
        return base.toMutableMap().apply {
            // Replace keys that exist in overrides
            replaceAll { key, value -> overrides[key] ?: value }
        }
    }

    private fun resolveAnalyticsProperties(properties: Map<String, Any>): Map<String, Any> {
        return properties.toMutableMap().apply {
            replaceAll { key, value ->
                resolveAnalyticsValue(key, value)
            }
        }
    }

    /**
     * Known keys are replaced with current values from the player, route or state; any other key
     * keeps its configured value.
     */
    private fun resolveAnalyticsValue(key: String, value: Any): Any {
        return when (key) {
            "fullscreen_activated" -> fullscreenActivated

            "minimisescreen_activated" -> false

            "video_player" -> playerName

            "is_reg_wall_video" -> {
                val metadata = currentVideoItem?.metadata
                metadata?.isExclusive == true
            }

            "is_reg_wall_signup" -> {
                // True when this screen was opened through the REGWALL video player template.
                linkModel.template == TemplateType.REGWALL_VIDEOPLAYER.value
            }

            "subtitle_language" -> {
                // The name of the selected Subtitle track, or Track.none's name if no subtitle is
                // selected.
                val selectedTrack = _uiState.value.trackSelector.selectedTracks?.get("Subtitle")
                selectedTrack?.name ?: Track.none.name
            }

            "watch_time" -> {
                player.observeSeconds().value ?: 0
            }

            "video_progress" -> {
                // The current observeVolume value times 100, rounded to two decimals, or 0f when
                // there is no value.
                val sec = player.observeVolume().value
                sec?.let {
                    adjustFloat(
                        value = (sec * 100), maxDecimals = 2
                    )
                } ?: 0f
            }

            "chromecast_activated" -> {
                val mediaState = player.observeMediaItem().value
                // True only for a connected active cast.
                mediaState?.castingMode is MediaState.CastingMode.ActiveCast.Connected
            }

            else -> value
        }
    }

    override fun setActivated(activated: Boolean) {
        fullscreenActivated = activated
    }

    /**
     * Track.none becomes null for the player.
     */
    override fun selectSubtitleTrack(group: String, track: Track) {
        updateState(showTrackSelector = false)
        player.selectTrack(if (track == Track.none) null else track)
    }

    /**
     * Opens the current item's content URL through the external navigator, and does nothing if
     * initialize returned early.
     */
    override fun pause() {
        currentVideoItem?.let {
            externalNavigator.openUrl(
                url = it.metadata.contentUrl
            )
        }
    }

    /**
     * true sends Play and Resumed; false sends Paused with non_interaction "0", which only takes
     * effect if the config already has that key.
     */
    override fun onPlayClicked(playClicked: Boolean) {
        if (playClicked) {
            sendAnalyticsAction(VideoEvent.VideoContentPlay)
            sendAnalyticsAction(VideoEvent.VideoContentResumed)
        } else {
            sendAnalyticsAction(
                VideoEvent.VideoContentPaused,
                mapOf("non_interaction" to "0")
            )
        }
    }

    /**
     * Same events as onPlayClicked, and it also starts or stops the heartbeat and playback.
     */
    override fun onPauseClicked(playClicked: Boolean) {
        onPlayClicked(playClicked)
        if (playClicked) startHeartbeat() else stopHeartbeat()
    }

    /**
     * Sends Skipped and then Paused with non_interaction "1", then stops the heartbeat and sets
     * play-when-ready to false.
     */
    override fun play() {
        sendAnalyticsAction(VideoEvent.VideoContentSkipped)
        sendAnalyticsAction(
            VideoEvent.VideoContentPaused,
            mapOf("non_interaction" to "1")
        )

        stopHeartbeat()
    }

    /**
     * Returns the shared flow, so collecting it triggers onStart and its loading.
     */
    override val uiState: StateFlow<VideoPlayerViewState> get() = uiStateFlow

    override fun release() {
        player.release()
    }

    override fun stop() {
        updateState(showTrackSelector = true)
    }

    fun getNextVideo(): NextVideoItem? {
        // Returns the constructor argument, not currentNextVideo.
        return nextVideo
    }

    fun getVideoItem(): VideoItem {
        return videoItem
    }


    /**
     * Reads _mediaManager on every access, so callers see the swaps made in observePlayer.
     */
    override val player: PlayerController get() = _mediaManager

    fun isUsingPipManager(): Boolean {
        return usingPipManager
    }

    /**
     * Changes only the flag; _mediaManager stays the same.
     */
    fun setUsingPipManager(value: Boolean) {
        usingPipManager = value
    }

    override fun onBackPressed() {
        rootNavigator.navigateBack()
    }

    /**
     * Stops the countdown and removes the next-video overlay.
     */
    override fun showControls() {
        progressJob?.cancel()
        progressJob = null
        updateState(nextVideo = null)
    }

    override fun hideControls() {
        updateState(showTrackSelector = false)
    }

    /**
     * Cancels the countdown and runs the next-video action at once, without waiting for zero.
     */
    override fun toggleFullscreen() {
        progressJob?.cancel()
        progressJob = null
        handleNextVideoAction()
    }
}
