/*
 * Drives a vertically swiped video feed. On creation it loads the source section's analytics event
 * map, fetches a page of recommendations, builds players for the clicked video and its neighbours,
 * and publishes the cards and start index through state. Players live in playerHistory as
 * index/player pairs, which lookup, selection, trimming and analytics all share. selectVideo plays
 * one player, pauses the rest and starts a 15-second monitor that reports playing events.
 * Analytics events start from the section's configured properties, with per-video values filled
 * in. release only pauses the players, while reset frees them.
 */
package com.brinotix.common.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.AnalyticsEvent4 as SectionAnalyticsEvent
import com.android.app.usecase.RefreshConfigUseCase
import com.android.coreui.modelnew.items.VodItemModel
import com.android.coreui.usecase.DismissMessageUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.GetRecommendationsUseCase
import com.android.coreui.usecase.GetSectionMapUseCase
import com.android.coreui.usecase.StreamUrlUseCase
import com.android.media.vertical.VerticalCard
import com.android.media.vertical.VerticalPlayerFactory
import com.android.media.vertical.VerticalVideoController
import com.android.media.vertical.VerticalVideoState
import com.android.media.vertical.VideoState as VideoCardState
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.ui.utils.PipController
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Deque
import java.util.LinkedList

/**
 * ViewModel backing the vertical video carousel.
 *
 * Players are created for a window of cards around the current position and kept in
 * [playerHistory]. When the Deque exceeds [maxActivePlayers], players are trimmed before a
 * new one is added: a player added at the last end trims from the first end, and a player
 * added at the first end trims from the last end. A trimmed player is released immediately.
 */
@HiltViewModel(assistedFactory = VerticalVideoViewModel.VerticalVideoViewModelFactory::class)
class VerticalVideoViewModel @AssistedInject constructor(
    /** The ID of the video that was clicked by the user */
    @Assisted("idVideoClicked") idVideoClicked: String,
    /** Link of the source section, used to look up the analytics configuration. */
    @Assisted("sourceLink") val sourceLink: String,
    private val verticalPlayerProvider: VerticalPlayerFactory,
    private val tokenizeVideo: StreamUrlUseCase,
    private val getVerticalVideos: GetRecommendationsUseCase,
    private val analyticsManager: AnalyticsManager,
    private val dropVerticalVideo: DismissMessageUseCase,
    internal val getConfig: GetConfigModelUseCase,
    internal val hideVerticalVideoAnimationPreference: RefreshConfigUseCase,
    internal val pictureInPictureManager: PipController,
    internal val getAnalyticsFromFeed: GetSectionMapUseCase,
) : ViewModel(), VerticalVideoController {

    internal val uiState = MutableStateFlow(VerticalVideoState())
    /**
     * With SharingStarted.Eagerly, collection begins in viewModelScope as soon as the ViewModel is
     * built, so the PiP clear in onStart runs once at creation. An error in the upstream flow
     * releases every player through reset.
     */
    override val state: StateFlow<VerticalVideoState> =
        uiState
            .onStart {
                pictureInPictureManager.clear()
            }
            .catch {
                reset()
            }.stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                uiState.value,
            )
    /**
     * Positions in this list are the feed indexes used everywhere else: playerHistory keys, card
     * positions in state and analytics module_position.
     */
    internal var videoItems = mutableListOf<VodItemModel>()
    /**
     * Holds index/player pairs ordered by how they were offered. Both ends are used, so lookups by
     * index scan the whole deque.
     */
    override val playerHistory: Deque<Pair<Int, VerticalCard>> = LinkedList()
    internal val minPlayerIndex = 1
    /**
     * Evaluates to 3. Trimming runs only when the deque already holds more than this, so an add
     * made at size 3 leaves 4 entries and the next add first trims back to 3.
     */
    private val maxActivePlayers = minPlayerIndex + 2
    /**
     * Videos asked per page. The repository fetches only once it has a page size; a feed opened
     * from a link has no carousel section to give it one.
     */
    internal val pageSize = 10
    /**
     * Keyed by an AnalyticsEventType's serializedName. It stays empty until init's first call
     * returns, and until then trackVideoAction stores nothing.
     */
    internal var actionIdToEvent: Map<String, SectionAnalyticsEvent> = emptyMap()
    internal val autoRestartDelaySeconds = 15L
    /**
     * At most one monitor runs, because startPlaybackMonitor cancels the previous job before
     * launching a new one.
     */
    internal var videoPlaybackJob: Job? = null

    override fun getCardAt(index: Int): VerticalCard? =
        playerHistory.firstOrNull { it.first == index }?.second

    override fun moveToCard(index: Int) {
        // Moves from currentIndex, or from startIndex if no video has been selected yet. If init
        // has not yet set either, the call does nothing.
        val source = uiState.value.currentIndex ?: uiState.value.startIndex ?: return
        viewModelScope.launch(block = StepToIndexLambda(source, index, this))
    }

    override fun prepareNext() {
        viewModelScope.launch {
            // The preference use case runs before the flag is turned off in state, inside the same
            // coroutine.
            hideVerticalVideoAnimationPreference()
            uiState.value = uiState.value.copy(showVerticalVideoSwipeAnimation = false)
        }
    }

    /**
     * Maps each player event to an analytics event type and a non_interaction value. A click sends
     * nothing, and both auto-restart and completion send VideoContentCompleted.
     */
    override fun reportEvent(event: VerticalVideoController.VerticalVideoEvent, index: Int) {
        when (event) {
            VerticalVideoController.VerticalVideoEvent.VERTICAL_VIDEO_CONTENT_STARTED -> {
                trackVideoAction(AnalyticsEventType.VideoContentStarted, index, mapOf("non_interaction" to "0"))
            }
            VerticalVideoController.VerticalVideoEvent.VERTICAL_VIDEO_CLICK -> {
                // no analytics event is sent for clicks
            }
            VerticalVideoController.VerticalVideoEvent.VERTICAL_VIDEO_SWIPE -> {
                trackVideoAction(AnalyticsEventType.VideoContentSkipped, index, mapOf("non_interaction" to "1"))
            }
            VerticalVideoController.VerticalVideoEvent.VERTICAL_VIDEO_PAUSE -> {
                trackVideoAction(AnalyticsEventType.VideoContentPaused, index, mapOf("non_interaction" to "1"))
            }
            VerticalVideoController.VerticalVideoEvent.VERTICAL_VIDEO_RESUME -> {
                trackVideoAction(AnalyticsEventType.VideoContentResumed, index, mapOf("non_interaction" to "0"))
            }
            VerticalVideoController.VerticalVideoEvent.VERTICAL_VIDEO_AUTO_RESTART -> {
                trackVideoAction(AnalyticsEventType.VideoContentCompleted, index, mapOf("non_interaction" to "0"))
            }
            VerticalVideoController.VerticalVideoEvent.VERTICAL_VIDEO_COMPLETED -> {
                trackVideoAction(AnalyticsEventType.VideoContentCompleted, index, mapOf("non_interaction" to "0"))
            }
            VerticalVideoController.VerticalVideoEvent.VERTICAL_VIDEO_CONTENT_EXTENDED -> {
                trackVideoAction(AnalyticsEventType.VideoContentExtended, index, mapOf("non_interaction" to "1"))
            }
            VerticalVideoController.VerticalVideoEvent.VERTICAL_VIDEO_IS_PLAYING -> {
                trackVideoAction(AnalyticsEventType.VideoContentPlaying, index, mapOf("non_interaction" to "0"))
            }
        }
    }

    init {
        viewModelScope.launch {
            // The section map must be loaded first, because every trackVideoAction call depends on
            // it.
            actionIdToEvent = getAnalyticsFromFeed.getSectionMap(sourceLink, "VerticalVideoCarouselModule")
                videoItems.clear()
                playerHistory.clear()
                val config = getConfig.fetchConfigModel()
                val preferences = config.appPreferences
                val showAnimation = preferences.verticalVideoSwipeAnimation
                fetchVideos()
                // An id that is not found gives -1, which is coerced to 0, so the feed opens at
                // the first video.
                val clickedIndex = videoItems.indexOfFirst { it.id == idVideoClicked }.coerceAtLeast(0)
                // No videos: the feed does not open (a page would ask for a player that none has).
                if (videoItems.isEmpty()) return@launch
                // Players load before startIndex is published, so a page for the start index
                // already has its player.
                preloadPlayersFrom(clickedIndex)
                uiState.value = uiState.value.copy(startIndex = clickedIndex, showVerticalVideoSwipeAnimation = showAnimation)

        }
    }

    /**
     * Players are only paused here and stay in playerHistory. The 15-second monitor is stopped.
     */
    override fun release() {
        playerHistory.forEach { (_, player) ->
            player.pause()

        }
        cancelPlaybackMonitor()

    }

    /**
     * Releases each player as it is polled. The deque ends up empty, so getCardAt returns null for
     * every index afterwards.
     */
    override fun reset() {
        while (playerHistory.isNotEmpty()) {
            val (_, player) = playerHistory.poll() ?: break
            player.release()

        }
        playerHistory.clear()
    }

    /**
     * Evicts from the first end when fromTop is true, otherwise from the last end. It loops until
     * the size is no more than 3 and releases each evicted player.
     */
    private fun trimPlayers(fromTop: Boolean) {
        while (playerHistory.size > maxActivePlayers) {
            val evictedEntry =
                if (fromTop) playerHistory.pollFirst() else playerHistory.pollLast()
            evictedEntry?.second?.release()
        }
    }

    /**
     * Waits for the first tokenized URL the flow emits, then asks the factory for a player keyed
     * by the index as a string. The index must be valid for videoItems.
     */
    internal suspend fun loadPlayer(index: Int): VerticalCard {
        val url = videoItems[index].streamUrl ?: ""
        val streamUrl = tokenizeVideo.tokenizedUrlFlow(url, url, "", "").first()
        return verticalPlayerProvider.getPlayerFor(index.toString(), streamUrl)
    }

    /**
     * The start index's player is offered at the first end of the deque.
     */
    internal suspend fun preloadPlayersFrom(startIndex: Int) {

        keepPlayerInWindow(startIndex, false)
        // The neighbours' players load before the feed opens: the swipe hint draws the next page, which needs its player.
        NeighborIndexLambda(startIndex, this)(viewModelScope)
    }

    /**
     * Does nothing when the index already has a player, so repeated calls for the same index do
     * not create duplicates.
     */
    internal suspend fun keepPlayerInWindow(index: Int, removeFromTop: Boolean) {
        if (playerHistory.any { it.first == index }) {
            return
        }
        if (playerHistory.size > maxActivePlayers) {
            trimPlayers(fromTop = removeFromTop)
        }
        if (playerHistory.size > maxActivePlayers) return
        val player = loadPlayer(index)
        // The new player goes on the opposite end from the one trimmed. With removeFromTop true,
        // the oldest entries are dropped from the first end and the new one is appended at the
        // last end.
        if (removeFromTop) {
            playerHistory.offerLast(index to player)
        } else {
            playerHistory.offerFirst(index to player)
        }
    }


    /**
     * Adds only videos whose id is not already listed, so a repeated page does not shift existing
     * indexes. Cards are then rebuilt from the whole list.
     */
    internal suspend fun fetchVideos(loadMoreVideos: Boolean = false) {
        val models = getVerticalVideos
            .loadRecommendations(
                analyticsManager.anonymousId,
                size = pageSize,
                addLastVideoId = true,
                loadMoreVideos = loadMoreVideos
            )
        models.forEach { video ->
            if (videoItems.none { it.id == video.id }) {
                videoItems.add(video)
            }
        }
        val current = uiState.value
        // One card per video in the same order. isLast marks the video whose id equals the use
        // case's last-video marker.
        val cards = videoItems.map {
            VideoCardState(
                title = it.title,
                description = it.description,
                isLast = it.id == GetRecommendationsUseCase.getLastVideoMarker())
        }
        uiState.value = current.copy(cards = cards)
    }

    /**
     * Every 15000 ms (15 × 1000) it reports a playing event while the card at this index is still
     * playing. When the card is missing or stopped, the job cancels itself and the loop ends.
     */
    private fun startPlaybackMonitor(index: Int) {
        videoPlaybackJob?.cancel()
        videoPlaybackJob = viewModelScope.launch {
            while (isActive) {
                delay(autoRestartDelaySeconds * 1000) // 15s
                if (!isActive) break
                val card = getCardAt(index)
                if (card != null && card.isPlaying) {
                    reportEvent(VerticalVideoController.VerticalVideoEvent.VERTICAL_VIDEO_IS_PLAYING, index)
                } else {
                    videoPlaybackJob?.cancel()
                }
            }
        }
    }

    private fun cancelPlaybackMonitor() {
        videoPlaybackJob?.cancel()
        videoPlaybackJob = null
    }

    /**
     * Cancels the old monitor before starting a new one, so only the selected index is ever
     * reported as playing.
     */
    internal fun selectVideo(index: Int) {
        cancelPlaybackMonitor()
        // CONTENT_STARTED, play and the monitor happen only if the index already has a player in
        // playerHistory. Every other held player is paused.
        playerHistory.forEach { (playerIndex, player) ->
            if (playerIndex == index) {
                reportEvent(VerticalVideoController.VerticalVideoEvent.VERTICAL_VIDEO_CONTENT_STARTED, index)
                player.play()
                startPlaybackMonitor(index)
            } else {
                player.pause()
            }
            // The selected video's id is passed to the dismiss use case. A null id skips the call.
            videoItems[index].id?.let { dropVerticalVideo.removeMessage(it) }

        }
        // currentIndex is updated even when no player exists for the index, and moveToCard then
        // uses it as its starting point.
        uiState.value = uiState.value.copy(currentIndex = index)
    }

    private fun trackVideoAction(
        actionId: AnalyticsEventType,
        index: Int,
        additionalProperties: Map<String, Any> = emptyMap()
    ) {
        // Events with no entry in the section map are dropped without being stored.
        val analyticsEvent = actionIdToEvent[actionId.serializedName] ?: return
        analyticsManager.storeEvent(SectionAnalyticsEvent.VideoEvent(analyticsEvent.name, buildAnalyticsProperties(analyticsEvent.properties, index).applyOverrides(additionalProperties)
        ))
    }

    /**
     * replaceAll only rewrites keys that are already present, so an override such as
     * non_interaction applies only if the configured properties already contain that key.
     */
    private fun Map<String, Any>.applyOverrides(overrides: Map<String, Any>): Map<String, Any> =
        toMutableMap().apply { replaceAll { key, value -> overrides[key] ?: value } }

    private fun buildAnalyticsProperties(
        base: Map<String, Any>,
        index: Int
    ): Map<String, Any> {
        val card = getCardAt(index)
        val watchTimeMs = card?.positionMs ?: 0L
        val durationMs = card?.durationMs ?: 0L
        // Gives an integer percentage, for example position 30000 ms and duration 120000 ms give
        // 25, with watch_time 30. When there is no player or no duration, both progress and
        // position fall back to 0.
        val videoProgress = if (durationMs > 0L) (watchTimeMs * 100) / durationMs else 0L

        // Only keys the section already configures are filled in; keys missing from the base map
        // are never added.
        return base.toMutableMap().apply {
            replaceAll { key, value ->
                when (key) {
                    "video_progress" -> videoProgress
                    "watch_time" -> watchTimeMs / 1000
                    "video_url" -> videoItems[index].streamUrl ?: ""
                    "video_player" -> "Exoplayer"
                    "module_position" -> index
                    "tag"-> videoItems[index].tag ?: ""
                    "content_id"-> videoItems[index].id ?: ""
                    "content_title"-> videoItems[index].title
                    "content_release_date_local_utc"-> videoItems[index].contentDate
                    "video_type"-> videoItems[index].contentType
                    "program_id" -> "program_id"
                    "airing_id", "video_product_id", "subtitle_language" -> ""
                    else -> value
                }
            }
        }
    }

    @AssistedFactory
    interface VerticalVideoViewModelFactory :
        VerticalVideoController.VerticalVideoFactory {
        override fun create(
            @Assisted("idVideoClicked") idVideoClicked: String,
            @Assisted("sourceLink") sourceLink: String
        ): VerticalVideoViewModel
    }
}
