/*
 * Keeps one Coil ImageLoader per process, created on the first call once BlazeSDK.application is
 * set, with double-checked locking. The loader uses memory and disk caches sized as percentages,
 * and hardware bitmaps are turned off. If building it throws, a plain loader with network and disk
 * cache policies disabled is stored instead.
 */
package com.ixsafen.blazesdk.prefetch

import android.app.Application
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.util.DebugLogger
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlin.io.resolve

/**
 * Thread-safe singleton provider for Coil ImageLoader.
 * Lazily initializes the ImageLoader on first access.
 */
internal object ImageLoaderProvider {
    
    /**
     * Volatile makes a loader stored inside the lock visible to threads that read it without
     * locking.
     */
    @Volatile
    private var imageLoader: ImageLoader? = null
    
    private fun createImageLoader(application: Application): ImageLoader {
        return try {
            ImageLoader.Builder(application).apply {
                networkCachePolicy(CachePolicy.ENABLED)
                diskCachePolicy(CachePolicy.ENABLED)
                memoryCache { createMemoryCache(application) }
                diskCache { createDiskCache(application) }
                allowHardware(false)
                logger(DebugLogger())
            }.build()
        } catch (e: Exception) {
            "Failed to create ImageLoader with cache, using basic loader: ${e.message}".log()
            // This fallback keeps callers supplied with a loader even when cache setup fails.
            ImageLoader.Builder(application).apply {
                networkCachePolicy(CachePolicy.DISABLED)
                diskCachePolicy(CachePolicy.DISABLED)
            }.build()
        }
    }

    private fun createMemoryCache(context: Application): MemoryCache =
        MemoryCache.Builder(context)
            .maxSizePercent(percent = .2)
            .build()

    private fun createDiskCache(context: Application): DiskCache =
        DiskCache.Builder()
            .directory(context.cacheDir.resolve("image_cache"))
            .maxSizePercent(percent = .04)
            .build()

    /**
     * Returns null while BlazeSDK.application is null and stores nothing, so a later call after
     * the application is set still creates the loader.
     */
    fun getImageLoader(): ImageLoader? {
        return BlazeSDK.application?.let {
            // The second null check inside the lock stops two threads that both saw null from
            // building two loaders.
            return imageLoader ?: synchronized(this) {
                imageLoader ?: createImageLoader(it).also {
                    imageLoader = it
                }
            }
        } ?: null
    }
}
