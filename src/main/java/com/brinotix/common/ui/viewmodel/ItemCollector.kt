package com.brinotix.common.ui.viewmodel

import com.android.coreui.model.FeedModel
import kotlinx.coroutines.flow.FlowCollector

class ItemCollector(
    private val viewModel: LinkHandlerViewModel,
    private val shouldRefresh: Boolean
) : FlowCollector<FeedModel> {

    /**
     * When not refreshing (signed out) and the first media is behind the reg wall, the reg wall
     * opens instead of showing the loaded state; the screen model is stored and the pending
     * snackbar is triggered in both cases.
     */
    override suspend fun emit(value: FeedModel) {
        viewModel.screenModel = value
        if (!shouldRefresh && value.isFirstMediaPlayable) {
            viewModel.exitPictureInPictureMode()
        } else {
            viewModel.uiState.value = FeedState.Loaded(value)
            viewModel.onScreenViewed()
        }
        viewModel.consumePendingSnackbar()
    }

}
