/*
 * Receives Media3 cache events for one cache name and key, building a hit message with bytes read
 * and total cache size, or a miss message naming why the cache was skipped.
 */
package com.ixsafen.blazesdk.players.factories

import androidx.media3.datasource.cache.CacheDataSource

internal class CacheEventLogger(
    private val cacheName: String,
    private val cacheKey: String,
) : CacheDataSource.EventListener {

    override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
        val message = "[$cacheName] Cache HIT: For cache key: $cacheKey, $cachedBytesRead bytes read from cache " +
            "(total cache: $cacheSizeBytes bytes)"
    }

    override fun onCacheIgnored(reason: Int) {
        // Codes other than the two known constants become UNKNOWN with the raw number, so a reason
        // of 7 gives UNKNOWN(7).
        val reasonName = when (reason) {
            CacheDataSource.CACHE_IGNORED_REASON_ERROR -> "ERROR"
            CacheDataSource.CACHE_IGNORED_REASON_UNSET_LENGTH -> "UNSET_LENGTH"
            else -> "UNKNOWN($reason)"
        }

        val message = "[$cacheName] Cache MISS: For cache key: $cacheKey, Cache ignored due to $reasonName"
    }
}
