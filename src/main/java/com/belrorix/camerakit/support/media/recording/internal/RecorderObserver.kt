package com.belrorix.camerakit.support.media.recording.internal

import android.util.Log

/**
 * Observer that hands received events over to the owning [VideoSession] and reports
 * errors raised in async mode to it.
 *
 * @property recorder The instance of the [VideoSession] receiving the events and errors.
 * @property name Name of this observer instance, used in log messages.
 */
internal class RecorderObserver(
    private val recorder: VideoSession,
    private val name: String
) : Observer {

    /**
     * Every event is queued on the session; this observer keeps no state of its own, so it never
     * filters or reorders events.
     */
    override fun forward(event: RecorderEvent) {
        recorder.logger.verbose { "RecorderObserver($name) forward" }
        with(recorder) {
            events.add(event)
        }
    }

    /**
     * Completion needs no action here; only events and errors reach the session.
     */
    override fun onComplete() {
    }

    /**
     * The error is recorded in asyncErrors before handleFailure runs, so the failure path can
     * already see it; the message carries the full stack trace.
     */
    override fun onError(error: Throwable) {
        recorder.logger.verbose { "RecorderObserver($name) onError: $error" }
        with(recorder) {
            asyncErrors.add(error)
            val failure = WrappedFailure("Async mode exception: ${Log.getStackTraceString(error)}", error)
            handleFailure(failure)
        }
    }
}
