package com.belrorix.camerakit.support.media.recording.internal

/**
 * The stack size of the recorder's threads: 0 leaves it to the platform.
 */
internal object ThreadConfig {
    const val stackSize: Long = 0L
}
