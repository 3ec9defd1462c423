package com.belrorix.camerakit.support.media.recording.internal

/**
 * How the audio is recorded: the arguments of the [android.media.AudioRecord].
 */
data class AudioConfig(val sampleRate: Int, val channelConfig: Int, val audioFormat: Int)
