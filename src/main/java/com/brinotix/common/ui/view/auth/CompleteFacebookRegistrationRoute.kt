package com.brinotix.common.ui.view.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.brinotix.common.ui.view.onboarding.OnBoardingStyleWrapper
import com.brinotix.common.ui.view.onboarding.completeregistrationfacebook.CompleteRegistrationWithEmailScreen

/**
 * Navigation destination content that shows the Facebook registration
 * completion screen inside the onboarding style wrapper.
 * @param style - style passed to the onboarding wrapper
 * @param modifier - modifier applied to the wrapped screen
 */
internal class CompleteFacebookRegistrationRoute(private val style: String, private val modifier: Modifier) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Renders the Facebook registration completion destination; scope and backStackEntry are
     * unused, so no route arguments reach the screen.
     */
    @Composable
    fun renderRoute(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Style and modifier are fixed when the route object is built, not taken per navigation.
        OnBoardingStyleWrapper(style) {
            CompleteRegistrationWithEmailScreen(modifier)
        }
    }

    /**
     * Lets the navigation host use this instance as destination content; it only forwards to
     * renderRoute.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        renderRoute(scope, backStackEntry)
    }
}
