/*
 * Holds a playlist's last loaded items and the description's expanded state, and turns them into
 * the rows of the details list. Subclasses supply only the header text and the fetch. loadItems
 * fetches and keeps the result, and items rebuilds the rows from what was kept each time it is
 * called.
 */
package org.belratro.app.main.playlist

import android.view.View
import kotlinx.coroutines.flow.StateFlow
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.app.data.model.Result
import org.belratro.app.main.list.MediaListItem
import org.belratro.media.MediaManager

/**
 * The list shown under the item playing: its title row, the first ad loaded, then the other items of its playlist
 * (the item playing left out), or the playlist's empty or error state.
 */
abstract class Playlist<T : MediaMetadata>(
    val metadata: T,
    private val adViews: StateFlow<Map<String, View>>,
    private val mediaManager: MediaManager,
) {
    private var content: List<MediaListItem>? = null
    private var isDescriptionExpanded = false

    /** The title row of the item playing. */
    val mediaListItem: MediaListItem
        get() = MediaListItem.Title(metadata, isDescriptionExpanded)

    /** The playlist's header text. */
    protected abstract val title: Int

    /** Loads the playlist's items; [playingId] is the item playing, which the playlist leaves out. */
    protected abstract suspend fun load(playingId: String, refresh: Boolean): Result<List<MediaListItem>>

    /** Loads the items (again when [refresh] is set); on failure [onError] runs and the last items loaded stay. */
    suspend fun loadItems(refresh: Boolean, onError: () -> Unit): List<MediaListItem> {
        // The id left out is the one the media manager reports as playing, falling back to this
        // playlist's own item when nothing is playing.
        when (val result = load(mediaManager.mediaState.value?.id ?: metadata.id, refresh)) {
            is Result.Success -> content = result.data
            is Result.Failure -> onError()
        }
        // Until some load has succeeded, the result is just the title row followed by the error
        // row.
        return items() ?: listOf(mediaListItem, MediaListItem.Error)
    }

    /** The rows, or null while nothing was loaded. */
    fun items(): List<MediaListItem>? {
        val loaded = content ?: return null
        val rows = mutableListOf(mediaListItem)
        // Only one ad is shown, the first value the map yields; for content [A, B] and one ad, the
        // rows are Title, Ad, Playlist header, A, B.
        adViews.value.values.firstOrNull()?.let { rows.add(MediaListItem.Ad(it)) }
        if (loaded.isEmpty()) {
            rows.add(MediaListItem.EmptyPlaylist)
        } else {
            rows.add(MediaListItem.Playlist(title))
            rows.addAll(loaded)
        }
        return rows
    }

    fun toggleDescriptionExpanded() {
        isDescriptionExpanded = !isDescriptionExpanded
    }
}
