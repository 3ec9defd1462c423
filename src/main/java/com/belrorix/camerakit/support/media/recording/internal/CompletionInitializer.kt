package com.belrorix.camerakit.support.media.recording.internal

internal object CompletionInitializer : () -> CompletionSignal {
    override fun invoke() = CompletionSignal()
}
