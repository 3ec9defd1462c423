/*
 * Handles one encoder result for a session's track. For a data result, the output buffer is
 * written to the muxer and then released. A format result for a VIDEO or AUDIO track is added to
 * the muxer when the muxer lacks that track type; any other format or result is only counted. Each
 * handled result increments processedCount and is added to recentResults, but a data result whose
 * buffer is null gets none of this.
 */
package com.belrorix.camerakit.support.media.recording.internal

import android.media.MediaCodec
import android.os.SystemClock

import java.nio.ByteBuffer

class SampleWriteAction(
    @JvmField val sampleSource: AudioChunkResult,
    @JvmField val session: AudioChunkHandler
) : () -> Unit {

    override fun invoke() {
        when (val source = sampleSource) {
            is DataResult -> {
                val output = source.data as OutputBufferInfo
                val encoder = output.codec
                val index = output.index
                val info = output.info
                val buffer: ByteBuffer? = try {
                    val bufferIndex = encoder.outputBufferIndex(index)
                    // A negative buffer index yields no buffer, and any exception is rethrown as a
                    // codec error tagged CODEC_GET_OUTPUT_BUFFER.
                    if (bufferIndex < 0) null else encoder.codec.getOutputBuffer(bufferIndex)
                } catch (e: Exception) {
                    throw encoder.codecError(CodecOperation.CODEC_GET_OUTPUT_BUFFER, e.message, e)
                }
                if (buffer != null) {
                    val startTime = SystemClock.elapsedRealtime()
                    // Empty buffers skip the muxer but are still released and counted. The
                    // recorded latency includes any wait below.
                    if (info.size != 0) {
                        val muxer = session.muxerHolder.value as MediaMuxerWrapper
                        val track = session.track
                        // Waits up to 10000 ms for the write condition. A false return aborts with
                        // the track and the muxer state.
                        if (!muxer.writeCondition.block(10000L)) {
                            throw MediaRecordingException(
                                "The write condition is not opened while trying to write sample data to track: " +
                                    track + ", details: " + muxer.describeState()
                            )
                        }
                        synchronized(muxer) {
                            val state = muxer.state
                            // Holding the muxer lock keeps the state check and the write together.
                            // If the muxer is not STARTED, the code only logs and drops the
                            // sample, though its buffer is still released.
                            if (state != MuxerState.STARTED) {
                                Logger2.warn("Muxer not in started state during writing %s", arrayOf<Any?>(state))
                            } else if ((info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                muxer.writeCodecConfig(track, buffer, info)
                            } else {
                                muxer.recordSampleInfo(track, info)
                                muxer.writeSample(track, buffer, info)
                            }
                        }
                    }
                    if (session.metricsEnabled) {
                        (session.writeLatency.value as LatencyStats)
                            .record(SystemClock.elapsedRealtime() - startTime)
                    }
                    // The buffer goes back to the codec only after the muxer call, because the
                    // write reads from it.
                    encoder.releaseOutputBuffer(index)
                    session.processedCount += 1
                    session.recentResults.add(sampleSource)
                }
            }
            is FormatResult -> {
                // Example: for an AUDIO track whose muxer has no audio track, the second clause
                // fails, so the format is added. If the muxer already has an audio track, the
                // format is only counted.
                if ((session.track != TrackType.VIDEO ||
                        (session.muxerProvider.get() as MediaMuxerWrapper).hasVideoTrack()) &&
                    (session.track != TrackType.AUDIO ||
                        (session.muxerProvider.get() as MediaMuxerWrapper).hasAudioTrack())
                ) {
                    session.processedCount += 1
                    session.recentResults.add(sampleSource)
                } else {
                    (session.muxerHolder.value as MediaMuxerWrapper).addTrack(source.format)
                    if (session.track == TrackType.VIDEO) {
                        session.videoFormatSet = true
                    } else {
                        session.audioFormatSet = true
                    }
                    session.processedCount += 1
                    session.recentResults.add(sampleSource)
                }
            }
            else -> {
                session.processedCount += 1
                session.recentResults.add(sampleSource)
            }
        }
    }
}
