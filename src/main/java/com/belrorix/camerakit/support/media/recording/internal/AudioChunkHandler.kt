package com.belrorix.camerakit.support.media.recording.internal

import javax.inject.Provider

/**
 * Carries what the encoder [source] outputs for [track] into its muxer, counting what it receives
 * and what it writes.
 */
class AudioChunkHandler(
    @JvmField val source: Encoder,
    @JvmField val track: TrackType,
    @JvmField val muxerProvider: Provider<MediaMuxerWrapper>,
    @JvmField val metricsEnabled: Boolean
) {
    @JvmField
    val muxerHolder: Lazy<MediaMuxerWrapper> = lazy { muxerProvider.get() }
    @JvmField
    val writeLatency: Lazy<LatencyStats> = lazy { LatencyStats() }
    @JvmField
    val recentReceived = BoundedQueue(5)
    @JvmField
    val recentResults = BoundedQueue(5)
    @Volatile
    var totalReceived = 0
    @Volatile
    var processedCount = 0
    @Volatile
    var videoTrackFormatFrameReceived = false
    @Volatile
    var audioTrackFormatFrameReceived = false
    @Volatile
    var videoFormatSet = false
    @Volatile
    var audioFormatSet = false

    val muxer: MediaMuxerWrapper
        get() = muxerHolder.value

    val totalProcessed: Int
        get() = processedCount

    val recentProcessed: BoundedQueue
        get() = recentResults

    companion object {
        /**
         * Counts [result] as received and writes it to the muxer of [handler].
         */
        @JvmStatic
        fun handleResult(result: AudioChunkResult, handler: AudioChunkHandler) {
            handler.totalReceived++
            handler.recentReceived.add(result)
            if (result is FormatResult) {
                if (handler.track == TrackType.VIDEO) handler.videoTrackFormatFrameReceived = true
                else handler.audioTrackFormatFrameReceived = true
            }
            SampleWriteAction(result, handler)()
        }
    }
}
