package com.belrorix.camerakit.support.media.recording.internal

/**
 * Whether an action of the recording runs at once or is posted to the recording's handler.
 */
enum class ExecutionMode {
    SYNCHRONOUS,
    ASYNCHRONOUS
}
