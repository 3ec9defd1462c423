/*
 * Keeps one process-wide set of prefetch helpers and a Media3 video cache, built once by init.
 * Each prefetch request goes to a coroutine on the IO dispatcher, so callers return at once.
 * Images go to prefetchImages as one batch, and videos go to prefetchWithTimeout with one
 * coroutine per item. Video requests made before init are dropped, because the cache is still
 * null.
 */
package com.ixsafen.blazesdk.prefetch

import android.content.Context
import android.content.ContextWrapper
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.ixsafen.blazesdk.players.models.CacheableMedia
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs the prefetch work off the caller's thread: images through coil, the first seconds of videos into the video
 * cache. Nothing is prefetched before [init].
 */
internal object PrefetchCoordinator {
    var imagePrefetcher: PrefetchHelper? = null
    var videoCacher: VideoCacher? = null
    private var cache: Cache? = null
    val dispatcher = Dispatchers.IO
    /**
     * SupervisorJob lets one failed prefetch end without cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher + GlobalExceptionHandler(CoroutineExceptionHandler.Key))

    @Synchronized
    fun init(context: Context) {
        // Media3 allows one SimpleCache per folder, so a later call must not build a second one
        // here.
        if (videoCacher != null) return
        imagePrefetcher = PrefetchHelper(context)
        videoCacher = VideoCacher(context)
        // The evictor caps the cache at 100 shl 20 bytes (100 MiB) and drops the least recently
        // used data first.
        cache = SimpleCache(context.cacheDir.resolve("video_cache"), LeastRecentlyUsedCacheEvictor(100L shl 20), StandaloneDatabaseProvider(context))
    }

    fun cacheImages(urls: List<String?>, context: ContextWrapper) {
        scope.launch { prefetchImages(urls, context) }
    }

    fun prefetchUrls(urls: List<String>, context: ContextWrapper?) {
        // A null context prefetches nothing.
        context?.let { cacheImages(urls, it) }
    }

    fun cacheVideos(media: List<CacheableMedia>) {
        val cache = cache ?: return
        media.forEach { scope.launch { prefetchWithTimeout(it.url, it, it.url, cache) } }
    }

    fun prefetchMedia(media: List<CacheableMedia>) = cacheVideos(media)
}
