/*
 * Runs the videos player: it turns video models into a playable list with ads and placeholders,
 * chooses and prepares the current item through the base view model, and reports analytics for
 * playback, likes, shares, seeks, viewing-mode and permission changes. Overlay visibility lives in
 * one StateFlow that coroutines update. A show starts an auto-hide timer in overlayJob, and when
 * that timer ends it schedules CTA dismissal. Double taps are matched by timestamps within a 300
 * ms window. Seek-bar scrubs pause the player through videoManager. progressionTracker triggers
 * are set before trackVideoEnd or trackVideoStart, so each session records why it ended or began.
 * onCleared cancels both jobs and may clear the repository entry and dispatch exit events.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.ads.custom_native.repository.CustomNativeAdRepository
import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo
import com.ixsafen.blazesdk.ads.models.ui.BlazeVideosAdsConfigType
import com.ixsafen.blazesdk.analytics.enums.BlazeAnalyticsOrientation
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.SeekDirection
import com.ixsafen.blazesdk.analytics.enums.SeekType
import com.ixsafen.blazesdk.analytics.models.AnalyticsPlayerViewingTransitionState.PlayerViewingMode
import com.ixsafen.blazesdk.app_configurations.models.ads.AdsConfiguration.IntervalAdsConfig
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.extentions.indexOfPlayable
import com.ixsafen.blazesdk.extentions.takeFrom
import com.ixsafen.blazesdk.features.shared.models.ui_shared.hasText
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.features.videos.models.ui.toPlayerVideos
import com.ixsafen.blazesdk.features.videos.models.ui.VideoPlayerMode
import com.ixsafen.blazesdk.features.videos.models.ui.VideosOverlayVisibilityState
import com.ixsafen.blazesdk.features.videos.models.ui.getPlayerStyle
import com.ixsafen.blazesdk.features.videos.models.ui.isMaximized
import com.ixsafen.blazesdk.features.videos.models.ui.runByMaximizedState
import com.ixsafen.blazesdk.features.videos.models.ui.runByMaximization
import com.ixsafen.blazesdk.features.videos.models.ui.runInteractive
import com.ixsafen.blazesdk.features.videos.repos.VideosRepository
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.players.PlayerTag
import com.ixsafen.blazesdk.players.models.AllowedState
import com.ixsafen.blazesdk.players.models.AppForeground
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.PlaceholderLoader
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.players.models.BlockedState2
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.models.PlayerSourceBase
import com.ixsafen.blazesdk.players.models.PlayerModelBase
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.players.models.Skip
import com.ixsafen.blazesdk.players.models.ViewingModeTransition
import com.ixsafen.blazesdk.players.models.enums.PlaybackState
import com.ixsafen.blazesdk.players.viewmodels.BasePlayerViewModel
import com.ixsafen.blazesdk.players.viewmodels.IsPlayingChanged
import com.ixsafen.blazesdk.players.viewmodels.PlayerEvent
import com.ixsafen.blazesdk.players.viewmodels.PlayerViewModelEvent
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerCtaStyle
import com.ixsafen.blazesdk.universal_links.UniversalLinkBuilder
import com.ixsafen.blazesdk.players.BlazeVideoManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Works on displayedPlayables, currentPlayable(), adsState and the other playback state used
 * below, together with its own fields. Its overrides plug into BasePlayerViewModel's playback,
 * tracking and seek callbacks.
 */
internal class VideosPlayerViewModel : BasePlayerViewModel() {

    /**
     * Read from BlazeSDK once, when the view model is built; a later SDK change does not reach
     * this instance unless the field is reassigned.
     */
    var cachingLevel: BlazeCachingLevel = BlazeSDK.cachingLevel

    /**
     * setOverlayState consumes these. ShowOverlay shows the overlay and seek bar and starts the
     * auto-hide timer. ForceHideOverlay hides the overlay and sets the CTA and seek-bar flags
     * exactly as given.
     */
    sealed class OverlayState {
        data class ShowOverlay(val shouldLogAction: Boolean) : OverlayState()
        data class ForceHideOverlay(
            val shouldShowCta: Boolean,
            val shouldShowSeekbar: Boolean
        ) : OverlayState()
    }

    // VIDEOS STATE
    var currentBroadcasterId: String? = null
    /**
     * The full list, holding ads and hidden placeholders. loadPlayables renumbers each item's
     * indexInArray to its position here, and displayedPlayables is a filtered subset that keeps
     * this order.
     */
    var playables: List<BlazePlayableItem> = emptyList()
    /**
     * Starts at -1. playVideo moves it to the position found in displayedPlayables, and
     * loadPlayables passes it to ad insertion.
     */
    var currentIndex: Int = -1
    /**
     * While null, loadPlayables returns without loading and setOverlayState does nothing.
     */
    var playerState: VideoPlayerMode? = null
    val videosRepository = VideosRepository
    /**
     * The last mode given to trackViewingModeChanged, so that repeating the same mode posts no
     * event.
     */
    var viewingMode: PlayerViewingMode? = null
    /**
     * The position from the previous saveLastPlayheadIfNeeded call, whether or not that call saved
     * it; the next call's 5000 ms window is measured from here.
     */
    private var lastPlayheadMs: Long = 0L
    var isCurrentVideoLoaded: Boolean = false
    var progressionTracker: PlayerSessionTracker? = null
    /**
     * Only grows, through updateMaxPlayedIndex. onPlaceholderLoaded compares it with the insert
     * position to decide whether a loaded item still fits into the list.
     */
    internal var maxPlayedIndex: Int = -1
    /**
     * playVideo sets it to true; the value it had before that call picks the saved progress for
     * inline preview and decides whether a new session starts.
     */
    var isPreparingMedia: Boolean = false

    // PLAYBACK STATE
    var seekType: SeekType? = null
    var seekDirection: SeekDirection? = null
    /**
     * Holds either the double-tap reset timer; handleSeekBarStartTracking, every new tap and
     * onCleared cancel it.
     */
    var seekJob: Job? = null
    /**
     * A second tap within this many milliseconds of the first counts as a double tap.
     */
    private val seekThresholdMs: Long = 300L
    /**
     * Wall-clock time of a pending first tap in each direction; 0 means no tap is pending.
     */
    var doubleTapForwardMs = 0L
    var doubleTapBackwardMs = 0L

    val seekBarDelayMs: Long = 10000L
    val ctaDelayMs: Long = 10000L

    /** The player the videos play on (the player fragment's). */
    var videoManager: BlazeVideoManager? = null

    /** Whether the video played when a scrub of the seek bar began; its end plays on from there. */
    var stateBeforeSeek: Boolean = false

    // CTA STATE
    @set:JvmName("assignCtaState")
    var ctaState: CtaState? = null

    // ORIENTATION STATE
    var previousOrientation: BlazeAnalyticsOrientation? = null
    var currentOrientation: BlazeAnalyticsOrientation? = null

    //PLAYER INVENTORY STATE
    private val _playablesFlow = MutableStateFlow<List<BlazePlayableItem>?>(null)
    /**
     * Exposes the same MutableStateFlow. It stays null until loadPlayables emits
     * displayedPlayables.
     */
    val playablesFlow = _playablesFlow

    // OVERLAY STATE
    private val _overlayStateFlow = MutableStateFlow(
        VideosOverlayVisibilityState(
            shouldShowOverlay = true,
            shouldShowCta = true,
            shouldShowSeekbar = true,
            shouldShowReplay = false
        )
    )
    /**
     * Starts with overlay, CTA and seek bar shown and replay hidden.
     */
    val overlayStateView = _overlayStateFlow
    /**
     * How long a ShowOverlay keeps the overlay and seek bar up before the timer hides them.
     */
    private val overlayDelayMs: Long = 2000L
    /**
     * The pending auto-hide coroutine, which also runs CTA dismissal. Cancelling it stops both.
     */
    private var overlayJob: Job? = null

    init {
        // Runs on the IO scope for the view model's lifetime, so repository video changes reach
        // this instance.
        safeViewModelScopeIO {
            // Keeps the player in sync with video updates from the repository
            videosRepository.observeVideoUpdates(this@VideosPlayerViewModel)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * The VideosRepository object also serves as this player's tag.
     */
    override fun getPlayerUniqueTag(): PlayerTag {
        return videosRepository
    }

    /**
     * Posts an event only for video items; ads and placeholders produce none.
     */
    override fun trackPlaybackStarted() {
        (currentPlayable()?.type as? PlayerItem.VideoItem)?.let {
            VideoPlayerAnalytics.postVideoEvent(
                this,
                EventActionName.PLAYBACK_INITIAL_START,
                VideoPlayerAnalytics.createVideosPlayerProps(this, it)
            )
        }
    }

    override fun trackPlaybackStopped() {
        // Set before trackVideoEnd so the closed session records going to the background as its
        // exit reason.
        progressionTracker?.progressionEndTrigger = ExitReason.APP_BACKGROUND
        VideoPlayerAnalytics.trackVideoEnd(this)
    }

    override fun trackPlaybackResumed() {
        // The resumed session records AppForeground as its start trigger; isFromOnPlay = false
        // marks it as a resume rather than a first play.
        progressionTracker?.progressionStartTrigger = AppForeground
        VideoPlayerAnalytics.trackVideoStart(this, isFromOnPlay = false)
    }

    fun isPlaybackEnded(): Boolean {
        if (currentPlayable() == null) {
            return false
        }
        // True only when the current item is the last displayed one, its duration is known and
        // elapsed has reached it. For example, duration 30000 and elapsed 30000 on the last item
        // gives true; the same numbers on a middle item give false.
        return displayedPlayables.lastOrNull() == currentPlayable() && playableDuration() > 0L && currentPlayableElapsed() >= playableDuration()
    }

    fun playVideo(it: BlazePlayableItem) {
        try {
            // Picking the item already playing only re-prepares it; the index, session and saved
            // progress stay as they are.
            if (it == currentPlayable()) {
                basePrepareMediaFor(it)
                return
            }

            // When the item is not in displayedPlayables, currentIndex keeps its previous value.
            displayedPlayables.indexOfPlayable(it)?.let { idx ->
                currentIndex = idx
            }

            // Tracking analytics for the video session
            if (currentPlayable() != null) {
                // Closes the analytics session of the playable that was current before the start
                // of the next one is tracked.
                VideoPlayerAnalytics.trackVideoEnd(this)
                // Set the progressionStartTrigger to Skip if the progressionEndTrigger is USER_SKIP
                val tracker = progressionTracker
                val endTrigger = tracker?.progressionEndTrigger
                // An end caused by a user skip makes the next session start with Skip as its
                // trigger.
                if ((endTrigger == ExitReason.USER_SKIP_PREVIOUS || endTrigger == ExitReason.USER_SKIP_NEXT) && tracker != null) {
                    tracker.progressionStartTrigger = Skip
                }
            }

            currentPlayable()?.let { playable ->
                val progress = RESET_PROGRESS
                // Forced save with RESET_PROGRESS on IO; saveLastPlayheadIfNeeded ignores
                // non-video items and returns early while an ad is playing.
                safeViewModelScopeIO {
                    saveLastPlayheadIfNeeded(playable, progress, true)
                }
            }

            // Takes effect only when the current playable has CTA text (see setCtaState).
            setCtaState(CtaState.CTA_DISMISSED)
            // Captured before the flag is raised, so a call made while a previous preparation is
            // still marked pending can be told apart.
            val wasPreparing = isPreparingMedia
            isPreparingMedia = true

            // Retrieve saved ms if we have a media item
            val video = (it.type as? PlayerItem.VideoItem)?.video
            val savedMs = video?.lastViewedMs

            // Inline preview on a fresh preparation starts at 0. Otherwise the video's
            // lastViewedMs is used, which is null for non-video items.
            basePrepareMediaFor(
                it,
                savedProgress = if (!wasPreparing && playerState is VideoPlayerMode.InlinePreview) 0.0f else savedMs
            )

            // Track end/start of the session
            val lastKnownPlayable = lastKnownPlayable
            val isNewPlayable: Boolean
            // With a preparation already pending, or with no lastKnownPlayable, the item always
            // counts as new.
            if (!wasPreparing && lastKnownPlayable != null) {
                val isSamePlayable = it.id == lastKnownPlayable.lastViewedItemId
                isNewPlayable = !isSamePlayable
                // If the new playable is different than the last known playable, then the progressionStartTrigger is set to VIEWING_MODE_TRANSITION
                if (!isSamePlayable) {
                    // Moving to an item other than the last viewed one starts the session with
                    // ViewingModeTransition as its trigger.
                    progressionTracker?.progressionStartTrigger = ViewingModeTransition
                }
            } else {
                isNewPlayable = true
            }

            if (isNewPlayable) {
                VideoPlayerAnalytics.trackVideoStart(this@VideosPlayerViewModel, isFromOnPlay = true)
            } else {
                // The same item as the last viewed one starts no new session; the item is only
                // marked as switching.
                isSwitchingVideo = true
            }

            // Clear cache for media that is outside of the current tail window
            safeViewModelScopeIO {
                videosRepository.cleanupPreviouslyUsedPlayables()
            }
        } catch (e: Throwable) {
            // Every failure goes to the global catcher, so callers never see an exception from
            // this method.
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    fun trackPlaybackStateChanged(isPlaying: Boolean) {
        // This show runs in its own coroutine and restarts the auto-hide timer.
        setOverlayState(OverlayState.ShowOverlay(shouldLogAction = true))

        overlayJob?.cancel()
        try {
            if (isPlaying) {
                (currentPlayable()?.type as? PlayerItem.VideoItem)?.let {
                    VideoPlayerAnalytics.postVideoEvent(
                        this,
                        EventActionName.PLAYBACK_PLAY,
                        VideoPlayerAnalytics.createVideosPlayerProps(this, it)
                    )
                }
            } else {
                (currentPlayable()?.type as? PlayerItem.VideoItem)?.let {
                    VideoPlayerAnalytics.postVideoEvent(
                        this,
                        EventActionName.PLAYBACK_PAUSE,
                        VideoPlayerAnalytics.createVideosPlayerProps(this, it)
                    )
                }
            }

            onUserInteraction()
            // onUserInteraction runs before the playing state is stored.
            setPlayingState(isPlaying)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    fun trackAudioToggled(enabled: Boolean) {
        try {
            // The toggle is applied first. The AUDIO event is posted only when enabled differs
            // from shouldMuteAudio's value as read after afterToggleAudio has run.
            afterToggleAudio(enabled)
            if (enabled != shouldMuteAudio.value) {
                (currentPlayable()?.type as? PlayerItem.VideoItem)?.let {
                    VideoPlayerAnalytics.postVideoEvent(
                        this,
                        EventActionName.AUDIO,
                        VideoPlayerAnalytics.createVideosPlayerProps(this@VideosPlayerViewModel, it)
                    )
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    fun trackVideoLiked(video: VideoModel) {
        try {
            setOverlayState(OverlayState.ShowOverlay(shouldLogAction = true))
            safeViewModelScopeIO {
                // Persists the like on IO under this player's entry key. The LIKE or UNLIKE event
                // below is chosen from video.isLiked as it was passed in.
                videosRepository.updateVideoLiked(videosEntryKey(), video.id, video.isLiked)
            }
            if (video.isLiked) {
                (currentPlayable()?.type as? PlayerItem.VideoItem)?.let {
                    VideoPlayerAnalytics.postVideoEvent(
                        this,
                        EventActionName.LIKE,
                        VideoPlayerAnalytics.createVideosPlayerProps(this@VideosPlayerViewModel, it)
                    )
                }
            } else {
                (currentPlayable()?.type as? PlayerItem.VideoItem)?.let {
                    VideoPlayerAnalytics.postVideoEvent(
                        this,
                        EventActionName.UNLIKE,
                        VideoPlayerAnalytics.createVideosPlayerProps(this@VideosPlayerViewModel, it)
                    )
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    fun trackViewingModeChanged(mode: PlayerViewingMode, shouldTrack: Boolean) {
        // Posts only when tracking is requested and the mode really changes. The event props carry
        // the new mode as nextViewingMode while viewingMode still holds the old one.
        if (shouldTrack && viewingMode != mode) {
            (currentPlayable()?.type as? PlayerItem.VideoItem)?.let {
                VideoPlayerAnalytics.postVideoEvent(
                    this,
                    EventActionName.VIEWING_MODE_TRANSITION,
                    VideoPlayerAnalytics.createVideosPlayerProps(this, it, nextViewingMode = mode)
                )
            }
        }
        // Updated even when tracking is off, so a later tracked call with this same mode posts
        // nothing.
        viewingMode = mode
    }

    fun loadPlayables(plist: List<VideoModel>, adsConfigType: BlazeVideosAdsConfigType) {
        val pState = playerState ?: return
        // Interactive modes take the whole list; limited-interaction modes take only the first
        // video, or none for an empty list.
        val processedList = pState.runInteractive(
            interactiveBlock = { toPlayableList(plist) },
            limitedInteractionBlock = { takeFirstPlayable(plist) }
        ) as List<BlazePlayableItem>

        val result = adsState.value
        val playbackCtrlConfigIdx = currentIndex
        val ps = playerState
        // Defaults to false when the player style or exit button is missing.
        val isExitVisibleForAds = ps?.getPlayerStyle()?.buttons?.exit?.isVisibleForAds ?: false
        // Insert ads into the playables
        val finalProcessedList = result.insertAdsAfterEveryNItemsForSplitTests1(
            processedList,
            playbackCtrlConfigIdx,
            adsConfigType,
            isExitVisibleForAds
        )

        playables = finalProcessedList
        // Each item is copied and given indexInArray equal to its position, which the placeholder
        // loading below relies on. For example, [V, P, V] gets the indices 0, 1 and 2.
        playables = playables.withIndex().map {
            val item = it.value.copy()
            item.indexInArray = it.index
            item
        }

        // Placeholders marked shouldHideUntilLoaded stay out of view. For example, [V0, P1 hidden,
        // V2] is displayed as [V0, V2], and those items keep indexInArray 0 and 2.
        displayedPlayables = playables.filter { item ->
            !(item.type is PlayerItem.PlaceholderItem && item.type.placeholder.shouldHideUntilLoaded)
        }
        _playablesFlow.value = displayedPlayables
    }

    fun loadUpcomingPlaceholders(position: Int) {
        // Finds the displayed item's position in playables by id and passes prefetchDistance + 1
        // to takeFrom. For example, a distance of 2 gives a count of 3 from that index.
        // loadPlaceholder ignores non-placeholder items.
        var prefetchCount = adsState.value.prefetchDistance
        val item = displayedPlayables.getOrNull(position) ?: return
        val index = playables.indexOfFirst { it.id == item.id }
        // An id missing from playables gives -1, and nothing is loaded.
        if (index >= 0) {
            prefetchCount++
            playables.takeFrom(index, prefetchCount).forEach { loadPlaceholder(it) }
        }
    }

    fun loadPlaceholder(item: BlazePlayableItem) {
        val placeholder = (item.type as? PlayerItem.PlaceholderItem)?.placeholder ?: return
        // The extra info comes from the entry after the placeholder in playables (indexInArray +
        // 1).
        val extraInfo = createContentExtraInfo(item.indexInArray + 1)
        PlaceholderLoader(placeholder, extraInfo) { loadedItem -> onPlaceholderLoaded(item, loadedItem) }.load()
    }

    private fun onPlaceholderLoaded(placeholderItem: BlazePlayableItem, loadedItem: BlazePlayableItem?) {
        // A failed load changes nothing, so a hidden placeholder stays hidden.
        if (loadedItem == null) {
            return
        }
        updatePlayable(loadedItem)
        val updatedList = displayedPlayables.toMutableList()
        // Inserts before the first displayed item whose indexInArray is larger, or at the end. For
        // example, displayed indices [0, 2, 5] and a placeholder at 3 give insertIndex 2.
        val insertIndex = updatedList.indexOfFirst { it.indexInArray > placeholderItem.indexInArray }
            .takeIf { it >= 0 } ?: updatedList.size
        // When the user has already played up to that slot, the item is not inserted. An ad is
        // kept in CustomNativeAdRepository, and any other loaded item is dropped.
        if (maxPlayedIndex >= insertIndex) {
            // The user already passed this position, keep the ad for later use
            val adModel = (loadedItem.type as? PlayerItem.AdItem)?.ad
            if (adModel != null) {
                CustomNativeAdRepository.storeAd(adModel)
            }
        } else {
            updatedList.add(insertIndex, loadedItem)
            // Only displayedPlayables changes here; playablesFlow keeps the list it last emitted.
            displayedPlayables = updatedList
        }
    }

    fun createContentExtraInfo(index: Int?): BlazeContentExtraInfo {
        val placement = adsState.value.currentPlacement
        var customData: Map<String, String>? = null
        // Only an IntervalAdsConfig placement with an index reads a video's extraInfo. A null
        // index returns a default info, and a null placement gives null custom data.
        when (placement) {
            is IntervalAdsConfig -> {
                if (index == null) {
                    return BlazeContentExtraInfo()
                }
                // A missing entry, or one that is not a video, leaves customData null.
                customData = (playables.getOrNull(index)?.type as? PlayerItem.VideoItem)?.video?.extraInfo
            }
            null -> {}
        }
        // The same customData fills both the second and the fourth argument.
        return BlazeContentExtraInfo(null, customData, null, customData)
    }

    fun updateMaxPlayedIndex(index: Int) {
        // Keeps the highest index seen. For example, max(4, 2) stays 4.
        maxPlayedIndex = maxOf(maxPlayedIndex, index)
    }

    fun onOverlayTapped() {
        // Maximized, a tap marks user interaction and resumes playback; minimized, it only marks
        // interaction. The overlay is shown in both cases.
        playerState?.let { state ->
            state.runByMaximizedState(
                maximizedBlock = {
                    hasUserInteracted = true
                    setPlayingState(true)
                }, minimizedBlock = {
                    hasUserInteracted = true
                }
            )
        }
        setOverlayState(OverlayState.ShowOverlay(shouldLogAction = true))
    }

    fun onShareClicked() {
        setOverlayState(OverlayState.ShowOverlay(shouldLogAction = true))
        try {
            (currentPlayable()?.type as? PlayerItem.VideoItem)?.let {
                VideoPlayerAnalytics.postVideoEvent(
                    this,
                    EventActionName.SHARE_CLICK,
                    VideoPlayerAnalytics.createVideosPlayerProps(this@VideosPlayerViewModel, it)
                )
            }
            // Build the share link and publish it
            currentPlayable()?.let { videoItem ->
                val link = UniversalLinkBuilder.buildShareLink(videoItem)
                if (link.isNotBlank()) {
                    shareLinkLiveData.postValue(link)
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    fun trackPlayerExit(exitTrigger: ExitReason) {
        playerState?.let { state ->
            val trigger = if (state.isMaximized()) ExitReason.VIEWING_MODE_TRANSITION else exitTrigger
            progressionTracker?.progressionEndTrigger = trigger
        }
        // Maximized outside inline preview, firstId equals currentId, so the method always returns
        // early. In inline preview, the session ends only when the current item is not the first
        // displayed one. A non-maximized player always ends the session.
        if (playerState?.isMaximized() == true) {
            val currentId = currentPlayable()?.id
            val firstId = if (playerState is VideoPlayerMode.InlinePreview) {
                displayedPlayables.getOrNull(0)?.id
            } else {
                currentId
            }
            if (currentId == null || firstId == null || currentId == firstId) {
                return
            }
        }
        VideoPlayerAnalytics.trackVideoEnd(this)
    }

    private fun toPlayableList(list: List<VideoModel>) =
        list.toPlayerVideos()

    private fun takeFirstPlayable(list: List<VideoModel>) =
        list.take(1).toPlayerVideos()

    override fun restoreOverlay(shouldRestore: Boolean) {
        if (!shouldRestore) {
            return
        }
        // Only sets shouldShowOverlay back to true; the CTA, seek-bar and replay flags stay as
        // they were.
        setOverlayState(RestoreOverlay)
    }

    override fun onPlayerInteraction(interaction: PlayerModelBase) {
        playerInteraction.value = interaction
    }

    override fun onPlaybackPermissionChanged(permission: PlayerSourceBase, shouldTrack: Boolean) {
        // Compared with playbackPermission before super runs. Other permission values post nothing
        // but are still passed on to super.
        if (shouldTrack && playbackPermission.value != permission) {
            when (permission) {
                AllowedState.INSTANCE -> {
                    (currentPlayable()?.type as? PlayerItem.VideoItem)?.let {
                        VideoPlayerAnalytics.postVideoEvent(
                            this,
                            EventActionName.FORCED_PLAYBACK_PLAY,
                            VideoPlayerAnalytics.createVideosPlayerProps(this, it)
                        )
                    }
                }
                BlockedState2.INSTANCE -> {
                    (currentPlayable()?.type as? PlayerItem.VideoItem)?.let {
                        VideoPlayerAnalytics.postVideoEvent(
                            this,
                            EventActionName.FORCED_PLAYBACK_PAUSE,
                            VideoPlayerAnalytics.createVideosPlayerProps(this, it)
                        )
                    }
                }
            }
        }
        super.onPlaybackPermissionChanged(permission, shouldTrack)
    }

    override fun onPlayerEvent(reason: PlayerEvent) {
        when (reason) {
            is PlayerEvent.PlayerStateChanged -> {
                // An ended state never reaches the base handler from this player; every other
                // event is forwarded.
                if (reason.state == PlaybackState.STATE_ENDED) {
                    return
                }
            }
            is IsPlayingChanged, PlayerViewModelEvent -> {}
        }
        super.onPlayerEvent(reason)
    }

    private suspend fun saveLastPlayheadIfNeeded(playable: BlazePlayableItem?, progress: Pair<Long, Long>, forceSave: Boolean) {
        val videoItem = playable?.type as? PlayerItem.VideoItem ?: return
        if (isPlayingAd) return

        val (currentPositionMs, totalDurationMs) = progress
        // Compared with the previous call, not the last save, so steady playback reported often
        // saves only on completion or when forced. For example, with a previous position of 10000,
        // a current position of 14000 is near while 15000 is far.
        val isFarFromLastPlayhead = !(lastPlayheadMs < currentPositionMs + 5000L && lastPlayheadMs > currentPositionMs - 5000L)
        // Requires a positive duration, so a duration of 0 never counts as completed.
        val isPlaybackCompleted = totalDurationMs in 1..currentPositionMs

        lastPlayheadMs = currentPositionMs

        if (isPlaybackCompleted) {
            videosRepository.markVideoAsViewed(videoItem.video.id)
            // A finished video is marked as viewed and its resume point is reset to 0.
            videosRepository.saveLastViewedMs(videoItem.video.id, 0.0f)
            return
        }
        if (!forceSave && !isFarFromLastPlayhead) {
            return
        }
        videosRepository.saveLastViewedMs(videoItem.video.id, currentPositionMs.toFloat())
    }

    fun seekDoubleTap(direction: SeekDirection, seekMs: Long, onSeek: (Long) -> Unit) {
        seekType = SeekType.DOUBLE_TAP
        seekDirection = direction
        seekStartMs = currentPlayableElapsed()
        // Forward is clamped to the duration when it is known; backward is floored at 0. For
        // example, elapsed 8000 with a 10000 back seek gives 0, and forward with a 12000 duration
        // gives 12000. onSeek still receives the unclamped seekMs.
        seekEndMs = when (direction) {
            SeekDirection.FORWARD -> {
                val targetMs = currentPlayableElapsed() + seekMs
                if (playableDuration() > 0L) minOf(targetMs, playableDuration()) else targetMs
            }
            SeekDirection.BACKWARD -> maxOf(currentPlayableElapsed() - seekMs, 0L)
        }
        onSeek(seekMs)
        VideoPlayerAnalytics.trackSeek(this)
    }

    override fun handleSeekBarStartTracking(positionMs: Long) {
        // Also stops a pending double-tap reset, since both share seekJob.
        seekJob?.cancel()
        // The overlay and CTA hide while the seek bar stays visible during the scrub.
        setOverlayState(OverlayState.ForceHideOverlay(shouldShowCta = false, shouldShowSeekbar = true))
        super.handleSeekBarStartTracking(positionMs)
    }

    override fun handleSeekBarChange(positionMs: Long, fromUser: Boolean) {
        super.handleSeekBarChange(positionMs, fromUser)

        setOverlayState(OverlayState.ShowOverlay(shouldLogAction = false))

        seekType = SeekType.SEEK_BAR
        // The direction comes from the sign of seekEndMs minus seekStartMs: a difference of 0
        // gives BACKWARD, and a missing start or end gives null.
        seekDirection = seekStartMs?.let { start ->
            seekEndMs?.minus(start)
        }?.let {
            if (it > 0L) {
                SeekDirection.FORWARD
            } else {
                SeekDirection.BACKWARD
            }
        }
        VideoPlayerAnalytics.trackSeek(this)
    }

    /** A scrub of the seek bar holds the video at [positionMs]. */
    fun onSeekStart(positionMs: Long) {
        // Remembers whether the player was set to play, then pauses it while the scrub runs.
        stateBeforeSeek = videoManager?.exoPlayer?.playWhenReady == true
        videoManager?.exoPlayer?.playWhenReady = false
        handleSeekBarStartTracking(positionMs)
    }

    /** The scrub ends at [positionMs]; the video plays on if it played before ([wasPlaying]). */
    fun onSeekStop(positionMs: Long, wasPlaying: Boolean) {
        // Seeks before the analytics run, then restores playWhenReady from the caller's wasPlaying
        // flag.
        videoManager?.seekTo(positionMs)
        handleSeekBarChange(positionMs, fromUser = true)
        videoManager?.exoPlayer?.playWhenReady = wasPlaying
    }

    fun handleDoubleTapForward() {
        val now = System.currentTimeMillis()
        // Shares the matching logic with handleDoubleTapBackward; a first tap here clears any
        // pending backward tap.
        handleDoubleTapSeek(
            now,
            doubleTapForwardMs,
            { doubleTapForwardMs = it },
            { doubleTapBackwardMs = 0L },
            { doubleTapSeekEvent.postValue(SeekDirection.FORWARD) }
        )
    }

    fun handleDoubleTapBackward() {
        val now = System.currentTimeMillis()
        handleDoubleTapSeek(
            now,
            doubleTapBackwardMs,
            { doubleTapBackwardMs = it },
            { doubleTapForwardMs = 0L },
            { doubleTapSeekEvent.postValue(SeekDirection.BACKWARD) }
        )
    }

    private fun handleDoubleTapSeek(now: Long, lastTs: Long, setLast: (Long) -> Unit, resetOpposite: () -> Unit, performSeek: () -> Unit) {
        overlayJob?.cancel()
        seekJob?.cancel()
        // A lastTs of 0 makes elapsed the whole clock value, so that tap always counts as a first
        // tap. For example, taps at 1000 and 1250 give an elapsed time of 250, which seeks.
        val elapsed = now - lastTs
        if (elapsed <= seekThresholdMs) {
            performSeek()
            setLast(0L)
        } else {
            setLast(now)
            resetOpposite()
            // If no second tap arrives within the threshold, both pending taps are cleared; a
            // second tap cancels this job first.
            seekJob = safeViewModelScopeIO {
                // The second tap did not arrive in time, forget the pending tap
                delay(seekThresholdMs)
                doubleTapForwardMs = 0L
                doubleTapBackwardMs = 0L
            }
        }
    }

    private fun setOverlayState(overlayState: OverlayState) {
        // A null playerState or a limited-interaction mode ignores every overlay change; each
        // change is applied in its own IO coroutine.
        playerState?.let { state ->
            state.runInteractive(
                interactiveBlock = {
                    safeViewModelScopeIO {
                        when (overlayState) {
                            is OverlayState.ShowOverlay -> {
                                overlayJob?.cancel()
                                _overlayStateFlow.update {
                                    it.copy(shouldShowOverlay = true, shouldShowSeekbar = true)
                                }
                                // Hide the overlay again after a while
                                overlayJob = safeViewModelScopeIO {
                                    delay(overlayDelayMs)
                                    _overlayStateFlow.update {
                                        it.copy(shouldShowOverlay = false, shouldShowSeekbar = false)
                                    }
                                    scheduleCtaDismissal(currentPlayable())
                                }
                            }

                            is OverlayState.ForceHideOverlay -> {
                                overlayJob?.cancel()
                                _overlayStateFlow.update {
                                    it.copy(
                                        shouldShowOverlay = false,
                                        shouldShowCta = overlayState.shouldShowCta,
                                        shouldShowSeekbar = overlayState.shouldShowSeekbar
                                    )
                                }
                            }

                            RestoreOverlay -> {
                                _overlayStateFlow.update { it.copy(shouldShowOverlay = true) }
                            }
                        }
                    }
                },
                limitedInteractionBlock = {
                    // do nothing
                }
            )
        }
    }

    fun setCtaState(ctaState: CtaState) {
        // Has no effect unless the current playable has CTA text.
        if (isCTAVisible()) {
            this.ctaState = ctaState
        }
    }

    fun isCTAVisible(): Boolean {
        return currentPlayable()?.cta?.hasText() == true
    }

    private suspend fun scheduleCtaDismissal(playable: BlazePlayableItem?) {
        if (!isCTAVisible()) {
            setCtaState(CtaState.CTA_DISMISSED)
            return
        }

        // Without a player style or CTA visibility config, the CTA is left as it is.
        val slideInConfig = playerState?.getPlayerStyle()?.cta?.visibility ?: return

        when (slideInConfig) {
            BlazeVideosPlayerCtaStyle.BlazeCTAVisibility.AlwaysVisible -> return

            is BlazeVideosPlayerCtaStyle.BlazeCTAVisibility.VisibleAfterOverlayHidden -> {
                setCtaState(CtaState.CTA_SCHEDULED_TO_DISMISS)
                // Waits the configured seconds with the CTA marked as scheduled to dismiss;
                // cancelling overlayJob ends the wait.
                delay(slideInConfig.seconds.toDuration(DurationUnit.SECONDS))
            }
        }

        // The event is posted only if the same item is still current after the wait; the overlay
        // is updated either way.
        if (playable == currentPlayable()) {
            (currentPlayable()?.type as? PlayerItem.VideoItem)?.let {
                VideoPlayerAnalytics.postVideoEvent(
                    this,
                    EventActionName.CTA_DISMISSED,
                    VideoPlayerAnalytics.createVideosPlayerProps(this, it)
                )
            }
        }
        // update can rerun its lambda when another update races with it; setCtaState inside gives
        // the same result each time it runs.
        _overlayStateFlow.update { currentState ->
            setCtaState(CtaState.CTA_DISMISSED)
            currentState.copy(
                shouldShowCta = false,
                shouldShowReplay = isPlaybackEnded()
            )
        }
    }

    fun broadcastPlayerExit(playerType: BlazePlayerType) {
        playerState?.let { state ->
            state.runByMaximization(
                {},
                { BlazePlayerEventDispatcher.sendPlayerExitedFullscreenEvent(requireBroadcasterId(), playerType) },
                {}
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels both timers so no overlay or double-tap coroutine touches the state after
        // clearing.
        seekJob?.cancel()
        seekJob = null
        overlayJob?.cancel()
        overlayJob = null

        // Cached videos for this entry are cleared only for feed or offline players attached to
        // the nav host activity.
        if (isFeedOrOffline() && isAttachedToNavHostActivity) {
            videosRepository.clearVideos(videosEntryKey())
        }

        // Broadcast player exit
        if (broadcasterId != null && !isDetachedByConfigChange) {
            BlazePlayerEventDispatcher.dispatchPlayerExit(
                requireBroadcasterId(),
                BlazePlayerType.VIDEOS,
                isMultitaskingMinimized
            )
            broadcastPlayerExit(BlazePlayerType.VIDEOS)
        }
    }

}
