package com.belrorix.camerakit.support.media.recording.internal

/**
 * What tells whether it has completed.
 */
interface CompletionSource {
    val completion: CompletionSignal
}
