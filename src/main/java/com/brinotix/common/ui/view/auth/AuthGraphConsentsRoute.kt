/*
 * Supplies the body of the consents destination as a composable function object. The body wraps
 * the country-based privacy policy screen in the onboarding style wrapper and passes the title
 * string as the wrapper's style argument.
 */
package com.brinotix.common.ui.view.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.brinotix.common.ui.view.onboarding.OnBoardingStyleWrapper
import com.brinotix.common.ui.view.onboarding.consents.CountryBasedPrivacyPolicyScreen

/**
 * Consents screen for [AuthGraph].
 */
internal class AuthGraphConsentsRoute(
    private val title: String,
    private val modifier: Modifier
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Both navigation parameters are ignored, so the output depends only on the title and modifier
     * captured at construction.
     */
    @Composable
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        OnBoardingStyleWrapper(
            style = title,
            content = {
                CountryBasedPrivacyPolicyScreen(modifier = modifier)
            }
        )
    }
}
