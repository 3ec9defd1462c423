package com.npaw.analytics.app.nqs

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Wrapper used to wait for the completion of an Async coroutine job.
 */
internal class AppAnalyticsNqsRequestHandlerRequestJobClosure1x2(
    private val deferred: CompletableDeferred<Unit>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Wait for the [CompletableDeferred] completion.
     *
     * @param scope [CoroutineScope] used for waiting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until another party completes the deferred; the scope argument plays no part in
        // the wait, and if the deferred completes exceptionally the exception is rethrown here.
        deferred.await()
    }
}
