/*
 * Receives Branch key strings from a flow, logs each one, parses it with fromBranchLink and passes
 * the parsed key to the view model's deep link resolution.
 */
package com.brinotix.games.app

import com.brinotix.common.ui.model.fromBranchLink
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BranchKeyCollector(
    private val viewModel: MainViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) = onBranchKey(value)

    suspend fun onBranchKey(branchKey: String) {
        Timber.d("BranchSDK_Tester key received: $branchKey")
        val deepLinkData = fromBranchLink(branchKey)
        viewModel.registerDeepLink.resolveDeepLink(deepLinkData.key, false)
    }
}
