package com.belrorix.camerakit.support.media.recording.internal

/**
 * Where the audio recording's events go.
 */
interface EventSink
