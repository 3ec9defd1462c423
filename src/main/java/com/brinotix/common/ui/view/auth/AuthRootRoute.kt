package com.brinotix.common.ui.view.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.brinotix.common.ui.view.onboarding.OnBoardingStyleWrapper

/**
 * Navigation destination content that shows the resend-password
 * confirmation inside the onboarding style wrapper.
 * @param style - style passed to the onboarding wrapper
 * @param modifier - modifier applied to the wrapped content
 */
internal class AuthRootRoute(private val style: String, private val modifier: Modifier) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Draws the destination; scope and backStackEntry are accepted but unused, so no arguments are
     * read from the route entry.
     */
    @Composable
    fun renderRoute(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Unlike the sibling routes, the content is built here as an object, which is called: its compiled invoke takes
        // the Composer as a typed parameter, which the wrapper's generic call would not reach.
        OnBoardingStyleWrapper(style) { ResendPasswordConfirmationContent(modifier)() }
    }

    /**
     * Lets the navigation host call this object directly as its composable content.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        renderRoute(scope, backStackEntry)
    }
}
