package com.belrorix.camerakit

import com.belrorix.camerakit.support.media.recording.internal.VideoRecorder
import java.io.Closeable
import java.io.File

/**
 * Records the output of this [ImageProcessor] into [file] without audio.
 *
 * @see recordVideoWithAudio
 */
fun <P : ImageProcessor> P.recordVideo(
    file: File,
    width: Int,
    height: Int
): Closeable = recordVideoWithAudio(file, width, height)

/**
 * Records the output of this [ImageProcessor] into [file], capturing audio when [captureAudio] is set.
 */
fun <P : ImageProcessor> P.recordVideoWithAudio(
    file: File,
    width: Int,
    height: Int,
    captureAudio: Boolean = false
): Closeable {
    // Both sizes must be positive; zero or a negative value throws IllegalArgumentException before
    // any recording starts.
    require(width > 0) {
        "Expected width to be greater than 0 but got: $width"
    }
    require(height > 0) {
        "Expected height to be greater than 0 but got: $height"
    }
    // The returned Closeable is what stops the recording.
    return VideoRecorder.record(this, file, width, height, captureAudio)
}
