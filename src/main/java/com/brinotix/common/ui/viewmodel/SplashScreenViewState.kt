/*
 * Models the splash screen as one of three states; only Error carries data, its throwable, while
 * Loading and Ready are single objects compared by identity.
 */
package com.brinotix.common.ui.viewmodel

/**
 * Splash screen state: Loading while the config loads, Ready between a failure and its retry,
 * Error with the failure that stopped the start.
 */
sealed class SplashScreenViewState {
    object Loading : SplashScreenViewState()
    object Ready : SplashScreenViewState()

    data class Error(
        val exception: Throwable
    ) : SplashScreenViewState()
}
