/*
 * Collects image URLs and cacheable video descriptions from playables, limited by the caching
 * level's maxPrefetchCount, and hands them to PrefetchCoordinator. Images are cached only when
 * BlazeSDK.application is set, while videos are handed over regardless. Any throwable goes to the
 * global catcher and stops the rest of the work.
 */
package com.ixsafen.blazesdk.prefetch

import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.BlazePlaylist
import com.ixsafen.blazesdk.players.models.CacheableMedia
import com.ixsafen.blazesdk.players.models.prepareCacheableMedia
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlin.collections.take

internal object PrefetchManager {
    /**
     * Prefetch images and videos from a list of playables based on caching level
     */
    fun prefetchPlayables(
        playables: List<BlazePlayableItem>,
        cachingLevel: BlazeCachingLevel = BlazeSDK.cachingLevel
    ) {
        if (playables.isEmpty()) return
        try {
            val videosToPrefetch = mutableListOf<CacheableMedia>()
            val imageUrl = mutableListOf<String?>()
            // Only the first maxPrefetchCount playables are used. A video adds its loading image
            // and, if available, its media, and an image adds its URL.
            playables.take(cachingLevel.maxPrefetchCount).forEach {
                when (val contentItem = it.content) {
                    is BlazePlayableItem.Content.Video -> {
                        imageUrl.add(contentItem.loadingImageUrl)
                        // When prepareCacheableMedia returns null, no video is queued, but its
                        // loading image is still added.
                        it.prepareCacheableMedia()?.let { videosToPrefetch.add(it) }
                    }
                    is BlazePlayableItem.Content.Image -> {
                        imageUrl.add(contentItem.urlString)
                    }
                    else -> {}
                }
            }
            imageUrl.let {
                // Without an application, image caching is skipped, yet the videos below are still
                // cached.
                BlazeSDK.application?.let{ application ->
                    PrefetchCoordinator.cacheImages(it,application)
                }
            }
            PrefetchCoordinator.cacheVideos(videosToPrefetch.mapNotNull {it})

        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Prefetch images and videos from a list of playlists based on caching level
     */
    fun prefetchPlaylists(
        playlists: List<BlazePlaylist>,
        cachingLevel: BlazeCachingLevel = BlazeSDK.cachingLevel
    ) {
        // The limit applies twice. With maxPrefetchCount 3 and five playables per playlist, the
        // first three playlists give fifteen playables, and only the first three of those, all
        // from the first playlist, are prefetched.
        prefetchPlayables(playlists.take(cachingLevel.maxPrefetchCount).flatMap { it.playables }, cachingLevel)
    }

}
