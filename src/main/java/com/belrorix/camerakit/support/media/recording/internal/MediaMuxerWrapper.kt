package com.belrorix.camerakit.support.media.recording.internal

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.ConditionVariable
import java.nio.ByteBuffer
import java.util.EnumMap

/**
 * An MPEG-4 [MediaMuxer] writing the [tracks] of the recording to [outputPath]: it starts once each
 * of them has its format, and samples are written only then ([writeCondition] opens at the start).
 */
class MediaMuxerWrapper(outputPath: String, private val tracks: Set<TrackType>) : Muxer {
    private val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    private val trackIndexes = EnumMap<TrackType, Int>(TrackType::class.java)
    private val lastTimestampsUs = EnumMap<TrackType, Long>(TrackType::class.java)

    @JvmField
    val writeCondition = ConditionVariable()

    @Volatile
    var state = MuxerState.INITIALIZED
        private set

    fun hasVideoTrack() = trackIndexes.containsKey(TrackType.VIDEO)

    fun hasAudioTrack() = trackIndexes.containsKey(TrackType.AUDIO)

    /**
     * Adds the track of [format] (video or audio by its mime type); the muxer starts with the last one.
     */
    @Synchronized
    fun addTrack(format: MediaFormat) {
        val type = if (format.getString(MediaFormat.KEY_MIME).orEmpty().startsWith("video/")) TrackType.VIDEO else TrackType.AUDIO
        check(state == MuxerState.INITIALIZED && type in tracks && type !in trackIndexes) {
            "Cannot add a $type track: ${describeState()}"
        }
        trackIndexes[type] = muxer.addTrack(format)
        if (trackIndexes.keys == tracks) {
            muxer.start()
            state = MuxerState.STARTED
            writeCondition.open()
        }
    }

    fun writeCodecConfig(track: TrackType, buffer: ByteBuffer, info: MediaCodec.BufferInfo) = writeSample(track, buffer, info)

    fun recordSampleInfo(track: TrackType, info: MediaCodec.BufferInfo) {
        lastTimestampsUs[track] = info.presentationTimeUs
    }

    fun writeSample(track: TrackType, buffer: ByteBuffer, info: MediaCodec.BufferInfo) =
        muxer.writeSampleData(trackIndexes.getValue(track), buffer, info)

    fun describeState(): String = "state=$state, tracks=${trackIndexes.keys} of $tracks, last timestamps=$lastTimestampsUs"

    @Synchronized
    override fun release() {
        try {
            if (state == MuxerState.STARTED) muxer.stop()
        } finally {
            state = MuxerState.RELEASED
            muxer.release()
        }
    }
}
