package com.belrorix.camerakit.support.media.recording.internal

/**
 * A state that the recording goes to.
 */
typealias TransitState = RecorderState
