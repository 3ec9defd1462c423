/*
 * Destination content matching the Navigation Compose route signature; it shows
 * OnBoardingGraphSingletons.finalScreenLambda inside OnBoardingStyleWrapper using the given style.
 */
package com.brinotix.common.ui.view.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class OnBoardingSecondSlideDestination(
    private val style: String
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Scope and back stack entry go unused, and the lambda is read from the singleton on each
        // invocation, not captured at construction.
        OnBoardingStyleWrapper(style, OnBoardingGraphSingletons.finalScreenLambda)
    }
}
