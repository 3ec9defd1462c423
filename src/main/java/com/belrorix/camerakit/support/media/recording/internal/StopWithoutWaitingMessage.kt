/*
 * Singleton supplier of the fixed log text for stopping without waiting.
 */
package com.belrorix.camerakit.support.media.recording.internal

object StopWithoutWaitingMessage : () -> String {
    override fun invoke() = "Stop without waiting"
}
