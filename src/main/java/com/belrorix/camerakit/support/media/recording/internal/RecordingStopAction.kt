package com.belrorix.camerakit.support.media.recording.internal

import android.media.AudioRecord
import android.media.AudioTimestamp

import java.util.concurrent.TimeUnit

/**
 * Action to stop the recording process.
 * It ensures that the audio recorder is stopped and updates the timestamp information.
 *
 * @property recorder The [AudioRecorderSource] instance managing the recording session.
 */
internal class RecordingStopAction(private val recorder: AudioRecorderSource) : () -> Unit {
    override fun invoke() {
        recorder.logger.verbose { "Recording stopped" }
        // With no reads done, drain(0) runs once before stop, which is its only call here.
        if (recorder.readCount == 0) {
            recorder.drain(0)
        }
        recorder.audioRecorder.stop()
        val audioTimestamp = AudioTimestamp()
        // Stop stats are set only when the platform returns a timestamp; otherwise they keep their
        // earlier values.
        if (recorder.audioRecorder.getTimestamp(audioTimestamp) == AudioRecord.SUCCESS) {
            // audioTimestamp.nanoTime is in nanoseconds, so 2_500_000_000 gives 2500 ms.
            recorder.stateTracker.stats.stopTimeMs = TimeUnit.NANOSECONDS.toMillis(audioTimestamp.nanoTime)
            recorder.stateTracker.stats.stopPositionUs =
                recorder.stateTracker.toTimestampUs(audioTimestamp, recorder.audioConfig)
        }
        val stateTracker = recorder.stateTracker
        // The state snapshot is taken after the stop stats are written, so it includes them.
        stateTracker.updateState(AudioRecordingState.STOPPED, stateTracker.snapshot())
        // Observers hear of completion only after the state has become STOPPED.
        recorder.completionObserver.onComplete()
    }
}
