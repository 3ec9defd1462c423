/*
 * Supplies the body of the email verification destination as a composable function object. The
 * body wraps the verification code screen in the onboarding style wrapper and uses the
 * constructor's title as the style.
 */
package com.brinotix.common.ui.view.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.brinotix.common.ui.view.onboarding.OnBoardingStyleWrapper
import com.brinotix.common.ui.view.onboarding.verification.EmailVerificationCodeScreen

/**
 * Email verification code screen for [AuthGraph].
 */
internal class AuthGraphVerificationRoute(
    private val title: String,
    private val modifier: Modifier
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Neither the animation scope nor the back-stack entry is read; only the captured title
        // and modifier reach the composables.
        OnBoardingStyleWrapper(
            style = title,
            content = {
                EmailVerificationCodeScreen(
                    modifier = modifier
                )
            }
        )
    }
}
