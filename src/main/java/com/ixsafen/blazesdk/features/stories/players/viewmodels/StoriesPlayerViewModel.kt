package com.ixsafen.blazesdk.features.stories.players.viewmodels

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import com.ixsafen.blazesdk.ads.custom_native.CustomNativeAdTracker
import com.ixsafen.blazesdk.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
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
    private var pageStartedAt = 0L

    fun referringSourceId() = args.broadcasterId
    fun playerDelegate(): BlazeWidgetDelegate? = BlazePlayerEventDispatcher.widgetDelegates[args.broadcasterId]
    fun currentPlaylist() = playlist
    fun currentPlayableItem() = playlist?.lastPlayingPlayable
    fun currentIndex() = playlist?.indexOfLastPlayingPlayable() ?: 0
    fun currentPlaybackTime() = SystemClock.elapsedRealtime() - pageStartedAt

    fun initialize() {
        val all = StoriesRepositoryImpl.getStories(args.entryId)
        stories = if (args.isSingleStory) all.filter { it.id == args.storyId } else all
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

    private fun show(index: Int, pageIndex: Int, direction: EventNavigationDirection = EventNavigationDirection.FORWARD) {
        val story = stories[index]
        val page = story.pages.getOrNull(pageIndex) ?: return exit(ExitReason.STORIES_COMPLETED)
        val storyChanged = playlist?.id != story.id
        if (playlist != null) {
            trackPageExit(direction)
            if (storyChanged) {
                trackStoryExit(ExitReason.SKIP)
                playerSessionTracker.progressionStartTrigger = Skip
            }
        }
        if (storyChanged) {
            val playables = story.pages.map { BlazePlayableItem(it.id, PlayerItem.StoryPageItem(story, it), pageContent(it)) }
            playlist = BlazePlaylist(story.id, playables, null)
        }
        playlist?.apply { lastPlayingPlayable = playables[pageIndex] }
        playlist?.let { PrefetchManager.prefetchPlayables(it.playables.drop(pageIndex + 1), args.widgetCachingLevel) }
        pageStartedAt = SystemClock.elapsedRealtime()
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
