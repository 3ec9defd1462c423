/*
 * A suspend function object that resets the results SDK screen for its component, leaving daily
 * schedules as they are.
 */
package com.brinotix.games.app.ui.viewmodel

import com.priritra.olympics.results.sdk.OlympicsComponent
import com.priritra.olympics.results.sdk.StandaloneDailySchedule
import kotlinx.coroutines.CoroutineScope

internal class SendEventLambda(
    private val component: OlympicsComponent,
    private val viewModel: ResultsSdkViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When viewModel.resultsSdk is null, the safe call skips the reset and nothing happens.
        when (component) {
            is StandaloneDailySchedule -> Unit
            else -> viewModel.resultsSdk?.resetScreen(component)
        }
    }
}
