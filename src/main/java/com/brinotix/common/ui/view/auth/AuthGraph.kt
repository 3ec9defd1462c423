package com.brinotix.common.ui.view.auth

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.brinotix.common.ui.navigation.DeepLinkRegistry
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.view.onboarding.loginprovider.LoginProviderSelectionScreen
import com.brinotix.common.ui.view.onboarding.resetpassword.ForgetPasswordScreen
import com.brinotix.common.ui.view.onboarding.OnBoardingStyleWrapper

/**
 * Registers the auth flow as one nested graph, so every screen shares a single style and modifier
 * passed down from the caller.
 */
fun NavGraphBuilder.authGraph(
    style: String = "default",
    modifier: Modifier = Modifier,
) {
    // Forward navigation slides a screen in from the right over 300 ms, and back navigation slides
    // it out to the right. The screen underneath neither moves nor fades either way.
    navigation<Routes.AuthGraph>(startDestination = Routes.Auth.LoginProviderSelection(),
        enterTransition = { slideInHorizontally(animationSpec = tween(300)) { it } },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = {
            slideOutHorizontally(animationSpec = tween(300)) { it }
        }) {
        // Destinations are built in a separate function that receives the graph builder
        // explicitly, which keeps this call site limited to the transitions.
        buildAuthDestinations(style, modifier, this)
    }
}

private fun buildAuthDestinations(
    style: String, modifier: Modifier, navigation: NavGraphBuilder
) {
    // The start destination carries a custom argument type, registered through its type map entry.
    navigation.composable<Routes.Auth.LoginProviderSelection>(typeMap = mapOf(DeepLinkRegistry.linkModelType())) {
        OnBoardingStyleWrapper(style) {
            LoginProviderSelectionScreen(modifier)
        }
    }
    // Each route's content comes from a class instance built once, when the graph is assembled,
    // with the same style and modifier.
    navigation.composable<Routes.Auth.CheckEmail>(content = CheckEmailRoute(style, modifier))
    navigation.composable<Routes.Auth.RegisterWithPassword>(content = RegisterWithPasswordRoute(style, modifier))
    navigation.composable<Routes.Auth.EmailLogin>(content = RegistrationEmailRoute(style, modifier))
    navigation.composable<Routes.Auth.EmailMergeWithProvider>(content = LoginWithEmailRoute(style, modifier))
    navigation.composable<Routes.Auth.CompleteRegistrationWithEmail>(content = CompleteFacebookRegistrationRoute(style, modifier))
    navigation.composable<Routes.Auth.SocialUserRegistration>(content = SocialMediaRegistrationRoute(style, modifier))
    navigation.composable<Routes.Auth.EmailVerificationCode>(content = AuthGraphVerificationRoute(style, modifier))
    navigation.composable<Routes.Auth.CountryBasedPrivacyPolicy>(content = AuthGraphConsentsRoute(style, modifier))
    // Forget password wraps its screen inline in the style, as the start destination does, rather
    // than using a route object.
    navigation.composable<Routes.Auth.ForgetPassword> {
        OnBoardingStyleWrapper(style) {
            ForgetPasswordScreen(modifier)
        }
    }
    navigation.composable<Routes.Auth.ResendPasswordConfirmation>(content = AuthRootRoute(style, modifier))
}
