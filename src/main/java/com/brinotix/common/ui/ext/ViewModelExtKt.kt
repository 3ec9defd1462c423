/*
 * Runs view-model work in viewModelScope while keeping a Compose MutableState's isLoading flag in
 * step: each launcher sets it to true, runs the block, then clears it. launchSafely wraps
 * launchWithResult with a block that returns no new state, while launchCollecting streams emitted
 * states through ViewStateCollector. Errors go to onError, which defaults to a no-op, and if
 * onError itself throws, its message is stored in errorMessage.
 */
package com.brinotix.common.ui.ext

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.LoadableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T : LoadableState<T>> AndroidViewModel.launchSafely(
    viewState: MutableState<T>,
    onError: (error: Throwable) -> Unit = ::ignoreSafelyError,
    block: suspend CoroutineScope.() -> Unit,
): Job =
    launchWithResult(viewState, onError) { scope, _ ->
        scope.block()
        // Returning null keeps whatever the block itself wrote into viewState.
        null
    }

private fun ignoreSafelyError(it: Throwable) {
}

fun <T : LoadableState<T>> AndroidViewModel.launchWithResult(
    viewState: MutableState<T>,
    onError: (error: Throwable) -> Unit = ::ignoreResultError,
    block: suspend (scope: CoroutineScope, state: T) -> T?,
): Job =
    viewModelScope.launch {
        try {
            viewState.value = viewState.value.copy(isLoading = true)
            // A null result keeps the state as the block left it, a non-null one replaces it, and
            // either way isLoading ends false.
            viewState.value = (block(this, viewState.value) ?: viewState.value).copy(isLoading = false)
        } catch (e: Throwable) {
            // Loading is cleared before onError runs, so the flag is reset even if the handler
            // throws.
            viewState.value = viewState.value.copy(isLoading = false)
            // a failing error handler surfaces its message in the state
            try {
                onError(e)
            } catch (e: Throwable) {
                viewState.value = viewState.value.copy(errorMessage = e.message.orEmpty())
            }
        }
    }

private fun ignoreResultError(it: Throwable) {
}

fun <T : LoadableState<T>> AndroidViewModel.launchCollecting(
    viewState: MutableState<T>,
    onError: (error: Throwable) -> Unit = ::ignoreCollectError,
    block: suspend (scope: CoroutineScope, state: T) -> Flow<T>?,
): Job =
    viewModelScope.launch {
        try {
            viewState.value = viewState.value.copy(isLoading = true)
            val collector = ViewStateCollector(viewState)
            // Each emission replaces the state through the collector, but a null flow is never
            // collected, so loading is cleared here instead.
            block(this, viewState.value)?.collect(collector) ?: run {
                viewState.value = viewState.value.copy(isLoading = false)
            }
        } catch (e: Throwable) {
            viewState.value = viewState.value.copy(isLoading = false)
            // a failing error handler surfaces its message in the state
            try {
                onError(e)
            } catch (e: Throwable) {
                viewState.value = viewState.value.copy(errorMessage = e.message.orEmpty())
            }
        }
    }

private fun ignoreCollectError(it: Throwable) {
}

fun AndroidViewModel.getFormattedString(
    resourceId: Int,
    vararg formatArgs: Any = emptyArray(),
): String =
    if (formatArgs.isEmpty()) {
        getApplication<Application>().resources.getString(resourceId)
    } else {
        getApplication<Application>().resources.getString(
            resourceId,
            *formatArgs,
        )
    }
