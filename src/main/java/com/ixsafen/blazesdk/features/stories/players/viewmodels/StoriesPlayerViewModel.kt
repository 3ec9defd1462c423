package com.ixsafen.blazesdk.features.stories.players.viewmodels

import androidx.lifecycle.ViewModel
import com.ixsafen.blazesdk.features.stories.models.args.StoriesPlayerActivityArgs
import com.ixsafen.blazesdk.features.stories.models.ui.PageModel
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.viewmodels.PlayerDirection
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Plays the stories of the player's entry (a widget's cached stories, or the one story when [StoriesPlayerActivityArgs.isSingleStory]):
 * it starts at the story asked for, at the page asked for or else the story's first unread page, and moves page by
 * page, then story by story. A page shown is marked viewed through the repository; [exitReason] is set when the
 * player should close.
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
                page + 1 < story.pages.size -> show(storyIndex, page + 1)
                storyIndex + 1 < stories.size -> show(storyIndex + 1, stories[storyIndex + 1].pageIndex)
                else -> exit(ExitReason.STORIES_COMPLETED)
            }
            PlayerDirection.PREVIOUS -> when {
                page > 0 -> show(storyIndex, page - 1)
                storyIndex > 0 -> show(storyIndex - 1, stories[storyIndex - 1].pageIndex)
                // The first page of the first story starts over.
                else -> show(storyIndex, 0)
            }
        }
    }

    fun exit(reason: ExitReason) {
        exitState.value = reason
    }

    private fun show(index: Int, pageIndex: Int) {
        val story = stories[index]
        val page = story.pages.getOrNull(pageIndex) ?: return exit(ExitReason.STORIES_COMPLETED)
        storyIndex = index
        story.lastSeenPage = pageIndex
        StoriesRepositoryImpl.markPagesViewed(listOf(page.id))
        story.pageIndex = story.pages.indexOfFirst { it.isRead != true }.coerceAtLeast(0)
        pageState.tryEmit(story to page)
    }
}
