package com.brinotix.common.ui.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import com.android.media.viewmodel.PlayerViewModel
import com.brinotix.common.ui.viewmodel.VideoViewModel

/**
 * Provides a VideoViewModel keyed by viewModelKey, built through the caller's assisted
 * factory callback when one is given.
 */
internal object VideoPlayerViewModelProvider :
    @Composable (String, ((PlayerViewModel.Factory) -> ViewModel?)?) -> ViewModel {
    @Composable
    override fun invoke(
        viewModelKey: String,
        creationCallback: ((PlayerViewModel.Factory) -> ViewModel?)?,
    ): ViewModel {
        // Without a callback Hilt builds the view model with no assisted arguments.
        return if (creationCallback != null) {
            // Remembered per callback so recomposition reuses one adapter until the caller passes
            // a different lambda.
            val assistedVmFactoryFunction = remember(creationCallback) {
                VideoPlayerViewModelFunction(creationCallback)
            }
            // Pass the viewModelKey into hiltViewModel() so that the base library
            // creates a new instance when the key changes.
            hiltViewModel<VideoViewModel, PlayerViewModel.Factory>(
                key = viewModelKey,
                creationCallback = assistedVmFactoryFunction
            )

        } else {// Pass the viewModelKey into hiltViewModel() so that the base library
            // creates a new instance when the key changes.
            hiltViewModel<VideoViewModel>(key = viewModelKey)
        }
    }
}
