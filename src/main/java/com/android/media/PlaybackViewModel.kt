/*
 * Holds the current media session as one MediaState flow and drives either the local ExoPlayer
 * controller or the cast player from it, choosing between them by the state's casting mode.
 * Callers change the state through setMetadata, play, markPaused and seekTo, while init starts
 * collectors that answer each state change by moving the stream and position between players,
 * keeping the notification service in sync, saving watch progress and reapplying the chosen
 * subtitle. Collectors also write player-reported playback mode, cast session state and ad mode
 * back into the same MediaState. A token provider must be set before the state reaches a casting
 * mode, because the stream-change collector calls it to get the link.
 */
package com.android.media

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import com.android.media.analytics.NpawAppParameters
import com.android.media.keepWatching.WatchProgressTracker
import com.android.media.model.MediaMetadata
import com.android.media.model.MediaState
import com.android.media.playback.PlaybackController
import com.android.media.playback.local.LocalPlaybackController
import com.android.media.playback.remote.RemotePlayer
import com.android.media.progress.PlaybackProgressTracker
import com.android.media.service.MediaNotificationService
import com.android.media.subtitle.Track
import com.android.media.utilities.combineFlows6
import com.android.media.utilities.canEnterPictureInPicture
import com.android.media.utilities.secondsToMillis
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs work on two scopes: its own scope (a SupervisorJob on Dispatchers.Default, so one failed
 * child does not cancel the others) and the process lifecycle scope, which the collectors in init
 * mostly use.
 */
class PlaybackViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val localPlaybackManager: LocalPlaybackController,
    internal val remotePlaybackManager: RemotePlayer,
    private val keepWatchingManager: WatchProgressTracker,
) : PlayerController, CoroutineScope {

    /**
     * Must be set through setTokenProvider before observeStreamChanges reaches a non-null casting
     * mode; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var retoken: suspend () -> String?
    private var selectedSubtitle: Track? = null
    private val isTechnicalLoading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Null means nothing is loaded; the notification service is stopped, getPlayback returns null,
     * and every copy-based update below leaves it null.
     */
    private val mediaState = MutableStateFlow<MediaState?>(null)

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    /**
     * Collectors launched here belong to the whole process, not to any one screen.
     */
    private val coroutineScope = ProcessLifecycleOwner.get().lifecycleScope

    /**
     * Tracks position and duration of whichever playback (local or cast) is currently active.
     */
    private val progressTracker = PlaybackProgressTracker(getCurrentPlaybackManager = ::getPlayback)
    private val secondsFlow = progressTracker.getPositionSeconds()
    private val durationFlow = progressTracker.getDurationSeconds()
    private val volumeFlow = progressTracker.getProgress()

    private val playerErrorFlow = MutableStateFlow<PlayerErrorState?>(null)
    private val isPlayingFlow = MutableStateFlow(false)
    /**
     * Started eagerly in this object's scope, so it holds the latest combined position and
     * duration even before anyone observes it.
     */
    private val playerStateFlow = combine(
        observeSeconds(),
        durationFlow,
        PlaybackInfoMapper()
    ).stateIn(this, SharingStarted.Eagerly, null)

    /**
     * Recomputed whenever the media state or either player's track list changes;
     * distinctUntilChanged drops repeated equal lists.
     */
    override val tracks: Flow<List<Track>> = combine(
        mediaState, localPlaybackManager.tracks, remotePlaybackManager.tracks,
        SubtitleSelector()
    ).distinctUntilChanged()

    override val playbackInfo: MutableStateFlow<Pair<Long, Long>> = progressTracker.getPositionAndDuration()

    override val player: ExoPlayer get() = localPlaybackManager.player
    override val playerError: StateFlow<PlayerErrorState?> get() = playerErrorFlow

    override fun observeSeconds() = secondsFlow
    fun getDurationFlow() = durationFlow
    override fun observeVolume(): MutableStateFlow<Float?> = volumeFlow

    override fun observeMediaItem(): MutableStateFlow<MediaState?> = mediaState

    override fun getPlaybackInfo(): Pair<Long, Long> {
        return playbackInfo.value
    }

    val isReady: Boolean
        get() = context.canEnterPictureInPicture(mediaState.value)


    fun getIsPlaying(): MutableStateFlow<Boolean> {
        return isPlayingFlow
    }

    /**
     * Only marks the state as paused with isFinished = false; nothing happens while no media is
     * loaded.
     */
    fun markPaused() {
        mediaState.value = mediaState.value?.copy(
            playbackMode = MediaState.PlaybackMode.NotPlaying(isFinished = false)
        )
    }

    override fun release() {
        localPlaybackManager.player.seekToDefaultPosition()
    }

    override fun startAnalytics(activity: Activity, npawAppParameters: NpawAppParameters) {
        localPlaybackManager.startAnalytics(activity, npawAppParameters)
    }

    /**
     * Stored even when no playback is active, so it can be applied once one becomes active.
     */
    override fun selectTrack(selectedTrack: Track?) {
        selectedSubtitle = selectedTrack
        getPlayback()?.selectTrack(selectedTrack)
    }

    override fun setAdOverlayView(adOverlayView: ViewGroup) =
        localPlaybackManager.setAdOverlayView(adOverlayView)

    /**
     * Builds a fresh MediaState for the given metadata, or clears the state when it is null, then
     * seeks to the saved resume point when the stream link changed.
     */
    override fun setMetadata(mediaMetadata: MediaMetadata?) {
        // Keeps the previous state's timestamp as the base, falling back to the current time only
        // when nothing was loaded.
        val timeStamp = mediaState.value?.timestamp ?: System.currentTimeMillis()
        isTechnicalLoading.value = false
        // True also when both the old and new metadata are null, or when both have the same URL.
        val isSameLink = mediaState.value?.mediaMetadata?.streamUrl == mediaMetadata?.streamUrl
        // Progress polling is restarted only while there is something to play.
        progressTracker.restartProgressPolling(mediaMetadata != null)
        mediaState.value =
            mediaMetadata?.let {
                // The random offset gives each call a new timestamp, so isSameMedia sees even
                // repeated metadata as a new item and MetadataTimeFlow fires again.
                MediaState(
                    playbackMode =
                    if (mediaState.value != null) {
                        // The same metadata keeps its current mode (Playing if that mode is null);
                        // different metadata always starts as Playing.
                        if (mediaState.value!!.mediaMetadata == mediaMetadata) {
                            mediaState.value!!.playbackMode ?: MediaState.PlaybackMode.Playing
                        } else {
                            MediaState.PlaybackMode.Playing
                        }
                    } else {
                        MediaState.PlaybackMode.Playing
                    },
                    castingMode = remotePlaybackManager.sessionState.value,
                    mediaMetadata = mediaMetadata,
                    adMode = MediaState.AdMode.Enabled,
                    timestamp = Random.nextLong() + timeStamp
                )
            }
        // For example, switching from URL a to URL b on an on-demand item seeks the active player
        // to the tracker's resume seconds; live streams and reloads of the same link keep their
        // position.
        if (!isSameLink && mediaMetadata != null && mediaMetadata !is MediaMetadata.LiveStream) {
            seekActivePlayback(keepWatchingManager.getResumeSeconds(mediaMetadata))
        }
    }

    override fun setTokenProvider(retoken: suspend () -> String?) {
        this.retoken = retoken
    }

    /**
     * Hands the current playback mode to PlayingStateUpdater, run on the main thread.
     */
    override fun reload() {
        launch {
            val playbackMode = mediaState.value?.playbackMode
            withContext(Dispatchers.Main, PlayingStateUpdater(this@PlaybackViewModel, playbackMode))
        }
    }

    /**
     * Acts as a toggle: a NotPlaying state becomes Playing, and any other mode becomes
     * NotPlaying(false).
     */
    override fun play() {
        mediaState.value = mediaState.value?.let { mState ->
            if (mState.playbackMode is MediaState.PlaybackMode.NotPlaying) {
                mState.copy(playbackMode = MediaState.PlaybackMode.Playing)
            } else {
                mState.copy(playbackMode = MediaState.PlaybackMode.NotPlaying(false))
            }
        }
    }

    override fun setPlayWhenReady(isPlaying: Boolean) {
        isPlayingFlow.value = isPlaying
    }

    /**
     * Seeks only through the remote player; the result callback goes to onSeekResult.
     */
    override fun seekTo(positionSeconds: Int) {
        remotePlaybackManager.seekTo(positionSeconds) { onSeekResult(it) }
    }

    override fun observeRemotePlayerInfo(): StateFlow<RemotePlayerInfo?> {
        return playerStateFlow
    }

    /**
     * During a cast the playing flag is kept, so playback on the receiver carries on while the app
     * is paused.
     */
    override fun onPause() {
        if (mediaState.value?.castingMode == MediaState.CastingMode.NotCasting) {
            isPlayingFlow.value = false
        }
        remotePlaybackManager.unregisterSessionListener()
    }

    /**
     * Reapplies the last desired playing flag to whichever player is active before listening for
     * cast sessions again.
     */
    override fun onResume() {
        getPlayback()?.setDesiredPlaybackState(isPlayingFlow.value)
        remotePlaybackManager.registerSessionListener()
    }

    override fun stop() = player.stop()

    /**
     * Runs after all the property initializers above, so the flows these observers subscribe to
     * already exist.
     */
    init {
        syncMediaService()
        observeStateFlows()
        observeStreamChanges()
        observeSubtitleTracks()
        observeKeepWatching()
        ProcessLifecycleOwner.get().lifecycle.addObserver(remotePlaybackManager)
        observeIsPlaying()
    }

    /**
     * Returns null when no media is loaded or the casting mode is unknown.
     */
    internal fun getPlayback(): PlaybackController? {
        return mediaState.value?.castingMode?.let {
            when (it) {
                is MediaState.CastingMode.ActiveCast -> remotePlaybackManager
                is MediaState.CastingMode.NotCasting -> localPlaybackManager
            }
        }
    }

    private fun observeIsPlaying() {
        coroutineScope.launch {
            getIsPlaying().collect(PlaybackToggleCollector(this@PlaybackViewModel))
        }
    }

    /**
     * Sends each distinct pair of position and media to the progress tracker; this runs on this
     * object's Default scope.
     */
    private fun observeKeepWatching() =
        combine(observeSeconds(), mediaState, PositionMetadataPairer())
            .distinctUntilChanged()
            .onEach { (position, mediaMetadata) ->
                keepWatchingManager.updateProgress(position, mediaMetadata)
            }
            .launchIn(this)

    private fun syncMediaService() {
        coroutineScope.launch {
            // Sync media service with media state
            mediaState.collect {
                // A cleared state stops the notification service and skips building a play intent.
                if (it == null) {
                    context.stopService(MediaNotificationService.createStopIntent(context))
                    return@collect
                }

                // The missing thumbnail becomes an empty string, and if no intent is returned, no
                // service is started.
                MediaNotificationService.createPlayIntent(
                    context = context,
                    title = it.mediaMetadata.title,
                    thumbnailUrl = it.mediaMetadata.thumbnailUrl ?: "",
                    isPlaying = it.playbackMode is MediaState.PlaybackMode.Playing
                )
                    ?.let { intent -> context.startService(intent) }
            }

        }
    }

    private fun observeStreamChanges() {
        coroutineScope.launch {
            MediaMetadataPairs@ Unit
            // Reacts only when the pair from MetadataPairFlow changes, so updates that leave it
            // unchanged do not reload streams.
            MetadataPairFlow(mediaState).distinctUntilChanged().collect { (castingMode, mediaMetadata) ->
                when (castingMode) {
                    // With no casting mode, both players get a null link, which leaves neither
                    // with a stream.
                    null -> {
                        localPlaybackManager.setStream(null, mediaMetadata)
                        remotePlaybackManager.setStream(null, mediaMetadata)
                    }

                    is MediaState.CastingMode.ActiveCast -> {
                        // Hand the local position over to the cast player
                        if (castingMode is MediaState.CastingMode.ActiveCast.Connected) {
                            // Positions of zero or less are not sent, so a fresh stream on the
                            // cast player starts from its own default.
                            observeSeconds().value?.let {
                                val positionMillis = it.secondsToMillis()
                                if (positionMillis > 0L) {
                                    remotePlaybackManager.seekTo(positionMillis)
                                }
                            }
                        }
                        observeSeconds().value?.let {
                            val positionMillis = it.secondsToMillis()
                            if (positionMillis > 0L) {
                                remotePlaybackManager.seekTo(positionMillis)
                            }
                        }
                        // A fresh link is fetched for every switch; the local player is cleared
                        // before the cast player gets the stream, and the saved subtitle is
                        // applied afterwards.
                        val streamLink = retoken()
                        localPlaybackManager.setStream(null, mediaMetadata)
                        remotePlaybackManager.setStream(streamLink, mediaMetadata)
                        remotePlaybackManager.selectTrack(selectedSubtitle)
                    }

                    is MediaState.CastingMode.NotCasting -> {
                        // Hand the cast position over to the local player
                        remotePlaybackManager.pendingSeekPosition?.let { localPlaybackManager.seekTo(it.toLong()) }
                        // Mirrors the cast branch: the cast player's pending seek position is
                        // first passed to the local player, then the streams are swapped and the
                        // subtitle is reapplied.
                        val streamLink = retoken()
                        remotePlaybackManager.setStream(null, mediaMetadata)
                        localPlaybackManager.setStream(streamLink, mediaMetadata)
                        localPlaybackManager.selectTrack(selectedSubtitle)
                    }
                }
            }
        }
        // The receiver is not exported, so only broadcasts sent from inside the app with this
        // action reach it.
        ContextCompat.registerReceiver(
            context,
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    if (intent?.action == ACTION_MEDIA_CONTROL) {
                        // A missing extra reads as 0 and is ignored; only the RETRY_COUNT control
                        // value calls play, which toggles the mode.
                        when (intent.getIntExtra(CONTROL_TYPE_KEY, 0)) {
                            RETRY_COUNT -> {
                                play()
                            }
                        }
                    }
                }
            },
            IntentFilter(ACTION_MEDIA_CONTROL),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

    }

    /**
     * Any change to the media state or to either player's playing flag, source or error recomputes
     * playerError from the currently active player alone.
     */
    private fun observeStateFlows() {
        mediaState.combineFlows6(
            localPlaybackManager.isPlayingFlow,
            localPlaybackManager.noSource,
            localPlaybackManager.playerError,
            remotePlaybackManager.isPlayingFlow,
            remotePlaybackManager.playerError
        ) { _, _, _, _, _, _ ->
            if (getPlayback()?.playerError?.value != null) {
                playerErrorFlow.value = getPlayback()?.playerError?.value
            } else {
                playerErrorFlow.value = null
            }
        }.launchIn(coroutineScope)

        MetadataTimeFlow(
            mediaState.distinctUntilChanged { old, new -> isSameMedia(old, new) },
            this
        ).launchIn(coroutineScope)

        // The playing flag follows the state only after one second without changes, so rapid
        // toggles within that second set it once, from the last value.
        mediaState.debounce(1000)
            .onEach {
                isPlayingFlow.value = it?.playbackMode == MediaState.PlaybackMode.Playing
            }
            .launchIn(coroutineScope)

        // The player matching the casting mode decides the stored playback mode; the other
        // player's mode is ignored, and nothing is written when the casting mode is null.
        combine(
            remotePlaybackManager.playbackModeFlow,
            localPlaybackManager.playbackModeFlow
        ) { remoteMode, localMode ->
            when (mediaState.value?.castingMode) {
                is MediaState.CastingMode.ActiveCast -> {
                    mediaState.value = mediaState.value?.copy(playbackMode = remoteMode)
                }

                is MediaState.CastingMode.NotCasting -> {
                    mediaState.value = mediaState.value?.copy(playbackMode = localMode)
                }

                null -> {}
            }
        }.launchIn(coroutineScope)

        // Cast session changes switch the casting mode, which observeStreamChanges then answers by
        // moving the stream.
        remotePlaybackManager.sessionState
            .onEach {
                mediaState.value = mediaState.value?.copy(castingMode = it)
            }
            .launchIn(coroutineScope)

        localPlaybackManager.adModeFlow
            .onEach {
                mediaState.value = mediaState.value?.copy(adMode = it)
            }
            .launchIn(coroutineScope)

    }

    /**
     * Two null states count as the same media; because setMetadata adds a random offset to the
     * timestamp, two separate loads of equal metadata count as different.
     */
    private fun isSameMedia(old: MediaState?, new: MediaState?): Boolean {
        return old?.timestamp == new?.timestamp && old?.mediaMetadata == new?.mediaMetadata

    }

    /**
     * Reapplies the remembered subtitle each time a non-empty track list arrives, such as after a
     * stream moves between players; flowOn makes this run on the main thread.
     */
    private fun observeSubtitleTracks() = tracks
        .onEach {
            if (it.isNotEmpty()) {
                selectedSubtitle?.let { track ->
                    Log.e("Subtitles", "Selected subtitle track: $track")
                    getPlayback()?.selectTrack(track)
                }
            }
        }
        .flowOn(Dispatchers.Main)
        .launchIn(this)



    /**
     * Only a successful seek schedules DelayedPlayingSetter on the main thread; a failed one is
     * just logged.
     */
    private fun onSeekResult(result: RemoteMediaClient.MediaChannelResult) {
        Log.i("RemotePlaybackManager", "Seek isSuccess: ${result.status.isSuccess}")
        if (result.status.isSuccess) launch(Dispatchers.Main, block = DelayedPlayingSetter(this))
    }

    /**
     * Converts to milliseconds and seeks whichever player is active on the main thread; it does
     * nothing while getPlayback is null.
     */
    private fun seekActivePlayback(seconds: Int) {
        launch(Dispatchers.Main) {
            getPlayback()?.seekTo(seconds.secondsToMillis())
        }
    }

    /**
     * The broadcast action and extra key used by the receiver registered in observeStreamChanges.
     */
    companion object {
        private const val RETRY_COUNT = 24
        private const val ACTION_MEDIA_CONTROL = "mediaControl"
        private const val CONTROL_TYPE_KEY = "controlType"
    }

}
