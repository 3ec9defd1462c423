package com.brinotix.common.ui.view.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.brinotix.common.ui.view.onboarding.OnBoardingStyleWrapper
import com.brinotix.common.ui.view.onboarding.registerwithpassword.RegisterWithPasswordScreenF2F

/**
 * Navigation destination content that shows the register-with-password screen
 * inside the onboarding style wrapper.
 * @param style - style passed to the onboarding wrapper
 * @param modifier - modifier applied to the wrapped screen
 */
internal class RegisterWithPasswordRoute(private val style: String, private val modifier: Modifier) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Neither scope nor backStackEntry is used, so the screen reads nothing from the route entry.
     */
    @Composable
    fun renderRoute(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The screen is passed as a lambda, so the wrapper decides when it is composed.
        OnBoardingStyleWrapper(style) {
            RegisterWithPasswordScreenF2F(modifier)
        }
    }

    /**
     * Implements the composable function type so an instance can be handed straight to the
     * navigation host.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        renderRoute(scope, backStackEntry)
    }
}
