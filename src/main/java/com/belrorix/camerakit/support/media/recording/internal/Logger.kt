package com.belrorix.camerakit.support.media.recording.internal

/**
 * The encoders' log is the recording's.
 */
typealias Logger = Logger2
