package com.belrorix.camerakit.support.media.recording.internal

import android.os.Handler

import kotlin.collections.setOf

/**
 * Companion object that provides functionality to prepare a video recording session.
 */
internal class RecorderPreparation() {
    companion object {
        /**
         * Prepares a video recording session by running a [PrepareAction] with the specified configuration,
         * recording callback, and callback handler.
         *
         * @param recorder The [VideoSession] instance managing the media recording session.
         * @param config The [VideoRecordingSettings] defining the video recording parameters.
         * @param recordingCallback The [RecordingCallback] to handle recording events.
         * @param callbackHandler The [Handler] for executing recording callbacks.
         */
        fun prepare(
            recorder: VideoSession,
            config: VideoRecordingSettings,
            recordingCallback: RecordingCallback,
            callbackHandler: Handler
        ) {
            // Traced before the action runs, so the trace also covers time spent waiting for the
            // state check.
            Tracer.trace("MediaRecorderImpl#prepare")
            // Allowed only from IDLE and run synchronously, so preparation has finished or failed
            // before this returns. The false flag and the action's effects depend on runAction.
            recorder.runAction(
                setOf(RecorderState.IDLE),
                ExecutionMode.SYNCHRONOUS,
                "prepare",
                false,
                PrepareAction(
                    recorder,
                    config,
                    recordingCallback,
                    callbackHandler
                )
            )
        }
    }
}
