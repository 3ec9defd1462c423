/*
 * Resolves an AthleteSliderViewModel through Hilt from the current LocalViewModelStoreOwner,
 * scoped by the given key. With a creation function it takes the assisted path, wrapping the
 * function in AthleteSliderFactoryInitializer so that it receives ItemViewModel.Factory. Without
 * one it uses plain Hilt construction.
 */
package com.brinotix.common.ui.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.android.componentscore.viewmodel.ItemViewModel
import com.brinotix.common.ui.viewmodel.AthleteSliderViewModel

val AthleteSliderViewModelFactory: @Composable (String, ((ItemViewModel.Factory) -> AthleteSliderViewModel)?) -> ViewModel =
    { viewModelKey, function ->

        val viewModelStoreOwner =
            LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val viewModel = if (function != null) {
            // The wrapper is reused across recompositions until a different function reference is
            // passed.
            val creationCallback = remember(function) { AthleteSliderFactoryInitializer(function) }
            hiltViewModel<AthleteSliderViewModel, ItemViewModel.Factory>(
                viewModelStoreOwner = viewModelStoreOwner,
                key = viewModelKey,
                creationCallback = creationCallback
            )
        } else {
            hiltViewModel<AthleteSliderViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                key = viewModelKey
            )
        }

        viewModel
    }
