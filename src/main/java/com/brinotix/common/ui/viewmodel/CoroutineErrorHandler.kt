/*
 * Coroutine exception handler for the splash screen view model that logs each uncaught exception
 * through Timber and turns it into an error view state.
 */
package com.brinotix.common.ui.viewmodel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: SplashScreenViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Error on SplashViewModel")
        // The screen's earlier state is replaced by the Error state, which carries the exception.
        viewModel._viewState.value = SplashScreenViewState.Error(exception)
    }
}
