package com.brinotix.common.ui.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import com.brinotix.common.ui.viewmodel.PipViewModel

/**
 * Composable provider that always yields a Hilt-built PipViewModel keyed by viewModelKey;
 * creationCallback is accepted to match the provider signature but never used.
 */
internal object DefaultViewModelProvider : @Composable (String, ((Any) -> ViewModel?)?) -> ViewModel {
    @Composable
    override fun invoke(
        viewModelKey: String,
        creationCallback: ((Any) -> ViewModel?)?,
    ): ViewModel {
        // Pass the viewModelKey into hiltViewModel() so that the base library
        // creates a new instance when the key changes.
        return hiltViewModel<PipViewModel>(key = viewModelKey)
    }
}
