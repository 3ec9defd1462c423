/*
 * Logs uncaught coroutine exceptions at verbose level through the LogSink, using only the
 * exception message, and sits in a coroutine context as its exception handler element.
 */
package com.android.app.repository

import com.android.app.datasource.LogSink
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class WatchHistoryExceptionHandler(private val logger: LogSink) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logger.verbose("Error in WatchHistoryRepositoryImpl coroutine, ${exception.message}")
    }
}
