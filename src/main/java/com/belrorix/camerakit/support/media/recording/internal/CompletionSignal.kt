package com.belrorix.camerakit.support.media.recording.internal

/**
 * Whether an encoder has completed: done once [onComplete] is called, with the first [error] reported before.
 */
class CompletionSignal {
    @Volatile
    var isDone = false
        private set
    @Volatile
    var error: Throwable? = null
        private set

    @Synchronized
    fun onError(error: Throwable) {
        if (this.error == null) this.error = error
    }

    fun onComplete() {
        isDone = true
    }
}
