/*
 * Returns each output timestamp unchanged and ignores offset, after the encoder's checkStarted.
 * While the session flag is false, it sets the flag true and emits true on
 * timestampModifierSubject.
 */
package com.belrorix.camerakit.support.media.recording.internal

internal class OutputTimestampModifierRef(private val receiver: VideoSession) : (Long, Long) -> Long {
    override fun invoke(outputTimestampUs: Long, offset: Long): Long {
        (receiver.encoder as VideoEncoder).checkStarted()
        if (true != receiver.timestampModifierApplied) {
            receiver.timestampModifierApplied = !receiver.timestampModifierApplied
            receiver.timestampModifierSubject.onNext(receiver.timestampModifierApplied)
        }
        return outputTimestampUs
    }
}
