/*
 * Builds a lazy log line naming the flow's label and the error message.
 */
package com.belrorix.camerakit.support.media.recording.internal

internal class AsyncFlowErrorMessage(private val flow: AsyncFlow, private val error: Throwable) : () -> String {
    override fun invoke() = "async ${flow.label} flow onError: ${error.message}"
}
