/*
 * Builds the diagnostic text for a bridge timeout by reading the bridge's source name,
 * format-frame flags, received and processed totals, and its recent received and processed items
 * into one string.
 */
package com.belrorix.camerakit.support.media.recording.internal

/**
 * Describes the state of the bridge when a timeout occurs.
 */
internal class TimeoutMessageProvider(private val bridge: AudioChunkHandler) : () -> String {
    override fun invoke(): String = with(bridge) {
        val sourceName = source.name()
        // Makes sure the lazily created muxer exists
        muxer
        // Reads the size while holding the recentReceived lock, like the size read in
        // AsyncEncoder's timeout report.
        val recentReceivedCount = synchronized(recentReceived) { recentReceived.queue.size }
        return ("Timeout in EncoderToMuxerBridge($sourceName-Muxer)" +
            ", videoTrackFormatFrameReceived: $videoTrackFormatFrameReceived" +
            ", audioTrackFormatFrameReceived: $audioTrackFormatFrameReceived" +
            ", num of total received: $totalReceived" +
            ", num of total processed: $totalProcessed" +
            ", recent $recentReceivedCount received: $recentReceived" +
            ", recent ${recentProcessed.size()} processed: $recentProcessed")
    }
}
