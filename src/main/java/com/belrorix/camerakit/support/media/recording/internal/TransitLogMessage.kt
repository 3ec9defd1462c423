/*
 * Logs a move from the session's current state label, read at invocation, to the target's label.
 */
package com.belrorix.camerakit.support.media.recording.internal

internal class TransitLogMessage(val session: VideoSession, val to: TransitState) : () -> String {
    override fun invoke(): String = "Transit from ${session.stateSubject.value?.label} to ${to.label}"
}
