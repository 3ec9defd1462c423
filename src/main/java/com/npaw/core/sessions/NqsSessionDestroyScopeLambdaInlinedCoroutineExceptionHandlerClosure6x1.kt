/*
 * Coroutine exception handler that logs any uncaught exception through the core logger with an
 * error-destroying message. It does not rethrow or cancel anything itself.
 */
package com.npaw.core.sessions

import com.npaw.core.util.extensions.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NqsSessionDestroyScopeLambdaInlinedCoroutineExceptionHandlerClosure6x1(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.core.error("Error destroying NQSAnalyticsService: $exception")
    }
}
