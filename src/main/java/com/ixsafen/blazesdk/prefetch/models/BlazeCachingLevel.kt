package com.ixsafen.blazesdk.prefetch.models

/** How much of the content the SDK prefetches ahead of playback. */
enum class BlazeCachingLevel {
    DEFAULT,
    MINIMAL,
    NONE,
}
