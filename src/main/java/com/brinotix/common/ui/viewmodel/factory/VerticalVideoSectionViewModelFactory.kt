/*
 * Returns the VerticalVideosViewModel stored under the given key in the current
 * LocalViewModelStoreOwner, and creates it through Hilt if it is absent. When a function is
 * supplied, VerticalVideoSectionFactoryInitializer wraps it and it is invoked with
 * SectionStateViewModel.Factory. Otherwise Hilt builds the ViewModel without assisted arguments.
 */
package com.brinotix.common.ui.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.android.componentscore.viewmodel.SectionStateViewModel
import com.brinotix.common.ui.viewmodel.VerticalVideosViewModel

val VerticalVideoSectionViewModelFactory: @Composable (String, ((SectionStateViewModel.Factory) -> VerticalVideosViewModel)?) -> ViewModel =
    { viewModelKey, function ->
        val viewModelStoreOwner =
            LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val viewModel = if (function != null) {
            val creationCallback = remember(function) { VerticalVideoSectionFactoryInitializer(function) }
            // Creation happens once per key and owner, so a later, different function does not
            // affect an instance that already exists.
            hiltViewModel<VerticalVideosViewModel, SectionStateViewModel.Factory>(
                viewModelStoreOwner = viewModelStoreOwner,
                key = viewModelKey,
                creationCallback = creationCallback
            )
        } else {
            hiltViewModel<VerticalVideosViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                key = viewModelKey
            )
        }
        viewModel
    }
