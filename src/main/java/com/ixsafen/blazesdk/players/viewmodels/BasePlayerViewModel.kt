/*
 * Holds the state shared by all player view models as flows and LiveData that the view observes.
 * basePrepareMediaFor sets the current item, resets progress to the start position and signals the
 * view through both viewState and pageLoadEvents. The view then reports the position through
 * onProgress and state changes through onPlayerEvent, which also keeps isPlaying in step. The
 * current item and displayedPlayables feed storeRecord, which captures where the viewer stopped.
 * The track and overlay hooks do nothing here and exist for subclasses to override. The two safe
 * launchers run work on IO or Main and pass every failure except cancellation to the SDK's global
 * catcher.
 */
package com.ixsafen.blazesdk.players.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsafen.blazesdk.ads.shared.SharedAdsMarker
import com.ixsafen.blazesdk.analytics.enums.SeekDirection
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.players.PlayerTag
import com.ixsafen.blazesdk.players.models.AllowedState
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.EnabledState
import com.ixsafen.blazesdk.players.models.MediaViewingRecord
import com.ixsafen.blazesdk.players.models.PlayerModelBase
import com.ixsafen.blazesdk.players.models.PlayerSourceBase
import com.ixsafen.blazesdk.players.models.enums.PlaybackState
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The state every player view model shares: the displayed playlist and its current item, the
 * playback position, play/mute state, playback permission and the entry the player was opened for.
 * The view prepares the media a [PlayerViewState.ReadyToPrepareUIFor] asks for and reports the
 * player's events and position back through [onPlayerEvent] and [onProgress].
 */
internal abstract class BasePlayerViewModel : ViewModel() {

    /** What a page shows once its playable is prepared. */
    data class PageState(val playable: BlazePlayableItem, val isPlaying: Boolean)

    /** The media a page plays, from the given position. */
    data class PlaybackSource(val playable: BlazePlayableItem, val startPositionMs: Long)

    /** Elapsed and total milliseconds of the current playable. */
    class PlaybackProgress {
        /**
         * A pair of elapsed and total milliseconds, both starting at zero; the total stays 0 until
         * the view reports a duration.
         */
        val progress = MutableStateFlow(0L to 0L)
        fun update(elapsedMs: Long, totalMs: Long) {
            progress.value = elapsedMs to totalMs
        }
    }

    companion object {
        val RESET_PROGRESS: Pair<Long, Long> = 0L to 0L
    }

    var broadcasterId: String? = null
    var entryId: String? = null
    var widgetType: WidgetType? = null
    var screenId: String? = null
    /**
     * Random for each view model instance, so two open players never share an id.
     */
    val playerId: String = UUID.randomUUID().toString()
    val labelFlow = MutableStateFlow<String?>(null)
    /**
     * Looked up on every read, so it follows delegates registered or removed after this view model
     * was made; it is null while broadcasterId is unset.
     */
    val playerDelegate: BlazeWidgetDelegate?
        get() = broadcasterId?.let { BlazePlayerEventDispatcher.widgetDelegates[it] }
    var shouldClearRepoAfterSessionEnd: Boolean = false
    var isAttachedToNavHostActivity: Boolean = false
    var isDetachedByConfigChange: Boolean = false
    var isMultitaskingMinimized: Boolean = false
    var hasUserInteracted: Boolean = false
    var isSwitchingVideo: Boolean = false
    var isPlayingAd: Boolean = false
    /**
     * Set when a seek-bar drag starts and, for user drags, as the bar moves; both are null until
     * the first drag.
     */
    var seekStartMs: Long? = null
    var seekEndMs: Long? = null

    var displayedPlayables: List<BlazePlayableItem> = emptyList()
    var lastKnownPlayable: MediaViewingRecord? = null
    /**
     * Set only by basePrepareMediaFor and refreshed by updatePlayable.
     */
    private var current: BlazePlayableItem? = null

    /** The player's ads state; with the ads add-ons standing in, a state without placements. */
    val adsState = MutableStateFlow<SharedAdsMarker>(object : SharedAdsMarker {})
    val playbackState = PlaybackProgress()
    /**
     * The extra buffer lets tryEmit succeed without suspending. With no collectors, states are
     * dropped; once 16 unread states pile up for a slow collector, tryEmit fails and the state is
     * lost.
     */
    val playbackStates = MutableSharedFlow<PlaybackState>(extraBufferCapacity = 16)
    val viewState = MutableStateFlow<PlayerViewState>(PlayerViewState.Initial(null))
    /**
     * replay = 1 lets a collector that subscribes after preparation still receive the latest
     * source.
     */
    val pageLoadEvents = MutableSharedFlow<PlaybackSource>(replay = 1)
    val isPlaying = MutableStateFlow(false)
    /** Whether the player starts playing once its list is shown. */
    val enabledState = MutableStateFlow<Boolean?>(null)
    /**
     * Players start muted until audio is toggled on.
     */
    val shouldMuteAudio = MutableStateFlow(true)
    val playbackPermission = MutableStateFlow<PlayerSourceBase>(AllowedState.INSTANCE)
    val playerInteraction = MutableStateFlow<PlayerModelBase>(EnabledState.INSTANCE)
    val navigationEvents = MutableLiveData<PlayerDirection>()
    val shareLinkLiveData = MutableLiveData<String>()
    val doubleTapSeekEvent = MutableLiveData<SeekDirection>()

    abstract fun getPlayerUniqueTag(): PlayerTag

    open fun trackPlaybackStarted() {}
    open fun trackPlaybackStopped() {}
    open fun trackPlaybackResumed() {}
    open fun restoreOverlay(shouldRestore: Boolean) {}
    open fun onPlayerInteraction(interaction: PlayerModelBase) {}

    fun playerTag(): PlayerTag = getPlayerUniqueTag()

    /**
     * Returns the same tag as playerTag, so here it is never null.
     */
    fun playerRegistry(): PlayerTag? = getPlayerUniqueTag()

    /**
     * Empty while no entry id is set; widgetId and videosEntryKey return this same value.
     */
    fun entryId(): String = entryId.orEmpty()

    fun widgetId(): String = entryId()

    fun videosEntryKey(): String = entryId()

    /** Whether the entry's videos are dropped from the repository once the player closes. */
    fun isFeedOrOffline(): Boolean = shouldClearRepoAfterSessionEnd

    /**
     * Throws IllegalArgumentException while broadcasterId is unset.
     */
    fun requireBroadcasterId(): String = requireNotNull(broadcasterId) { "No broadcaster id" }

    fun currentPlayable(): BlazePlayableItem? = current

    fun currentPlayableElapsed(): Long = playbackState.progress.value.first

    fun playableDuration(): Long = playbackState.progress.value.second

    fun playableDurationMs(): Long = playableDuration()

    /** Makes [playable] the current item and asks the view to prepare it from [savedProgress] ms. */
    fun basePrepareMediaFor(playable: BlazePlayableItem, savedProgress: Float? = null) {
        // The saved progress is truncated toward zero, so 1520.9f starts at 1520 ms; with none,
        // playback starts at 0.
        val startMs = savedProgress?.toLong() ?: 0L
        current = playable
        // The total is reset to 0 until the player reports the new item's real duration.
        playbackState.update(startMs, 0L)
        // The view prepares media from viewState; pageLoadEvents carries the same source to
        // collectors that need every load as an event.
        viewState.value = PlayerViewState.ReadyToPrepareUIFor(playable, startMs)
        pageLoadEvents.tryEmit(PlaybackSource(playable, startMs))
    }

    /** Replaces the stored item with the same id by [playable]. */
    fun updatePlayable(playable: BlazePlayableItem) {
        // Keeps the list's order and size; when no item has a matching id, the list is unchanged.
        displayedPlayables = displayedPlayables.map { if (it.id == playable.id) playable else it }
        // Keeps current in step, so later reads of the current item see the new copy.
        if (current?.id == playable.id) current = playable
    }

    fun onProgress(positionMs: Long, durationMs: Long) {
        playbackState.update(positionMs, durationMs)
    }

    fun setPlayingState(playing: Boolean) {
        isPlaying.value = playing
    }

    fun afterToggleAudio(enabled: Boolean) {
        // Audio enabled means not muted, so the flag is stored inverted.
        shouldMuteAudio.value = !enabled
    }

    fun onUserInteraction() {
        hasUserInteracted = true
    }

    open fun onPlaybackPermissionChanged(permission: PlayerSourceBase, shouldTrack: Boolean) {
        playbackPermission.value = permission
    }

    open fun onPlayerEvent(reason: PlayerEvent) {
        // Only state changes are handled here; subclasses override this method to react to other
        // events.
        if (reason is PlayerEvent.PlayerStateChanged) {
            playbackStates.tryEmit(reason.state)
            // Only PLAYING and PAUSE change isPlaying; buffering, ready and error states leave it
            // as it was.
            when (reason.state) {
                PlaybackState.STATE_PLAYING -> setPlayingState(true)
                PlaybackState.STATE_PAUSE -> setPlayingState(false)
                else -> {}
            }
        }
    }

    open fun handleSeekBarStartTracking(positionMs: Long) {
        seekStartMs = positionMs
    }

    open fun handleSeekBarChange(positionMs: Long, fromUser: Boolean) {
        // Only the user's own drags set the end, so position changes made by code do not move it.
        if (fromUser) seekEndMs = positionMs
    }

    /** The current item's position and a snapshot of it, for the entry's next opening. */
    fun storeRecord(bitmap: Bitmap): MediaViewingRecord? {
        // With no current item, nothing is recorded.
        val playable = current ?: return null
        return MediaViewingRecord(
            playable.id,
            displayedPlayables.indexOfFirst { it.id == playable.id },
            currentPlayableElapsed(),
            null,
            bitmap
        )
    }

    fun safeViewModelScopeIO(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine ends normally when viewModelScope is
                // cleared; any other failure is reported and not rethrown.
                if (e is kotlinx.coroutines.CancellationException) throw e
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        }

    fun safeViewModelScopeMain(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.Main) {
            try {
                block()
            } catch (e: Throwable) {
                // Same handling as the IO launcher, but the block runs on the main thread and may
                // touch views and LiveData directly.
                if (e is kotlinx.coroutines.CancellationException) throw e
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        }
}
