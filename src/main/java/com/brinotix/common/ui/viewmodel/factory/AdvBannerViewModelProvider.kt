package com.brinotix.common.ui.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import com.android.componentscore.viewmodel.SectionViewModel
import com.brinotix.common.ui.viewmodel.AdvBannerViewModel

/**
 * Provides an AdvBannerViewModel keyed by viewModelKey, built through SectionViewModel.Factory
 * when a callback is supplied.
 */
internal object AdvBannerViewModelProvider :
    @Composable (String, ((SectionViewModel.Factory) -> ViewModel?)?) -> ViewModel {
    @Composable
    override fun invoke(
        viewModelKey: String,
        creationCallback: ((SectionViewModel.Factory) -> ViewModel?)?,
    ): ViewModel {
        // With no callback Hilt constructs the view model without assisted arguments.
        return if(creationCallback!=null) {
            // Remembering on the callback keeps one adapter across recompositions until the lambda
            // changes.
            val assistedVmFactoryFunction = remember(creationCallback) {
                AdvBannerViewModelFunction(creationCallback)
            }
            // Pass the viewModelKey into hiltViewModel() so that the base library
            // creates a new instance when the key changes.
            hiltViewModel<AdvBannerViewModel, SectionViewModel.Factory>(
                key = viewModelKey,
                creationCallback = assistedVmFactoryFunction
            )

        }else{// Pass the viewModelKey into hiltViewModel() so that the base library
            // creates a new instance when the key changes.
            hiltViewModel<AdvBannerViewModel>(key = viewModelKey)
        }
    }
}
