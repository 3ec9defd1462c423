package com.belrorix.camerakit.support.media.recording.internal

/**
 * Leaves an output's timestamp as the codec gave it.
 */
object DefaultTimestampModifier : (Long, Long) -> Long {
    override fun invoke(outputTimestampUs: Long, offset: Long) = outputTimestampUs
}
