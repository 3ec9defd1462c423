/*
 * Exposes one media player's state to a screen as LiveData and turns user actions into player
 * calls, one-shot UI events and analytics. Almost every exposed value is built from flows of a
 * single MediaPlayerManager, got by casting the injected MediaManager. Whether the controls are
 * visible lives in a private MutableStateFlow. Touch events, a 3000 ms auto-hide coroutine and the
 * playing flow write to it, and it feeds showPlayerControls. The action methods gate on the
 * current values of other LiveData, which read null until observed, so a null gate that must equal
 * true or false fails. A pinned flag makes the next released-touch event keep the controls instead
 * of hiding them.
 */
package org.belratro.media.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.events.ListenPodcastOpen
import org.belratro.app.analytics.events.ListenPodcastPlay
import org.belratro.app.analytics.events.ListenPodcastView
import org.belratro.app.analytics.events.SubtitleSelected
import org.belratro.app.analytics.events.WatchTvOpen
import org.belratro.app.analytics.events.WatchTvPlay
import org.belratro.app.analytics.events.WatchTvSeek
import org.belratro.app.analytics.events.WatchTvView
import org.belratro.app.base.BaseViewModel
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.domain.onboarding.authentication.IsUserAuthenticatedUseCase
import org.belratro.media.MediaManager
import org.belratro.media.MediaPlayerManager
import org.belratro.media.model.MediaState
import org.belratro.media.subtitle.SubtitleTrack
import org.belratro.app.utilities.helpers.combine
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.emitEvent

/**
 * The mediaManager argument must really be a MediaPlayerManager, because the cast below runs
 * during construction and throws ClassCastException otherwise.
 */
internal class MediaViewModel(
    mediaManager: MediaManager,
    private val isUserAuthenticated: IsUserAuthenticatedUseCase,
    analyticsManager: AnalyticsManager,
    remoteConfigManager: RemoteConfigManager
) : BaseViewModel() {

    /**
     * One-shot events for the screen; OpenSubtitlePicker carries the cached tracks and the id the
     * picker should mark as chosen.
     */
    sealed class UiEvent {
        object DismissEvent : UiEvent()
        data class UpNextRooflineSelected(val tag: String, val url: String) : UiEvent()
        data class OpenSubtitlePicker(
            val subtitleTracks: List<SubtitleTrack>,
            val selectedSubtitleTrackId: String
        ) : UiEvent()
    }

    /**
     * events is the writable flow passed to emitEvent; eventFlow exposes the same object typed as
     * a read-only Flow.
     */
    val events = createEventFlow<UiEvent>()
    val eventFlow: Flow<UiEvent> = events

    override val analyticsTracker: AnalyticsManager = analyticsManager
    override val remoteConfig: RemoteConfigManager = remoteConfigManager
    override val loggedIn: Boolean get() = isUserAuthenticated()
    /**
     * Computed on each read from the current metadata: the analytics page type for Video or
     * LiveStream, otherwise an empty string, including when there is no media state; assignments
     * are discarded.
     */
    override var referrer: String? get() = when (val metadata = mediaPlayerManager.mediaState.value?.metadata) {
        is MediaMetadata.Video -> metadata.analyticsData.pageType
        is MediaMetadata.LiveStream -> metadata.analyticsData.pageType
        else -> ""
    }
        set(_) {}

    /**
     * Later property initializers depend on this cast having run; the referrer getter above only
     * reads it when called.
     */
    private val mediaPlayerManager = mediaManager as MediaPlayerManager
    val playbackState = PlaybackInfoFlow(mediaPlayerManager.mediaState)
        .distinctUntilChanged().asLiveData()
    val isLoading = mediaPlayerManager.loading().asLiveData()
    val hasMediaState = PlayableFlowMapper(mediaPlayerManager.mediaState).asLiveData()
    val playbackProgress = mediaPlayerManager.progress()

    /**
     * Besides feeding the UI, this value is read directly as a gate by several actions and is fed
     * back into showPlayerControls through asFlow.
     */
    val isPlayerReady = combine(
        mediaPlayerManager.playing(),
        playbackProgress,
        mediaPlayerManager.playbackMetadata().metadataFlow(),
        UpNextVisibility()
    ).distinctUntilChanged().asLiveData()

    private val controlsVisible = MutableStateFlow(false)
    /**
     * Re-evaluated whenever any of the six sources emits. As a side effect it writes the manager's
     * paused flag, which isPaused observes.
     */
    val showPlayerControls = mediaPlayerManager.playing().combine(
        mediaPlayerManager.isMediaReady(),
        controlsVisible,
        isPlayerReady.asFlow(),
        mediaPlayerManager.mediaState,
        mediaPlayerManager.player().playbackStateFlow()
    ) { playing, mediaReady, visible, playerReady, mediaState, playbackState ->
        shouldShowControls(
            playing = playing,
            mediaReady = mediaReady,
            visible = visible,
            playerReady = playerReady,
            mediaState = mediaState,
            playbackState = playbackState
        ).also {
            // Podcasts never report the paused state while controls are shown
            mediaPlayerManager.paused().value =
                (it && mediaState?.metadata !is MediaMetadata.Podcast)
        }
    }.distinctUntilChanged().asLiveData()

    val isPaused = mediaPlayerManager.paused().asLiveData()

    val isPlayingLive = combine(
        mediaPlayerManager.playingLive(),
        mediaPlayerManager.isMediaReady(),
        ThumbnailVisibility()
    ).asLiveData()

    val playerErrorMessage = ThumbnailUrlFlowMapper(mediaPlayerManager.mediaState).asLiveData()
    /**
     * isPlayerReady is read at emission time rather than combined, so a change in isPlayerReady
     * alone does not re-emit; a null value counts as not ready.
     */
    val showErrorState = combine(
        mediaPlayerManager.playing(),
        mediaPlayerManager.isMediaReady()
    ) { playing, mediaReady ->
        playing && mediaReady && isPlayerReady.value != true
    }.asLiveData()

    val title = TitleFlowMapper(mediaPlayerManager.playbackMetadata().metadataFlow()).asLiveData()
    val subtitle = TitleFlow(mediaPlayerManager.playbackMetadata().metadataFlow()).asLiveData()
    val imageUrl = ThumbnailFlow(mediaPlayerManager.playbackMetadata().metadataFlow()).asLiveData()
    val currentPosition = IndexFlow(mediaPlayerManager.playbackMetadata().positionFlow())
        .distinctUntilChanged().asLiveData()
    /**
     * Left as a Flow rather than LiveData, unlike the neighbouring values.
     */
    val progressFlow: Flow<Float> = ProgressFlow(mediaPlayerManager.playbackMetadata().positionFlow())
    val duration = MediaTypeLabelFlow(mediaPlayerManager.playbackMetadata().metadataFlow()).asLiveData()
    val mediaStatusText = CaptionTextFlow(mediaPlayerManager.mediaState).asLiveData()
    val isAdPlaying = combine(
        mediaPlayerManager.mediaState,
        mediaPlayerManager.playing(),
        CastDeviceNameVisibility()
    ).asLiveData()
    val isMediaLoaded = IsLiveStreamFlow(mediaPlayerManager.mediaState).asLiveData()
    val isMediaEnded = IsNotLiveStreamFlow(mediaPlayerManager.mediaState).asLiveData()
    /**
     * Receives this view model as well as the position flow.
     */
    val currentTime = TimeTextFlow(mediaPlayerManager.currentPosition(), this).distinctUntilChanged().asLiveData()
    val totalTime = FormattedTimeFlow(mediaPlayerManager.durationFlow()).asLiveData()
    val hasNextMedia = IsPodcastFlow(mediaPlayerManager.mediaState).asLiveData()
    val seekPosition = HasDurationFlow(mediaPlayerManager.currentPosition())
        .distinctUntilChanged().asLiveData()

    val seekable = combine(
        mediaPlayerManager.durationFlow(),
        mediaPlayerManager.currentPosition(),
        SeekForwardEnabledCheck()
    ).distinctUntilChanged().asLiveData()

    val isMuted = mediaPlayerManager.muted().asLiveData()
    /**
     * Maps a null seekable value to false, so restartPlayback can test for false and also accept
     * seekable not yet having a value.
     */
    val seekableMapped = seekable.map { it == true }

    /**
     * The pending auto-hide coroutine, replaced on each show and cancelled on hide or when
     * playback stops.
     */
    private var playerJob: Job? = null
    private var controlsPinned = false
    /**
     * Latest list from the manager, cached so the picker and selection methods can read it
     * synchronously.
     */
    private var subtitleTracks: List<SubtitleTrack> = emptyList()
    val hasSubtitles = HasItemsFlow(mediaPlayerManager.subtitleTracks()).asLiveData()

    /**
     * All collectors run in viewModelScope and stop when the view model is cleared.
     */
    init {
        mediaPlayerManager.playerTouched()
            .onEach { state -> onPlayerTouched(state) }
            .launchIn(viewModelScope)

        mediaPlayerManager.playing()
            .onEach { playing ->
                if (!playing) {
                    // Cancelling first keeps a pending timer from writing after the controls are
                    // already hidden because playback stopped.
                    playerJob?.cancel()
                    controlsVisible.value = false
                }
            }.launchIn(viewModelScope)

        mediaPlayerManager.subtitleTracks()
            .onEach { tracks -> subtitleTracks = tracks }
            .launchIn(viewModelScope)

        mediaPlayerManager.mediaEvents().captionEvents().onEach(::logMediaEvent).launchIn(viewModelScope)
    }

    /**
     * Only a TextCaption.Selected source is tracked; every other caption source is ignored.
     */
    private fun logMediaEvent(captionSource: MediaState.CaptionSource) {
        when (captionSource) {
            is MediaState.CaptionSource.TextCaption -> when (captionSource) {
                is MediaState.CaptionSource.TextCaption.Selected -> {
                    analyticsTracker.track(SubtitleSelected(videoAnalytics = analyticsTracker.videoAnalytics().data()))
                }
                else -> Unit
            }
            else -> Unit
        }
    }

    /**
     * Sends nothing without a title. Otherwise it picks by two tests. Example: a Podcast in the
     * Started state sends ListenPodcastPlay and then ListenPodcastView, both with
     * "Listen_Podcast_<title>". A null playbackState value counts as not playing, so it sends an
     * Open event.
     */
    private fun trackWatchEvent() {
        val isPlaying = playbackState.value is MediaState.PlaybackProgress.Started
        val mediaTitle = getMediaTitle() ?: return

        if(isPlaying) {
            if(isLiveStream()) {
                analyticsTracker.track(
                    WatchTvPlay("Watch_TV_$mediaTitle", referrer ?: "", videoAnalytics = analyticsTracker.videoAnalytics().data())
                )
                analyticsTracker.track(
                    WatchTvView("Watch_TV_$mediaTitle", referrer ?: "", videoAnalytics = analyticsTracker.videoAnalytics().data())
                )
            } else {
                analyticsTracker.track(
                    ListenPodcastPlay("Listen_Podcast_$mediaTitle", referrer ?: "", audioAnalytics = analyticsTracker.audioAnalytics().data())
                )
                analyticsTracker.track(
                    ListenPodcastView("Listen_Podcast_$mediaTitle", referrer ?: "", audioAnalytics = analyticsTracker.audioAnalytics().data())
                )
            }
        } else {
            if(isLiveStream()) {
                analyticsTracker.track(
                    WatchTvOpen("Watch_TV_$mediaTitle", referrer ?: "", videoAnalytics = analyticsTracker.videoAnalytics().data())
                )
            } else {
                analyticsTracker.track(
                    ListenPodcastOpen("Listen_Podcast_$mediaTitle", referrer ?: "", audioAnalytics = analyticsTracker.audioAnalytics().data())
                )
            }
        }
    }

    /**
     * Only non-podcast media is tracked. eventValue joins the direction and 10, giving "-10" or
     * "+10".
     */
    private fun trackSkipEvent(direction: String) {
        val mediaTitle = getMediaTitle() ?: return

        if (isLiveStream()) {
            analyticsTracker.track(
                event = WatchTvSeek(
                    contentInfo = "Watch_TV_$mediaTitle",
                    eventValue = "${direction}${10}",
                    videoAnalytics = analyticsTracker.videoAnalytics().data(),
                )
            )
        }
    }

    private fun getMediaTitle(): String? {
        return mediaPlayerManager.mediaState.value?.metadata?.title
    }

    /**
     * Anything that is not a Podcast counts as live, including Video metadata and a missing state
     * or metadata.
     */
    private fun isLiveStream(): Boolean {
        return mediaPlayerManager.mediaState.value?.metadata !is MediaMetadata.Podcast
    }

    fun emitControlsRequest() {
        // Dismisses only while controls are shown and the media is not a podcast.
        if (showPlayerControls.value == true && isLiveStream()) events.emitEvent(UiEvent.DismissEvent)
    }

    /**
     * Requires controls shown and seekableMapped exactly false. After seeking it pins the controls
     * so the next released touch does not hide them.
     */
    fun restartPlayback() {
        if (showPlayerControls.value == true && seekableMapped.value == false) {
            // Seeks to the start of the media.
            mediaPlayerManager.seekTo(0)
            controlsPinned = true
        }
    }

     /**
      * Despite the name, only the muted flag is forwarded.
      */
     fun setPlayWhenReady(isMuted: Boolean) = mediaPlayerManager.setMuted(isMuted)

    fun pausePlayback() {
        if (showPlayerControls.value == true && isPlayerReady.value != true) {
            mediaPlayerManager.pause()
            // The analytics event is chosen from whatever playbackState holds right after the
            // pause call.
            trackWatchEvent()
        }
    }

    /**
     * Hides when the controls are visible, the event is a release (false) and nothing is pinned.
     * Any other case clears the pin, shows the controls and restarts the timer. Example: after
     * seekForward pins them, a false event keeps them, unpins and restarts the timer; the next
     * false event hides them.
     */
    fun onPlayerTouched(isPlayerTouched: Boolean) {
        if (controlsVisible.value && !isPlayerTouched && !controlsPinned) {
            hideControls()
        } else {
            controlsPinned = false
            controlsVisible.value = true

            val timeToHideControls: Long = 3000

            // Hide the controls again after a while unless the job is replaced first
            playerJob?.cancel()
            playerJob = viewModelScope.launch {
                delay(timeToHideControls)
                // delay is cancellable, so a replaced or cancelled job never reaches this write.
                if (isActive) {
                    controlsVisible.value = false
                }
            }
        }
    }

    fun seekBackward() {
        if (showPlayerControls.value == true && isPlayerReady.value != true) {
            // A null position counts as 0 and the target is clamped at 0. Example: position 4
            // gives seekTo(0).
            mediaPlayerManager.seekTo(maxOf(0, (mediaPlayerManager.currentPosition().value ?: 0) - 10))
            if (isLiveStream()) {
                trackSkipEvent("-")
            }
        }
        // Pins the controls even when the gate above fails.
        controlsPinned = true
    }

    fun seekForward() {
        if (
            showPlayerControls.value == true &&
            isPlayerReady.value != true &&
            seekable.value == true
        ) {
            // Clamps to the duration. Example: position 95 with duration 100 gives seekTo(100),
            // and a null duration clamps the target to 0. trackSkipEvent then ignores podcasts on
            // its own.
            mediaPlayerManager.seekTo(
                minOf(
                    mediaPlayerManager.durationFlow().value ?: 0,
                    (mediaPlayerManager.currentPosition().value ?: 0) + 10
                )
            )
            controlsPinned = true
            trackSkipEvent("+")
        }
    }

    fun showSubtitlePicker() {
        val tracks = subtitleTracks
        // "noSubtitle" marks the case where no track is selected; pinning keeps the controls up
        // after the picker opens.
        val selectedTrackId = mediaPlayerManager.selectedSubtitle()?.id ?: "noSubtitle"
        events.emitEvent(UiEvent.OpenSubtitlePicker(tracks, selectedTrackId))
        controlsPinned = true
    }

    fun selectSubtitleTrack(id: String) {
        // An unknown id finds nothing, and null is passed to selectSubtitle.
        val selected = subtitleTracks.find { it.id == id }
        mediaPlayerManager.selectSubtitle(selected)
    }

    fun playNext() {
        // Advances only while showErrorState is true; playPrevious below has no gate.
        if (showErrorState.value == true) mediaPlayerManager.playNext()
    }

    fun playPrevious() = mediaPlayerManager.playPrevious()

    /**
     * Example: playing true, media not ready, player not ready, controls hidden but a text-caption
     * state, playback not Idle gives true; the same with a null state gives false.
     */
    private fun shouldShowControls(
        playing: Boolean,
        mediaReady: Boolean,
        visible: Boolean,
        playerReady: Boolean,
        mediaState: MediaState?,
        playbackState: MediaState.PlaybackState?,
    ) = playing &&
            !mediaReady &&
            !playerReady &&
            (visible || (mediaState != null && isLiveMediaState(mediaState))) &&
            playbackState != MediaState.PlaybackState.Idle

    fun isLiveMediaState(mediaState: MediaState): Boolean {
        // True for a text-caption source or a Completed progress, whichever holds.
        return mediaState.captionSource is MediaState.CaptionSource.TextCaption ||
                mediaState.playbackProgress is MediaState.PlaybackProgress.Completed
    }

    fun stopPlayback() {
        // Stops, and below re-applies the current metadata value, only when isPlayerReady is
        // exactly true.
        if (isPlayerReady.value == true) mediaPlayerManager.stop(null)
    }

    fun setCurrentMetadata() {
        if (isPlayerReady.value == true) {
            mediaPlayerManager.setMetadata(mediaPlayerManager.playbackMetadata().metadataFlow().value)
        }
    }

    fun hideControls() {
        // Cancels the pending timer along with hiding, so the next show always starts a fresh 3000
        // ms wait.
        playerJob?.cancel()
        controlsVisible.value = false
    }

    fun setControlsPinned(isPinned: Boolean) {
        controlsPinned = isPinned
    }

    companion object {}
}
