package com.belrorix.camerakit.support.media.recording.internal

import android.media.MediaFormat

/**
 * What an encoder hands to its muxer: a sample or a new output format.
 */
sealed class AudioChunkResult

class DataResult(@JvmField val data: Any) : AudioChunkResult() {
    override fun toString() = "Data($data)"
}

class FormatResult(@JvmField val format: MediaFormat) : AudioChunkResult() {
    override fun toString() = "Format($format)"
}
