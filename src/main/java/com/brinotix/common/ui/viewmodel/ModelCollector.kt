package com.brinotix.common.ui.viewmodel

import com.android.coreui.model.ConfigModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that forwards config models to the splash view model.
 */
internal class ModelCollector(
    private val viewModel: SplashScreenViewModel,
) : FlowCollector<ConfigModel> {

    // Hands every emitted config model over to the view model.
    override suspend fun emit(value: ConfigModel) {
        viewModel.initializeApp(value)
    }
}
