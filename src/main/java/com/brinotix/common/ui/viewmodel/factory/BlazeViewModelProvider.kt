package com.brinotix.common.ui.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import com.android.componentscore.viewmodel.BlazeWidgetViewModel
import com.brinotix.common.ui.viewmodel.VerticalVideosMomentsViewModel

/**
 * Provides a VerticalVideosMomentsViewModel keyed by viewModelKey, using the caller's assisted factory callback
 * when present.
 */
internal object BlazeViewModelProvider :
    @Composable (String, ((BlazeWidgetViewModel.Factory) -> ViewModel?)?) -> ViewModel {
    @Composable
    override fun invoke(
        viewModelKey: String,
        creationCallback: ((BlazeWidgetViewModel.Factory) -> ViewModel?)?,
    ): ViewModel {
        // A null callback falls back to plain Hilt construction without assisted arguments.
        return if (creationCallback != null) {
            // Keyed on the callback so the adapter is rebuilt only when a different lambda
            // arrives.
            val assistedVmFactoryFunction = remember(creationCallback) {
                BlazeViewModelFunction(creationCallback)
            }
            // Pass the viewModelKey into hiltViewModel() so that the base library
            // creates a new instance when the key changes.
            hiltViewModel<VerticalVideosMomentsViewModel, BlazeWidgetViewModel.Factory>(
                key = viewModelKey,
                creationCallback = assistedVmFactoryFunction
            )

        } else {// Pass the viewModelKey into hiltViewModel() so that the base library
            // creates a new instance when the key changes.
            hiltViewModel<VerticalVideosMomentsViewModel>(key = viewModelKey)
        }
    }
}
