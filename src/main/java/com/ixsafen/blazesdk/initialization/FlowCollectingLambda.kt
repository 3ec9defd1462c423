package com.ixsafen.blazesdk.initialization

/**
 * Starts collecting lifecycle pause/resume events from [ProcessLifecycleObserver].
 */
internal object FlowCollectingLambda  {
    /**
     * Suspends for as long as the flow is collected; MutableSharedFlow never completes, so only
     * cancelling the caller ends it.
     */
    suspend operator fun invoke(
        handlers: LifecycleHandlers,
    ) {
        ProcessLifecycleObserver.appEventFlow.collect(
            ActionFlowCollector(handlers)
        )
    }
}
