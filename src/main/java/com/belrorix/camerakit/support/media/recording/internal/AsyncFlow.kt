package com.belrorix.camerakit.support.media.recording.internal

/**
 * One of the recorder's asynchronous flows (encoding, muxing), named by its label in the log.
 */
internal interface AsyncFlow {
    val label: String
}
