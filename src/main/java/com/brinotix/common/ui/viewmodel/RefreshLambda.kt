package com.brinotix.common.ui.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the selected Competition value and refreshes.
 *
 * Flow:
 * 1. Save competition to CompetitionStore
 * 2. Refresh
 */
internal class RefreshLambda(
    private val viewModel: DevModeViewModel,
    private val competitionCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The code is saved before the refresh so the refreshed screen reads the new competition.
        viewModel.setResultCompetitionCode.saveCompetition(competitionCode)
        viewModel.navigator.launchSplash()
    }
}
