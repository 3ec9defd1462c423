package com.belrorix.camerakit.support.media.recording.internal

/**
 * How urgent traced work is; it is named in the work's trace section.
 */
enum class TracePriority {
    NORMAL,
    HIGH
}
