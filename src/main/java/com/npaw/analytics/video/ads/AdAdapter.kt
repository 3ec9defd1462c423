package com.npaw.analytics.video.ads

/**
 * Base of the adapters that watch an ads player of type [T]. Nothing in the app registers one.
 */
abstract class AdAdapter<T>(val player: T)
