package com.brinotix.common.ui.view.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.brinotix.common.ui.view.onboarding.OnBoardingStyleWrapper
import com.brinotix.common.ui.view.onboarding.checkemail.CheckEmailScreen

/**
 * Navigation destination content that shows the check-email screen
 * inside the onboarding style wrapper.
 * @param style - style passed to the onboarding wrapper
 * @param modifier - modifier applied to the wrapped screen
 */
internal class CheckEmailRoute(private val style: String, private val modifier: Modifier) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Ignores scope and backStackEntry, so the screen gets no route arguments from the back stack
     * entry.
     */
    @Composable
    fun renderRoute(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The style wrapper comes first so the check-email screen is drawn inside it.
        OnBoardingStyleWrapper(style) {
            CheckEmailScreen(modifier)
        }
    }

    /**
     * The navigation host calls this through the function type; all the work is in renderRoute.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        renderRoute(scope, backStackEntry)
    }
}
