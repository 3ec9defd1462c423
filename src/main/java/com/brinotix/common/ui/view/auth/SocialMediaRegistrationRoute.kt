package com.brinotix.common.ui.view.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.brinotix.common.ui.view.onboarding.OnBoardingStyleWrapper
import com.brinotix.common.ui.view.onboarding.registrationsocialmedia.SocialUserRegistrationScreen

/**
 * Navigation destination content that shows the social media registration
 * screen inside the onboarding style wrapper.
 * @param style - style passed to the onboarding wrapper
 * @param modifier - modifier applied to the wrapped screen
 */
internal class SocialMediaRegistrationRoute(private val style: String, private val modifier: Modifier) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Renders the social media registration destination; scope and backStackEntry are unused, so
     * no route arguments reach the screen.
     */
    @Composable
    fun renderRoute(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The screen lambda is handed to the wrapper, which applies the constructor style around
        // it.
        OnBoardingStyleWrapper(style) {
            SocialUserRegistrationScreen(modifier)
        }
    }

    /**
     * Called by the navigation host through the function type; it only forwards to renderRoute.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        renderRoute(scope, backStackEntry)
    }
}
