package com.belrorix.camerakit.support.media.recording.internal

/**
 * Where a recording is written: the paths of its output files.
 */
abstract class OutputSpec {
    abstract fun toList(): List<String>
}
