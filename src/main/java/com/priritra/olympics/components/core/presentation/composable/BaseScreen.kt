/*
 * Renders a screen from a view model's UI state flow by showing loading, success or error content.
 * The view model is started when the screen enters composition and stopped through ScreenDisposer
 * when it leaves, and pause and resume lifecycle events are passed on to it. The view model's
 * loading flag drives a bottom sheet: true places it over the success content, and false hides it
 * with animation before removing it. Dismissing the sheet calls toggleLoading on the view model.
 */
package com.priritra.olympics.components.core.presentation.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.priritra.olympics.components.core.api.errors.ApiException
import com.priritra.olympics.components.core.presentation.base.BaseViewModel
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.core.util.log.CompositeLogger
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> BaseScreen(
    viewModel: BaseViewModel<T>,
    sheetContent: (@Composable (T) -> Unit)? = null,
    loadingContent: (@Composable () -> Unit)? = null,
    errorContent: (@Composable (ApiException) -> Unit)? = null,
    successScreen: @Composable (T) -> Unit,
) {
    // Keyed on the view model, so passing a different instance disposes the old effect, which
    // stops the old view model, and then starts the new one.
    DisposableEffect(viewModel) {
        viewModel.onStart()
        ScreenDisposer(viewModel)
    }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { viewModel.onPause() }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }

    // The current UI state of the screen
    val uiState by viewModel.getUiState().collectAsState(UiState.Loading())
    // Boolean to trigger the visibility of an error message
    val errorVisibleState = remember { mutableStateOf(true) }
    // Whether the bottom sheet is shown on top of the success content
    val sheetVisibleState = remember { mutableStateOf(false) }
    // Reads as false until the loading flow emits.
    val isLoading by viewModel.getLoadingState().collectAsState(false)
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { true },
        )

    // Restarts on every change of the loading flag and cancels any hide still running from the
    // previous value.
    LaunchedEffect(isLoading) {
        val loading = isLoading
        if (loading) {
            sheetVisibleState.value = true
        } else {
            // The sheet is hidden with animation first. The completion handler also runs if the
            // hide is cancelled, so the sheet is only removed from composition once it is really
            // no longer visible.
            launch { sheetState.hide() }.invokeOnCompletion {
                if (!sheetState.isVisible) {
                    sheetVisibleState.value = false
                }
            }
        }
    }

    when (val state = uiState) {
        is UiState.Loading -> {
            // With no loading content given, nothing is drawn while loading.
            loadingContent?.invoke()
        }
        is UiState.Success -> {
            // The sheet appears only in the success state and only when sheet content was given,
            // and it is drawn before the success content.
            if (sheetVisibleState.value && sheetContent != null) {
                BaseBottomSheet(
                    onDismiss = { viewModel.toggleLoading() },
                    sheetState = sheetState,
                ) {
                    sheetContent(state.value)
                }
            }

            Column {
                successScreen(state.value)
            }
        }
        is UiState.Error -> {
            if (errorContent != null && errorVisibleState.value) {
                errorContent(state.exception)
                // The log call runs on every recomposition of this branch, and only when error
                // content was given.
                CompositeLogger.instance.debug(TAG, "Error: ${state.exception.message}")
            }
        }
    }
}

internal const val TAG = "BaseScreen"
