package com.ixsafen.blazesdk.features.stories.players.viewmodels

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.interactions.InteractionRepository
import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus
import com.ixsafen.blazesdk.players.models.PlayerPauseReason
import com.ixsafen.blazesdk.ads.custom_native.CustomNativeAdTracker
import com.ixsafen.blazesdk.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.extentions.toTimeAgo
import com.ixsafen.blazesdk.features.stories.models.args.StoriesPlayerActivityArgs
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerType
import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus
import com.ixsafen.blazesdk.features.stories.models.ui.PageModel
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.BlazePlaylist
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.players.models.Skip
import com.ixsafen.blazesdk.players.viewmodels.PlayerDirection
import com.ixsafen.blazesdk.prefetch.PrefetchManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

/**
 * Plays the stories of the player's entry (a widget's cached stories, or the one story when [StoriesPlayerActivityArgs.isSingleStory]):
 * it starts at the story asked for, at the page asked for or else the story's first unread page, and moves page by
 * page, then story by story. A page shown is marked viewed through the repository; [exitReason] is set when the
 * player should close. Each story start, page shown, page left and story left is reported to analytics.
 */
internal class StoriesPlayerViewModel(private val args: StoriesPlayerActivityArgs) : ViewModel() {

    var stories: List<StoryModel> = emptyList()
        private set
    var storyIndex = 0
        private set

    // Replays the page shown; a page started over is emitted again.
    private val pageState = MutableSharedFlow<Pair<StoryModel, PageModel>>(replay = 1)
    val currentPage: SharedFlow<Pair<StoryModel, PageModel>> = pageState

    private val exitState = MutableStateFlow<ExitReason?>(null)
    val exitReason: StateFlow<ExitReason?> = exitState

    val playerUniqueId = UUID.randomUUID().toString()
    val playerId: StateFlow<String> = MutableStateFlow(playerUniqueId)
    val isMuted = MutableStateFlow<Boolean?>(null)
    val customNativeAdTracker = CustomNativeAdTracker()
    val playerSessionTracker get() = args.playerSessionTracker
    val widgetType get() = args.widgetType
    val referringSource get() = args.analyticsLabelExpressionRepresentation
    private var playlist: BlazePlaylist? = null

    /** One playlist per story: the stories pager's pages. */
    var playlists: List<BlazePlaylist> = emptyList()
        private set

    /** Whether the page shown plays (its video, or its image's time). */
    val playing = MutableStateFlow(true)
    val isOverlayVisible = MutableLiveData(true)
    val shareText = MutableLiveData<String?>(null)

    /** An interaction's request to leave the story: whether the story is the last (NEXT) or first (PREV), and which way. */
    val pageEvents = MutableLiveData<Pair<Boolean, StoryPageDirection>?>(null)
    var dragState = DragState.IDLE

    /** The story the pager shows, while it scrolls: the one it scrolls to. */
    var pagerIndex = 0
        private set

    /** The ads player (ad pages play in the same player; none are placed). */
    val adPlayer = AdPlayer()

    inner class AdPlayer {
        fun pause() = setPlaying(false)
        fun resume() = setPlaying(true)
    }
    private var pageStartedAt = 0L
    /** The page shown's progress in percent: 100 once it has played to its end. */
    var pageProgress = 0

    fun referringSourceId() = args.broadcasterId
    fun playerDelegate(): BlazeWidgetDelegate? = BlazePlayerEventDispatcher.widgetDelegates[args.broadcasterId]
    fun currentPlaylist() = playlist
    fun currentPlayableItem() = playlist?.lastPlayingPlayable
    fun currentIndex() = playlist?.indexOfLastPlayingPlayable() ?: 0
    fun currentPlaybackTime() = SystemClock.elapsedRealtime() - pageStartedAt

    fun setPlaying(play: Boolean) {
        playing.value = play
    }

    fun setPaused(paused: Boolean) = setPlaying(!paused)

    /** Plays or holds the page shown, as the pager settles or is dragged. */
    fun playCurrent(play: Boolean) = setPlaying(play)

    fun setMuted(muted: Boolean) {
        isMuted.value = muted
    }

    /** Holds the page for [reason]; [track] reports the pause to analytics. */
    fun pausePlayer(reason: PlayerPauseReason, track: Boolean) {
        setPlaying(false)
        val type = currentPlayableItem()?.type as? PlayerItem.StoryPageItem ?: return
        if (track) postStoryEvent(EventActionName.PLAYBACK_PAUSE, createStoryPlayerProps(type))
    }

    fun updateCurrentIndex(index: Int) {
        pagerIndex = index
    }

    /** Opens the story the pager was moved to, at its first unread page; the story left is exited by [reason]. */
    fun openStory(index: Int, reason: ExitReason?) {
        if (index == storyIndex || index !in stories.indices) return
        val direction = if (index > storyIndex) EventNavigationDirection.FORWARD else EventNavigationDirection.BACKWARD
        show(index, stories[index].pageIndex, direction, reason ?: ExitReason.SWIPE_NEXT)
    }

    /** Keeps the user's answer to an interaction on its page and stores it. */
    suspend fun submitInteraction(interactionId: String, interactionType: String?, extra: String) {
        stories.flatMap { it.pages }.mapNotNull { it.interaction }
            .filter { it.id == interactionId && (interactionType == null || it.type == interactionType) }
            .forEach { it.userAnswer = extra }
        InteractionRepository.insert(InteractionStatus(interactionId, extra))
    }

    fun initialize() {
        val all = StoriesRepositoryImpl.getStories(args.entryId)
        stories = if (args.isSingleStory) all.filter { it.id == args.storyId } else all
        playlists = stories.map { story ->
            val playables = story.pages.mapIndexed { i, page ->
                BlazePlayableItem(
                    page.id, PlayerItem.StoryPageItem(story, page), pageContent(page),
                    title = story.title, description = story.title, itemTime = page.updateTime?.toTimeAgo(), cta = page.cta,
                    index = i, isLive = story.isLive, isSkippable = page.isSkippable, shouldShowBannerAd = page.shouldShowBannerAd,
                )
            }
            BlazePlaylist(story.id, playables, null)
        }
        storyIndex = stories.indexOfFirst { it.id == args.storyId }.coerceAtLeast(0)
        val story = stories.getOrNull(storyIndex) ?: return exit(ExitReason.STORIES_COMPLETED)
        val asked = story.pages.indexOfFirst { it.id == args.pageId }
        show(storyIndex, if (asked >= 0) asked else story.pageIndex)
    }

    fun navigate(direction: PlayerDirection) {
        val story = stories.getOrNull(storyIndex) ?: return
        val page = story.lastSeenPage
        when (direction) {
            PlayerDirection.NEXT -> when {
                page + 1 < story.pages.size -> show(storyIndex, page + 1, EventNavigationDirection.FORWARD)
                storyIndex + 1 < stories.size -> show(storyIndex + 1, stories[storyIndex + 1].pageIndex, EventNavigationDirection.FORWARD)
                else -> exit(ExitReason.STORIES_COMPLETED)
            }
            PlayerDirection.PREVIOUS -> when {
                page > 0 -> show(storyIndex, page - 1, EventNavigationDirection.BACKWARD)
                storyIndex > 0 -> show(storyIndex - 1, stories[storyIndex - 1].pageIndex, EventNavigationDirection.BACKWARD)
                // The first page of the first story starts over.
                else -> show(storyIndex, 0, EventNavigationDirection.BACKWARD)
            }
        }
    }

    fun exit(reason: ExitReason) {
        trackPageExit(EventNavigationDirection.FORWARD)
        trackStoryExit(reason)
        exitState.value = reason
    }

    private fun show(
        index: Int,
        pageIndex: Int,
        direction: EventNavigationDirection = EventNavigationDirection.FORWARD,
        storyExit: ExitReason = ExitReason.SKIP,
    ) {
        val story = stories[index]
        val page = story.pages.getOrNull(pageIndex) ?: return exit(ExitReason.STORIES_COMPLETED)
        val storyChanged = playlist?.id != story.id
        if (playlist != null) {
            trackPageExit(direction)
            if (storyChanged) {
                trackStoryExit(storyExit)
                playerSessionTracker.progressionStartTrigger = Skip
            }
        }
        if (storyChanged) playlist = playlists[index]
        playlist?.apply { lastPlayingPlayable = playables[pageIndex] }
        playlist?.let { PrefetchManager.prefetchPlayables(it.playables.drop(pageIndex + 1), args.widgetCachingLevel) }
        pageStartedAt = SystemClock.elapsedRealtime()
        pageProgress = 0
        playing.value = true
        storyIndex = index
        story.lastSeenPage = pageIndex
        StoriesRepositoryImpl.markPagesViewed(listOf(page.id))
        BlazeDatabase.instance()?.storyPageDao?.insert(StoryPageStatus(page.id, story.id, false))
        story.pageIndex = story.pages.indexOfFirst { it.isRead != true }.coerceAtLeast(0)
        pageState.tryEmit(story to page)
        if (storyChanged) trackStoryStart()
        trackPageView()
    }

    private fun pageContent(page: PageModel): BlazePlayableItem.Content {
        val url = page.baseLayer.content.renditions.firstOrNull()?.url.orEmpty()
        return if (page.baseLayer.type == BaseLayerType.IMAGE) {
            BlazePlayableItem.Content.Image(url, page.duration)
        } else {
            BlazePlayableItem.Content.Video.Mp4(url, page.thumbnail.rendition.url, null, null)
        }
    }
}
