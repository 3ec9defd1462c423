package com.npaw.analytics.app.nqs

import com.npaw.core.util.extensions.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine exception handler responsible for tracking [AppAnalyticsNqsRequestHandler] errors.
 */
class AppAnalyticsNqsRequestHandlerSpecialInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key) :
    CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {

    /**
     * Add logging to possible [AppAnalyticsNqsRequestHandler] errors.
     *
     * @param context Coroutine context.
     * @param exception [Throwable] thrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The analytics Log object is brought into scope so its getAnalytics extension resolves;
        // errors are only logged, never rethrown, so a failed request job does not crash the
        // caller.
        with(com.npaw.analytics.utils.Log) {
            Log.getAnalytics().error("AppAnalyticsNqsRequestHandler err: $exception")
        }
    }
}
