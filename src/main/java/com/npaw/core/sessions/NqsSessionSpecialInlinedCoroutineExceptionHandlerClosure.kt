/*
 * Coroutine exception handler that logs any uncaught exception as an NqsSession error through the
 * core logger. It takes no other recovery action.
 */
package com.npaw.core.sessions

import com.npaw.core.util.extensions.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NqsSessionSpecialInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.core.error("NqsSession err: $exception")
    }
}
