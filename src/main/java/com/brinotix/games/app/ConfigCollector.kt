/*
 * Bridges a config flow to the main view state, where emit simply delegates to updateConfig.
 */
package com.brinotix.games.app

import com.android.coreui.model.ConfigModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Stores each emitted config in the view state.
 */
internal class ConfigCollector(
    private val viewModel: MainViewModel
) : FlowCollector<ConfigModel> {

    override suspend fun emit(value: ConfigModel) = updateConfig(value)

    suspend fun updateConfig(config: ConfigModel) {
        // update retries the copy until it applies, so fields changed concurrently keep their
        // values.
        viewModel.uiStateFlow.update { it.copy(config = config) }
    }
}
