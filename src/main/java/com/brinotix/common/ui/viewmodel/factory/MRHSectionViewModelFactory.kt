/*
 * Supplies a SectionLogosViewModel for a compose key. Hilt either constructs it by default or
 * calls a caller lambda that receives SectionContentViewModel.Factory. The object is itself the
 * composable function type, so invoke just forwards to viewModelWithFactory. The lambda is wrapped
 * in MRHSectionFactoryWrapper before it reaches Hilt.
 */
package com.brinotix.common.ui.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import com.android.componentscore.viewmodel.SectionContentViewModel
import com.brinotix.common.ui.viewmodel.SectionLogosViewModel

/**
 * Factory for creating lifecycle aware [ViewModel] for Compose screens.
 **/
object MRHSectionViewModelFactory :
    @Composable (String, ((SectionContentViewModel.Factory) -> SectionLogosViewModel)?) -> ViewModel {
    @Composable
    fun viewModelWithFactory(
        viewModelKey: String,
        viewModelFactory: ((SectionContentViewModel.Factory) -> SectionLogosViewModel)? = null
    ): ViewModel {
        return viewModelFactory?.let {
            // Remembering on the lambda means Hilt gets the same wrapper instance on each
            // recomposition until the caller passes a new lambda.
            val function1 = remember(viewModelFactory) {
                MRHSectionFactoryWrapper(viewModelFactory)
            }
            // The callback receives SectionContentViewModel.Factory and runs only when no
            // SectionLogosViewModel exists yet under this key.
            hiltViewModel<SectionLogosViewModel, SectionContentViewModel.Factory>(
                key = viewModelKey,
                creationCallback = function1
            )
        } ?: run {
            // With no lambda the key still decides reuse: a second call with an equal key from the
            // same store owner returns the existing instance.
            hiltViewModel<SectionLogosViewModel>(key = viewModelKey)
        }
    }

    @Composable
    override fun invoke(
        viewModelKey: String,
        viewModelFactory: ((SectionContentViewModel.Factory) -> SectionLogosViewModel)?
    ): ViewModel = viewModelWithFactory(viewModelKey, viewModelFactory)

    class MRHSectionFactoryWrapper(
        private val function: (factory: SectionContentViewModel.Factory) -> SectionLogosViewModel
    ) : (SectionContentViewModel.Factory) -> SectionLogosViewModel {
        override fun invoke(factory: SectionContentViewModel.Factory): SectionLogosViewModel =
            function(factory) as SectionLogosViewModel
    }
}
