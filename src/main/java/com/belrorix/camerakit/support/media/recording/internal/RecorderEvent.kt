package com.belrorix.camerakit.support.media.recording.internal

/**
 * An event of the recording that its observers forward to the session.
 */
interface RecorderEvent
