package com.brinotix.common.ui.view.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.brinotix.common.ui.view.onboarding.OnBoardingStyleWrapper
import com.brinotix.common.ui.view.onboarding.loginwithemail.EmailRecognizedScreenF2F

/**
 * Navigation destination content that shows the login-with-email screen
 * inside the onboarding style wrapper.
 * @param style - style passed to the onboarding wrapper
 * @param modifier - modifier applied to the wrapped screen
 */
internal class LoginWithEmailRoute(private val style: String, private val modifier: Modifier) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Renders the login-with-email destination, ignoring scope and backStackEntry, so no route
     * arguments reach the screen.
     */
    @Composable
    fun renderRoute(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The wrapper receives the screen as a lambda and applies the constructor style around it.
        OnBoardingStyleWrapper(style) {
            EmailRecognizedScreenF2F(modifier)
        }
    }

    /**
     * Makes this object usable as composable destination content; it only forwards to renderRoute.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        renderRoute(scope, backStackEntry)
    }
}
