/*
 * Drives the main screen's media player from the media manager's current item. It tracks the
 * player's display mode (expanded, collapsed, fullscreen, picture-in-picture or none) and restarts
 * the playlist job whenever the item id or the loaded ad views change. refreshPlaylist cancels the
 * previous job before launching the next, so only the latest load runs. The create…Playlist
 * factories give each playlist the shared adViews flow and media manager, and playlistItemsFlow
 * republishes currentPlaylist's items for the screen. One-off signals go out through uiEventFlow,
 * and init also resolves a user id from location and, when consent is missing, may grant analytics
 * consent.
 */
package org.belratro.app.main

import android.app.Activity
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.base.BaseViewModel
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.consent.ConsentManager
import org.belratro.app.data.model.Result
import org.belratro.app.domain.MigrateSettingsUseCase
import org.belratro.app.domain.more.LocationProvider
import org.belratro.app.domain.more.GetPodcastScreenData
import org.belratro.app.domain.onboarding.authentication.IsUserAuthenticatedUseCase
import org.belratro.app.domain.replays.GetVideoDetailsForReplaysModuleScreenUseCase
import org.belratro.app.domain.watch.GetLiveStreamDetailsScreenData
import org.belratro.app.domain.watch.GetVideoDetailsForClipsScreenDataUseCase
import org.belratro.app.domain.watch.GetVideoDetailsForEventsScreenDataUseCase
import org.belratro.app.domain.watch.GetVideoDetailsForNewsScreenDataUseCase
import org.belratro.app.domain.watch.GetVideoDetailsForOriginalsScreenDataUseCase
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.main.list.MediaListItem
import org.belratro.app.main.playlist.LiveStreamPlaylist
import org.belratro.app.main.playlist.Playlist
import org.belratro.app.main.playlist.PodcastPlaylist
import org.belratro.app.main.playlist.VideoPlaylist
import org.belratro.media.MediaManager
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

@HiltViewModel
class MainViewModel @Inject constructor(
    private val getVideoDetailsForOriginalsScreenDataUseCase: GetVideoDetailsForOriginalsScreenDataUseCase,
    private val getVideoDetailsForEventsScreenDataUseCase: GetVideoDetailsForEventsScreenDataUseCase,
    private val getVideoDetailsForNewsScreenDataUseCase: GetVideoDetailsForNewsScreenDataUseCase,
    private val getVideoDetailsForClipsScreenDataUseCase: GetVideoDetailsForClipsScreenDataUseCase,
    private val getLiveStreamDetailsScreenData: GetLiveStreamDetailsScreenData,
    private val getVideoDetailsForReplaysModuleScreenUseCase: GetVideoDetailsForReplaysModuleScreenUseCase,
    private val getPodcastScreenData: GetPodcastScreenData,
    private val isUserAuthenticatedUseCase: IsUserAuthenticatedUseCase,
    private val remoteConfigManager: RemoteConfigManager,
    private val getWatchHistory: GetWatchHistory,
    private val adManager: AdManager,
    private val mediaManager: MediaManager,
    private val analyticsManager: AnalyticsManager,
    internal val getLocationUseCase : LocationProvider,
    internal val consentManager: ConsentManager,
    internal val migrateSettings: MigrateSettingsUseCase
) : BaseViewModel() {
    /**
     * Both this override and analyticsManagerTracker return the same injected analyticsManager.
     */
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManagerTracker


    @Keep
    enum class MediaPlayerState {
        EXPANDED,
        COLLAPSED,
        NO_MEDIA,
        PICTURE_IN_PICTURE,
        FULLSCREEN
    }

    /**
     * Held so that each refreshPlaylist call can cancel the previous coroutine before starting
     * another, which keeps an older load from running alongside a newer one.
     */
    private var playbackJob: Job? = null
    internal var currentPlaylist: Playlist<*>? = null
    /**
     * Last item taken from mediaState. init compares only its id, so a repeated emission for the
     * same id does not reset the player or restart the playlist.
     */
    var currentMetadata: MediaMetadata? = null

    private val analyticsManagerTracker: AnalyticsManager
        get() = analyticsManager

    override val remoteConfig: RemoteConfigManager
        get() = remoteConfigManager

    override val loggedIn: Boolean
        get() = isUserAuthenticatedUseCase()

    /**
     * distinctUntilChanged drops consecutive equal values, so observers are not notified again for
     * an unchanged item.
     */
    val mediaMetadataLiveData: LiveData<MediaMetadata?> = MainViewModelMetadataFlow(mediaManager.mediaState)
        .distinctUntilChanged()
        .asLiveData()

    val mediaItemLiveData = MainViewModelMediaTypeFlow(mediaManager.mediaState)
        .distinctUntilChanged()
        .asLiveData()

    /**
     * Mutable inside the module. Outside callers read it through playerStateStream, which is
     * read-only.
     */
    internal val playerStateFlow = MutableStateFlow(MediaPlayerState.NO_MEDIA)
    val playerStateStream = playerStateFlow.asStateFlow()

    sealed class PlayerEvent {
        object ShowEvent : PlayerEvent()
        object DismissEvent : PlayerEvent()
        /** The playlist could not be loaded. */
        object ErrorEvent : PlayerEvent()
    }

    /**
     * Every PlayerEvent is sent through this channel. uiEventFlow exposes the same object typed as
     * a plain Flow, so callers cannot emit on it.
     */
    private val uiEventChannel = createEventFlow<PlayerEvent>()
    val uiEventFlow: Flow<PlayerEvent> = uiEventChannel

    /**
     * Set to true while a migration is running, and used by migrateBeijingAppSettings to refuse a
     * second concurrent start.
     */
    internal val isMigrating = MutableStateFlow(false)
    val isMigratingLiveData = isMigrating.asLiveData()

    /**
     * String-keyed ad views filled by adManager.loadAds and passed to every playlist. init
     * restarts the playlist on each change to this map.
     */
    private val adViews = MutableStateFlow<Map<String, View>>(emptyMap())


    /**
     * Updated only by refreshPlaylistItems and by code that writes the internal flow directly.
     */
    internal val playlistItemsFlow = MutableStateFlow(emptyList<MediaListItem>())
    val playlistItemsLiveData = playlistItemsFlow.asLiveData()

    val scrubBar = mediaManager.scrubBar

    /**
     * Starts empty and is set once from the location call. When that call does not return Success,
     * it stays an empty string.
     */
    val userIdFlow = MutableStateFlow("")

    /**
     * Re-evaluates whenever the player state, the media state or the interactions flow emits.
     */
    val isMiniPlayerVisible = combine(
        playerStateStream,
        mediaManager.mediaState,
        MainViewModelInteractionsCoroutine()
    ).asLiveData()

    init {
        mediaManager
            .mediaState
            .onEach { metadata ->
                val existingMetadata = currentMetadata?.id
                val newMetadata = metadata?.metadata?.id
                if (existingMetadata != newMetadata) {
                    playerStateFlow.value = metadata?.let {
                        MediaPlayerState.EXPANDED
                    } ?: MediaPlayerState.NO_MEDIA
                    // Stored before refreshPlaylist runs, because refreshPlaylist reads
                    // currentMetadata as its input.
                    currentMetadata = metadata?.metadata
                    refreshPlaylist(reversed = false)
                }
            }
            .launchIn(viewModelScope)

        // Each new ad map restarts the playlist job, so playlists can pick up views that were
        // loaded after they were built.
        adViews
            .onEach { refreshPlaylist(reversed = false) }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            userIdFlow.value = (getLocationUseCase() as? Result.Success)?.data ?: ""
        }

        // Without consent, wait for the remote config and the location, then decide on analytics consent.
        if (!consentManager.isConsentGiven()) {
            // Suspends until configFlow emits a value the predicate accepts, then until userIdFlow
            // passes its predicate. This way isEnabledFor sees both the loaded config and the user
            // id. When it returns false, nothing is sent.
            viewModelScope.launch {
                remoteConfig.configFlow().first(MainViewModelFlagCoroutine())
                if (remoteConfig.isEnabledFor(userIdFlow.first(MainViewModelNonBlankCoroutine()))) {
                    analyticsManagerTracker.sendAnalyticsConsent(true)
                    trackConsent(
                        essential = false,
                        analytics = true,
                        purposes = consentManager.consentMap()
                    )
                }
            }
        }
    }

    /**
     * EXPANDED becomes COLLAPSED and FULLSCREEN becomes EXPANDED. NO_MEDIA, COLLAPSED and
     * PICTURE_IN_PICTURE stay as they are.
     */
    fun toggleExpanded() {
        when (playerStateFlow.value) {
            MediaPlayerState.EXPANDED -> playerStateFlow.value = MediaPlayerState.COLLAPSED
            MediaPlayerState.FULLSCREEN -> playerStateFlow.value = MediaPlayerState.EXPANDED
            else -> {}
        }
    }

    /**
     * Resumes playback only from the collapsed state. In any other state the call does nothing.
     */
    fun resumePlayback() {
        if (playerStateFlow.value == MediaPlayerState.COLLAPSED) {
            mediaManager.resume()
        }
    }

    fun expandIfCollapsed() {
        if (playerStateFlow.value == MediaPlayerState.COLLAPSED) {
            playerStateFlow.value = MediaPlayerState.EXPANDED
        }
    }

    fun setMuted(muted: Boolean) {
        mediaManager.setMuted(muted)
    }

    fun clearPlaybackQueue() {
        mediaManager.clearQueue(null)
    }

    fun stopPlayback() {
        mediaManager.setPlaying(false)
    }

    fun refreshPlaylist(reversed: Boolean) {
        // Captured before the cancel and passed to the coroutine, so the job works on this
        // snapshot even if currentMetadata changes while it runs.
        val metadata = currentMetadata
        playbackJob?.cancel()
        playbackJob = viewModelScope.launch(block = MainViewModelRefreshCoroutine(metadata, this, reversed))
    }

    fun setPlayerState(state: MediaPlayerState) {
        playerStateFlow.value = state
    }

    internal fun emitDismissEvent() {
        uiEventChannel.emitEvent(PlayerEvent.DismissEvent)
    }

    fun refreshPlaylistItems() {
        // When there is no playlist, or items() returns null, the previous list is kept.
        currentPlaylist?.items()?.let {
            playlistItemsFlow.value = it
        }
    }

    /**
     * Returns true only when it changed the state to COLLAPSED, meaning the player was EXPANDED or
     * FULLSCREEN.
     */
    fun tryCollapse(): Boolean {
        val state = playerStateFlow.value
        return when (state) {
            MediaPlayerState.EXPANDED,
            MediaPlayerState.FULLSCREEN -> {
                playerStateFlow.value = MediaPlayerState.COLLAPSED
                true
            }

            else -> false
        }
    }

    /**
     * Each factory wires the shared adViews flow and mediaManager into a playlist for one metadata
     * type.
     */
    internal fun createLiveStreamPlaylist(metadata: MediaMetadata.LiveStream) =
        LiveStreamPlaylist(getLiveStreamDetailsScreenData, adViews, mediaManager, metadata)

    internal fun createPodcastPlaylist(metadata: MediaMetadata.Podcast) = PodcastPlaylist(
        getPodcastScreenData,
        adViews,
        mediaManager,
        metadata
    )

    /**
     * Video playlists additionally receive the per-section detail use cases, the remote config and
     * the watch history.
     */
    internal fun createVideoPlaylist(metadata: MediaMetadata.Video) = VideoPlaylist(
        getVideoDetailsForOriginalsScreenDataUseCase,
        getVideoDetailsForEventsScreenDataUseCase,
        getVideoDetailsForNewsScreenDataUseCase,
        getVideoDetailsForClipsScreenDataUseCase,
        getVideoDetailsForReplaysModuleScreenUseCase,
        remoteConfig,
        getWatchHistory,
        adViews,
        mediaManager,
        metadata
    )

    /**
     * Passes the activity's lifecycle and the adViews flow, so loaded views land in the map that
     * init watches. Both callbacks are bound to this view model.
     */
    fun loadAds(activity: AppCompatActivity, adSlots: List<String>) {
        adManager.loadAds(
            activity.lifecycle,
            activity,
            adSlots,
            adViews,
            MainViewModelAdLoadedRef(this),
            MainViewModelAdClickedRef(this)
        )
    }

    fun migrateBeijingAppSettings() {
        // Ignored while a migration is already running. A result other than Success or Failure
        // leaves the flag set to true.
        if (!isMigrating.value) {
            isMigrating.value = true
            viewModelScope.launch {
                migrateSettings().let { result ->
                    when (result) {
                        // reset the isMigrating flag once migration has succeeded or failed
                        is Result.Success,
                        is Result.Failure -> isMigrating.value = false

                        else -> {
                        }
                    }
                }
            }
        }
    }

    fun tryEnterPictureInPicture(activity: Activity): Boolean {
        val state = playerStateFlow.value
        return when (state) {
            // Picture-in-picture is attempted only from COLLAPSED, and the media manager decides
            // the result for this activity.
            MediaPlayerState.COLLAPSED -> {
                mediaManager.canEnterPip(activity)
            }

            else -> false
        }
    }

    fun emitShowEvent() {
        // ShowEvent is emitted only while the player is collapsed.
        if (playerStateFlow.value == MediaPlayerState.COLLAPSED) {
            uiEventChannel.emitEvent(PlayerEvent.ShowEvent)
        }
    }

    /** Tells the screen that the playlist could not be loaded (it offers to try again). */
    fun showErrorSnackbar() {
        uiEventChannel.emitEvent(PlayerEvent.ErrorEvent)
    }

    /** Expands the item's description, or collapses it again. */
    fun toggleDescriptionExpanded() {
        currentPlaylist?.toggleDescriptionExpanded()
        // Republishes the items right away so the screen reflects the toggled description.
        refreshPlaylistItems()
    }
}
