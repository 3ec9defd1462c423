package com.ixsafen.blazesdk.initialization

/**
 * Emits InitAction.APP_PAUSE to notify observers that the app has been paused.
 */
internal object AppPauseEmitLambda {
    /**
     * Suspends until current subscribers of appEventFlow have received the event.
     */
    suspend operator fun invoke() {
        ProcessLifecycleObserver.appEventFlow.emit(InitAction.APP_PAUSE)
    }
}
