package com.belrorix.camerakit.support.media.recording.internal

/**
 * What a video recording is made with: its file, size, bitrate and frame rate, and whether its encoder
 * is set up early.
 */
data class VideoRecordingSettings(
    val outputPath: String,
    val width: Int,
    val height: Int,
    val bitrate: Int,
    val frameRate: Int,
    val isEarlyInit: Boolean
)
