package com.belrorix.camerakit.support.media.recording.internal

/**
 * The listener of the audio record that [manager] holds.
 */
internal class AudioRecordCallback(val manager: AudioRecordManager)
