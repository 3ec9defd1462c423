/*
 * Destination content that shows NotificationOnBoardingScreen inside OnBoardingStyleWrapper with
 * the given style, passing it the modifier fixed at construction.
 */
package com.brinotix.common.ui.view.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.brinotix.common.ui.view.onboarding.notification.NotificationOnBoardingScreen

class OnBoardingModifierDestination(
    private val style: String,
    private val modifier: Modifier
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Unlike the slide destinations, the content is built inline rather than taken from
        // OnBoardingGraphSingletons, and scope and back stack entry go unused.
        OnBoardingStyleWrapper(style) { NotificationOnBoardingScreen(modifier) }
    }
}
