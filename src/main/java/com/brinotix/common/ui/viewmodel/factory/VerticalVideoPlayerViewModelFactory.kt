/*
 * Produces a VerticalVideoViewModel per compose key. Callers can build it from
 * VerticalVideoController.VerticalVideoFactory by passing a lambda. The lambda goes through
 * VerticalVideoPlayerFactoryWrapper, which is remembered so recompositions reuse it. Hilt calls it
 * only when the key has no stored ViewModel yet; without a lambda Hilt constructs the ViewModel
 * directly.
 */
package com.brinotix.common.ui.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import com.android.media.vertical.VerticalVideoController
import com.brinotix.common.ui.viewmodel.VerticalVideoViewModel

/**
 * Factory for creating lifecycle aware [ViewModel] for Compose screens.
 **/
object VerticalVideoPlayerViewModelFactory :
    @Composable (String, ((VerticalVideoController.VerticalVideoFactory) -> VerticalVideoViewModel)?) -> ViewModel {
    @Composable
    fun viewModelWithFactory(
        viewModelKey: String,
        viewModelFactory: ((VerticalVideoController.VerticalVideoFactory) -> VerticalVideoViewModel)? = null
    ): ViewModel {
        return viewModelFactory?.let {
            val function1 = remember(viewModelFactory) {
                VerticalVideoPlayerFactoryWrapper(viewModelFactory)
            }
            // The key picks the stored instance, so two players on one screen need distinct keys
            // or they share one VerticalVideoViewModel.
            hiltViewModel<VerticalVideoViewModel, VerticalVideoController.VerticalVideoFactory>(
                key = viewModelKey,
                creationCallback = function1
            )
        } ?: run {
            hiltViewModel<VerticalVideoViewModel>(key = viewModelKey)
        }
    }

    @Composable
    override fun invoke(
        viewModelKey: String,
        viewModelFactory: ((VerticalVideoController.VerticalVideoFactory) -> VerticalVideoViewModel)?
    ): ViewModel = viewModelWithFactory(viewModelKey, viewModelFactory)

    /**
     * Holds the caller lambda and only forwards to it the factory Hilt supplies, returning the
     * lambda's result.
     */
    class VerticalVideoPlayerFactoryWrapper(
        private val function: (factory: VerticalVideoController.VerticalVideoFactory) -> VerticalVideoViewModel
    ) : (VerticalVideoController.VerticalVideoFactory) -> VerticalVideoViewModel {
        override fun invoke(factory: VerticalVideoController.VerticalVideoFactory): VerticalVideoViewModel =
            function(factory) as VerticalVideoViewModel
    }
}
