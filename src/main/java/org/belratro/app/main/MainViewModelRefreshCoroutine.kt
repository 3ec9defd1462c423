/*
 * Refreshes the view model's playlist: clears it for null metadata, otherwise rebuilds it on a
 * metadata change, loads its items and publishes them, flagging isMigrating during the load.
 */
package org.belratro.app.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import org.belratro.app.base.navigation.metadata.MediaMetadata

/** Coroutine launched by refreshData — rebuilds the playlist for the metadata and loads its items. */
class MainViewModelRefreshCoroutine(
    private val metadata: MediaMetadata?,
    private val model: MainViewModel,
    private val forceReload: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no metadata the list is emptied and isMigrating is left as it was.
        if (metadata == null) {
            model.currentPlaylist = null
            model.playlistItemsFlow.value = emptyList()
            return
        }
        model.isMigrating.value = true
        // Unchanged metadata keeps the current playlist, so only its items are reloaded.
        if (model.currentPlaylist?.metadata != metadata) {
            model.currentPlaylist = when (metadata) {
                is MediaMetadata.Video -> model.createVideoPlaylist(metadata)
                is MediaMetadata.LiveStream -> model.createLiveStreamPlaylist(metadata)
                is MediaMetadata.Podcast -> model.createPodcastPlaylist(metadata)
            }
            // Shows the playlist's own entry as a one-item list before loading finishes.
            model.currentPlaylist?.mediaListItem?.also { model.playlistItemsFlow.value = listOf(it) }
        }
        model.playlistItemsFlow.value =
            model.currentPlaylist?.loadItems(forceReload, MainViewModelSnackbarRef(model)) ?: emptyList()
        // Stays true when the scope is no longer active.
        model.isMigrating.value = !scope.isActive
    }
}
