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
        // No metadata clears the playlist and items without touching the migrating flag.
        if (metadata == null) {
            model.playlist = null
            model._playlistItemsFlow.value = emptyList()
            return
        }
        model._migratingFlow.value = true
        // A playlist is rebuilt only when the metadata differs, so repeat refreshes reuse it.
        if (model.playlist?.metadata != metadata) {
            model.playlist = when (metadata) {
                is MediaMetadata.Video -> model.videoPlaylistOf(metadata)
                is MediaMetadata.LiveStream -> model.liveStreamPlaylistOf(metadata)
                is MediaMetadata.Podcast -> model.podcastPlaylistOf(metadata)
            }
            // Shows the current item alone until the full list loads.
            model.playlist?.mediaListItem?.also { model._playlistItemsFlow.value = listOf(it) }
        }
        model._playlistItemsFlow.value =
            model.playlist?.loadItems(forceReload, MainViewModelSnackbarRef(model)) ?: emptyList()
        // Stays true if the scope was cancelled while loading.
        model._migratingFlow.value = !scope.isActive
    }
}
