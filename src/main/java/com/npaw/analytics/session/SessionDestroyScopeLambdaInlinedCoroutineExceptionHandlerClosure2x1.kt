/*
 * Logs any uncaught failure from coroutines that destroy a session as a core error.
 */
package com.npaw.analytics.session

import com.npaw.core.util.extensions.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The parameter type allows only CoroutineExceptionHandler.Key, so coroutines whose context holds
 * this element send uncaught exceptions here.
 */
class SessionDestroyScopeLambdaInlinedCoroutineExceptionHandlerClosure2x1(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.core.error("Error destroying Session: $exception")
    }
}
