/*
 * Holds one recording's mutable state and runs its actions. transit logs each state and publishes
 * it on stateSubject. runAction checks that state when the task runs, inline or later on handler,
 * not when it is posted. An action's exception either propagates or becomes a WrappedFailure that
 * handleFailure passes to RecorderFailureAction.
 */
package com.belrorix.camerakit.support.media.recording.internal

import android.os.Handler
import android.view.Surface
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.Closeable
import java.util.Collections

/**
 * A video recording: its state, the encoder and muxers it drives and the callback that hears of it.
 * Its actions run at once or on [handler], each only in the states it is allowed in.
 */
class VideoSession(private val handler: Handler) {
    @JvmField
    val logger = Logger2("VideoSession")
    /**
     * Starts at IDLE, so runAction always finds a state to check.
     */
    @JvmField
    val stateSubject: BehaviorSubject<TransitState> = BehaviorSubject.createDefault(RecorderState.IDLE)
    lateinit var config: VideoRecordingSettings
    lateinit var recordingCallback: RecordingCallback
    lateinit var callbackHandler: Handler
    var inputSource: Closeable? = null
    lateinit var encoder: Encoder2
    var trackOutput: Surface? = null
    var muxerGroup: MuxerGroup? = null
    var earlyInitRecorderMode = EarlyInitRecorderMode.NONE
    var timestampModifierApplied = false
    @JvmField
    val timestampModifierSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Volatile, so a write on one thread is seen on other threads without locking.
     */
    @Volatile
    var hasFailed = false
    /**
     * Single calls are serialised on the list's lock; iterating still needs a synchronized block
     * on the list.
     */
    @JvmField
    val events: MutableList<RecorderEvent> = Collections.synchronizedList(ArrayList())
    @JvmField
    val asyncErrors: MutableList<Throwable> = Collections.synchronizedList(ArrayList())

    fun transit(to: TransitState) {
        logger.verbose(TransitLogMessage(this, to))
        stateSubject.onNext(to)
    }

    /**
     * Runs [action] when the recording is in one of [states]; an error of the action fails the recording,
     * or is thrown on when [rethrow] is set.
     */
    fun runAction(states: Set<RecorderState>, mode: ExecutionMode, name: String, rethrow: Boolean, action: () -> Unit) {
        val task = Runnable {
            val state = stateSubject.value
            // check throws before the try, so a disallowed state always propagates, even when
            // rethrow is false.
            check(state in states) { "$name is not allowed in the state $state" }
            try {
                action()
            } catch (e: Exception) {
                if (rethrow) throw e
                handleFailure(WrappedFailure("$name failed: $e", e))
            }
        }
        if (mode == ExecutionMode.SYNCHRONOUS) task.run() else handler.post(task)
    }

    fun startRecording() = transit(RecorderState.RECORDING)

    fun handleFailure(failure: FailureCode) = RecorderFailureAction(this, failure)()
}
