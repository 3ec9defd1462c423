/*
 * Keeps a StateFlow of rows fed from two sources: the watch-history stream, collected in scope
 * from construction, and calls to refresh. Each refresh picks a row from the sign-in state and the
 * last history. A non-empty history first shows the loading row, then the videos are fetched in
 * scope.
 */
package org.belratro.app.shared.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.domain.onboarding.authentication.IsUserAuthenticatedUseCase
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.domain.watch.GetWatchedVideos

/**
 * Composes a screen's continue-watching row: [createDefault] (the sign-up prompt) while no user is
 * signed in, [createAlternate] while the watched videos load, [createGroup] when nothing was
 * watched, [createTextHeader] when they could not be loaded, else [apply] over the watched videos
 * and the history. The row follows the watch history and [refresh].
 */
class ListComposer<T>(
    private val scope: CoroutineScope,
    private val getAuthenticated: IsUserAuthenticatedUseCase,
    getWatchHistory: GetWatchHistory,
    private val getWatchedVideos: GetWatchedVideos,
    private val createDefault: () -> T,
    private val createAlternate: () -> T,
    private val createGroup: () -> T,
    private val createTextHeader: () -> T,
    private val apply: (List<Video>, List<WatchedItem>) -> T,
) {
    /**
     * The first row is chosen at once, so collectors have a row before any history arrives.
     */
    private val state = MutableStateFlow(if (getAuthenticated()) createAlternate() else createDefault())

    private var watchedItems: List<WatchedItem>? = null

    /**
     * The last loaded videos, passed back into getWatchedVideos on the next load.
     */
    private var videos: List<Video> = emptyList()

    private var loads = 0

    /** The current row. */
    val flow: StateFlow<T> get() = state

    init {
        getWatchHistory()
            .onEach { updated ->
                if (updated != watchedItems) {
                    watchedItems = updated
                    refresh()
                }
            }
            .launchIn(scope)
    }

    fun refresh() {
        // Every refresh takes a new number, even a signed-out one, so any load already running
        // becomes stale.
        val load = ++loads
        if (!getAuthenticated()) {
            state.value = createDefault()
            return
        }
        // Before the first history arrives, a signed-in refresh leaves the row unchanged.
        val history = watchedItems ?: return
        if (history.isEmpty()) {
            state.value = createGroup()
            return
        }
        state.value = createAlternate()
        scope.launch {
            val result = getWatchedVideos(history, videos)
            // A stale load drops its result: if load 1 ends after load 2 began, only load 2 sets
            // the row.
            if (load != loads) return@launch
            state.value = when (result) {
                is Result.Success -> {
                    videos = result.data
                    if (result.data.isEmpty()) createGroup() else apply(result.data, history)
                }
                is Result.Failure -> createTextHeader()
            }
        }
    }
}
