/*
 * Writes the start of a video into a Media3 cache. The byte count is derived from the media
 * bitrate, and nothing is cached when the bitrate is null. CacheWriter.cache() blocks the calling
 * thread until the range is written, and its errors propagate to the caller.
 */
package com.ixsafen.blazesdk.prefetch

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import com.ixsafen.blazesdk.players.models.CacheableMedia

internal class VideoCacher(applicationContext: Context) {
    private val context = applicationContext

    fun cacheVideo(
        videoContentUrl: String,
        cacheKey: String,
        cacheable: CacheableMedia,
        cache: Cache
    ) {
        val bestBitrate = cacheable.bitRate
        if (bestBitrate != null) {
            // Calculate CHUNK size: bitrateKbps * 1000 * 3 seconds / 8 = bytes
            // Example: 5000 kbps (5 Mbps) * 1000 * 3 / 8 ≈ 1.875 MB
            // Or:      2500 kbps (2.5 Mbps) * 1000 * 3 / 8 ≈ 937.5 KB
            val chunkSizeBytes = (bestBitrate * 1000 * 3.0f / 8).toLong()

            // Bytes are read from position 0 for chunkSizeBytes and stored under cacheKey rather
            // than the URL, so a modified URL still maps to the same cache entry.
            val dataSpec =
                DataSpec.Builder().setUri(Uri.parse(videoContentUrl))
                    .setPosition(0)
                    .setLength(chunkSizeBytes)
                    .setKey(cacheKey)
                    .build()

            // CacheDataSource reads through DefaultDataSource, with cross-protocol redirects
            // disallowed, and writes what it reads into the cache.
            val hlsDataSourceFactory =
                CacheDataSource(cache, DefaultDataSource(context, false))

            // The null argument lets CacheWriter allocate its own buffer, and the success log
            // below runs only if cache() returns without throwing.
            CacheWriter(
                hlsDataSourceFactory,
                dataSpec,
                null
            ) { bytesCached, newBytesCached, contentLength ->
                logShortVideo(cacheKey, dataSpec, bytesCached, newBytesCached, contentLength)
            }.cache()

            "Successfully cached: $videoContentUrl with key: $cacheKey".log()
        }
    }

    companion object {
        /**
         * Called on each progress update, it compares the bytes cached so far with the requested
         * length and skips the value -1.
         */
        fun logShortVideo(cacheKey: String, dataSpec: DataSpec, bytesCached: Long, newBytesCached: Long, contentLength: Long) {
            val requested = dataSpec.length
            if (bytesCached != -1L && bytesCached < requested) {
                "Video shorter than expected. Requested=$requested, Actual=$bytesCached".log()
            }
        }
    }
}
