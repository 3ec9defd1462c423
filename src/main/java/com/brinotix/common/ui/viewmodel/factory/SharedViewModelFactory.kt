package com.brinotix.common.ui.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.android.componentscore.viewmodel.ResourceViewModel
import com.brinotix.common.ui.viewmodel.RemoteIconFromConfigViewModel

/**
 * Factory for creating Hilt ViewModels in Compose with custom parameters.
 */
val SharedViewModelFactory: @Composable (String, ((ResourceViewModel.Factory) -> RemoteIconFromConfigViewModel)?) -> ViewModel =
    { viewModelKey, function ->

        val viewModelStoreOwner =
            LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val viewModel = if (function != null) {
            // Remembered per function instance so the same callback is passed on every
            // recomposition; a new lambda instance yields a new callback.
            val creationCallback = remember(function) { RemoteIconViewModelFunction(function) }
            // Assisted-inject path: the callback receives the Hilt assisted factory for
            // ResourceViewModel.Factory and must build the ViewModel; it only runs when no instance exists yet
            // for this key and owner.
            hiltViewModel<RemoteIconFromConfigViewModel, ResourceViewModel.Factory>(
                viewModelStoreOwner = viewModelStoreOwner,
                key = viewModelKey,
                creationCallback = creationCallback
            )
        } else {
            // Without a function, Hilt builds the ViewModel with its default injection; an
            // existing instance under the same key is returned instead.
            hiltViewModel<RemoteIconFromConfigViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                key = viewModelKey
            )
        }

        viewModel
    }
