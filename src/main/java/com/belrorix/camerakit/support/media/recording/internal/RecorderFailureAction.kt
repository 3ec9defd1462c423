package com.belrorix.camerakit.support.media.recording.internal

/**
 * Action to handle recording failures by posting a task that closes the connector of the
 * recording callback to the callback handler.
 * The companion object provides a stateless function for the actual task to be executed.
 *
 * @property recorder The instance of [VideoSession] representing the recording session.
 * @property failure The [FailureCode] indicating the type of failure that occurred.
 */
internal class RecorderFailureAction(
    private val recorder: VideoSession,
    private val failure: FailureCode
) : () -> Unit {
    companion object {
        /**
         * Closes the connector of the recording callback.
         * This function is stateless and is meant to be posted to the callback handler.
         *
         * @param recorder The [VideoSession] instance representing the recording session.
         * @param failure The [FailureCode] indicating the type of failure that occurred.
         */
        fun closeWithFailure(
            recorder: VideoSession,
            failure: FailureCode
        ) {
            recorder.run {
                // Runs on the callback handler's thread. The failure code is passed in but not
                // used when closing.
                val observer = recordingCallback

                // Close the connector of the recording callback
                observer.connector.close()
            }
        }
    }

    /**
     * Schedules the closing of the recording session with the specified failure code.
     * This method posts the closing task to the callback handler.
     */
    fun scheduleFailure() {
        with(recorder) {

            // Post the closing task to the callback handler
            val handler = callbackHandler
            // Closing is posted rather than run inline, so it happens later on the handler thread.
            handler.post {
                closeWithFailure(this, failure)
            }
            // Set as soon as the close is posted, before it runs, so the flag is already true
            // while the connector may still be open.
            hasFailed = true // Set the flag indicating that a recording failure has occurred
        }
    }

    override fun invoke() {
        scheduleFailure()
    }
}
