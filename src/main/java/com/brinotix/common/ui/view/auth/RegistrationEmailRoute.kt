package com.brinotix.common.ui.view.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.brinotix.common.ui.view.onboarding.OnBoardingStyleWrapper
import com.brinotix.common.ui.view.onboarding.registrationemail.EmailLoginScreen

/**
 * Navigation destination content that shows the registration email screen
 * inside the onboarding style wrapper.
 * @param style - style passed to the onboarding wrapper
 * @param modifier - modifier applied to the wrapped screen
 */
internal class RegistrationEmailRoute(private val style: String, private val modifier: Modifier) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Renders the registration email destination; scope and backStackEntry are unused, so no
     * navigation arguments reach the screen.
     */
    @Composable
    fun renderRoute(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Same modifier is reused on every recomposition because it is fixed at construction.
        OnBoardingStyleWrapper(style) {
            EmailLoginScreen(modifier)
        }
    }

    /**
     * Entry point used by the navigation host; it only forwards to renderRoute.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        renderRoute(scope, backStackEntry)
    }
}
