package com.belrorix.camerakit.support.media.recording.internal

/**
 * Action that starts the codec of the provided [AsyncEncoder] instance.
 *
 * @property encoder The [AsyncEncoder] instance whose codec is started.
 */
internal class AsyncEncoderRunAction(private val encoder: AsyncEncoder) : () -> Unit {
    override fun invoke() {
        with(encoder) {
            Tracer.trace("AsyncEncoder#run")
            // The Tracer mark comes first, so the trace records the attempt even if start throws.
            codec().start()
        }
    }
}
