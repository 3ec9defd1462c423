/*
 * Each level carries its maxPrefetchCount: DEFAULT 3, MINIMAL 1, NONE 0.
 */
package com.ixsafen.blazesdk.prefetch.models

/** How much of the content the SDK prefetches ahead of playback. */
enum class BlazeCachingLevel(internal val maxPrefetchCount: Int) {
    DEFAULT(3),
    MINIMAL(1),
    NONE(0),
}
