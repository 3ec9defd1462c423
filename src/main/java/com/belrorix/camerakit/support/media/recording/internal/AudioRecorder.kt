package com.belrorix.camerakit.support.media.recording.internal

import android.media.AudioRecord
import android.media.AudioTimestamp

/**
 * The [AudioRecord] that the recording reads its audio from.
 */
class AudioRecorder(@JvmField val audioRecord: AudioRecord) {

    fun stop() = audioRecord.stop()

    /**
     * The position of the recording on the monotonic clock.
     */
    fun getTimestamp(timestamp: AudioTimestamp): Int =
        audioRecord.getTimestamp(timestamp, AudioTimestamp.TIMEBASE_MONOTONIC)
}
