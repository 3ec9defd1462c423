package com.belrorix.camerakit.support.media.recording.internal

/**
 * Where work of the recording was started from, as the names of its [segments], outermost first.
 */
class Callsite(@JvmField val segments: List<String>) {
    override fun toString() = segments.joinToString("/")
}
