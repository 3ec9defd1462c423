package com.belrorix.camerakit.support.media.recording.internal

/**
 * The timing figures of an audio recording.
 */
class TimeOffsetHolder
