package com.belrorix.camerakit.support.media.recording.internal

/**
 * The steps of releasing an [AsyncEncoder], in the order it runs them.
 */
internal class StopInputAction(private val encoder: AsyncEncoder) : () -> Unit {
    override fun invoke() {
        encoder.encoderInput?.stop()
        encoder.encoderInput = null
    }
}

internal class StopOutputAction(private val encoder: AsyncEncoder) : () -> Unit {
    override fun invoke() {
        encoder.active = false
    }
}

internal class ReleaseBuffersAction(private val encoder: AsyncEncoder) : () -> Unit {
    override fun invoke() {
        synchronized(encoder) {
            encoder.inputBuffers.clear()
            encoder.outputBuffers.clear()
            encoder.pendingOutputs.clear()
        }
    }
}

internal class CloseCompletionAction(private val encoder: AsyncEncoder) : () -> Unit {
    override fun invoke() {
        if (!encoder.completion.isDone) encoder.completion.onComplete()
    }
}

internal class ReleaseCodecAction(private val encoder: AsyncEncoder) : () -> Unit {
    override fun invoke() {
        if (encoder.released.compareAndSet(false, true)) encoder.codec().mediaCodec.release()
    }
}
