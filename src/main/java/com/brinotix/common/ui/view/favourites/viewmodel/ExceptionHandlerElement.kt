/*
 * Serves as a coroutine exception handler element that sends every exception it receives to the
 * view model's logError and ignores the failing coroutine's context; the caller supplies the key
 * it is registered under.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ExceptionHandlerElement(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: FavouritesViewModel2,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        viewModel.logError(exception)
    }
}
