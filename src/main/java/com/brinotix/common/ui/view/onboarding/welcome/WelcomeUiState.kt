/*
 * Welcome screen states: Idle before data arrives, Loaded with the feed, or Error with its cause.
 */
package com.brinotix.common.ui.view.onboarding.welcome

import com.android.coreui.model.FeedModel

sealed class WelcomeUiState {
    data class Error(val error: Throwable) : WelcomeUiState()
    object Idle : WelcomeUiState()
    data class Loaded(val feed: FeedModel) : WelcomeUiState()
}
