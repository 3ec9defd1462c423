/*
 * Looks up or creates a KeepWatchingViewModel in the current LocalViewModelStoreOwner under the
 * given key. A non-null function sends creation through KeepWatchingFactoryInitializer and the
 * assisted hiltViewModel overload, which hands it SectionStateProvider.Factory. A null function
 * falls back to the default Hilt factory.
 */
package com.brinotix.common.ui.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.android.componentscore.viewmodel.SectionStateProvider
import com.brinotix.common.ui.viewmodel.KeepWatchingViewModel

val KeepWatchingViewModelFactory: @Composable (String, ((SectionStateProvider.Factory) -> KeepWatchingViewModel)?) -> ViewModel =
    { viewModelKey, function ->

        val viewModelStoreOwner =
            LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val viewModel =
            if (function != null) {
                // remember keeps one wrapper per function reference, so recomposing with the same
                // lambda does not build a new one.
                val creationCallback = remember(function) { KeepWatchingFactoryInitializer(function) }
                // The callback only runs when the owner has no instance stored for this key.
                hiltViewModel<KeepWatchingViewModel, SectionStateProvider.Factory>(
                    viewModelStoreOwner = viewModelStoreOwner,
                    key = viewModelKey,
                    creationCallback = creationCallback,
                )
            } else {
                hiltViewModel<KeepWatchingViewModel>(
                    viewModelStoreOwner = viewModelStoreOwner,
                    key = viewModelKey,
                )
            }

        viewModel
    }
