package com.ixsafen.blazesdk.prefetch

import androidx.media3.datasource.cache.Cache
import com.ixsafen.blazesdk.delegates.models.BlazePlaybackModificationRequest
import com.ixsafen.blazesdk.players.contracts.DominantVideoType
import com.ixsafen.blazesdk.players.models.CacheableMedia
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Lets the SDK delegate modify the video URL, waiting at most 10 seconds,
 * then caches the video.
 */
internal suspend fun prefetchWithTimeout(
    videoUrl: String,
    cacheable: CacheableMedia,
    cacheKey: String,
    cache: Cache
) {
    val playbackModificationRequest = BlazePlaybackModificationRequest(videoUrl)
    // A delegate taking over 10 seconds, or none at all, yields null and the original URL is used.
    val playbackModificationResponse = withTimeoutOrNull(10000L) {
        BlazeSDK.sdkDelegate?.playbackModificationHandler(playbackModificationRequest)
    }

    val modifiedUrl = playbackModificationResponse?.modifiedURL ?: videoUrl

    when (cacheable.mediaType) {
        // Only videos on demand are cached here; live streams take no action.
        DominantVideoType.VOD -> {
            PrefetchCoordinator.videoCacher?.cacheVideo(modifiedUrl, cacheKey, cacheable, cache)
        }
        DominantVideoType.LIVE -> {
        }
    }
}
