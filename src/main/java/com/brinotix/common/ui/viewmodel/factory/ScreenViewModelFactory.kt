/*
 * Returns a ScrollViewModel scoped to a compose key. Hilt builds it alone or through a caller
 * lambda that receives ScrollViewModel.ScrollViewModelFactory. The lambda is wrapped by
 * ManualScrollNavBarFactoryInitializer, remembered, and handed to Hilt as the creation callback.
 * invoke forwards to viewModelWithFactory.
 */
package com.brinotix.common.ui.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import com.brinotix.common.ui.viewmodel.ScrollViewModel

/**
 * Factory for creating lifecycle aware [ViewModel] for Compose screens.
 **/
object ScreenViewModelFactory : @Composable (String, ((ScrollViewModel.ScrollViewModelFactory) -> ViewModel)?) -> ViewModel {
    @Composable
    fun viewModelWithFactory(
        viewModelKey: String,
        viewModelFactory: ((ScrollViewModel.ScrollViewModelFactory) -> ViewModel)? = null
    ): ViewModel {
        return viewModelFactory?.let {
            val function1 = remember(viewModelFactory) {
                ManualScrollNavBarFactoryInitializer(viewModelFactory)
            }
            hiltViewModel<ScrollViewModel, ScrollViewModel.ScrollViewModelFactory>(
                key = viewModelKey,
                creationCallback = function1
            )
        } ?: run {
            // Only a null lambda reaches here, so the ScrollViewModel comes from Hilt's own
            // injection under the given key.
            hiltViewModel<ScrollViewModel>(key = viewModelKey)
        }
    }

    @Composable
    override fun invoke(
        viewModelKey: String,
        viewModelFactory: ((ScrollViewModel.ScrollViewModelFactory) -> ViewModel)?
    ): ViewModel = viewModelWithFactory(viewModelKey, viewModelFactory)
}
