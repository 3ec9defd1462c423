/*
 * Registers the authentication flow as a nested navigation graph that opens on login provider
 * selection and slides screens horizontally. authGraph declares the nested graph and its
 * transitions, then hands its own builder to buildAuthDestinations, which registers one typed
 * destination per Routes.Auth class. Style and modifier pass unchanged to every destination; two
 * screens sit directly in OnBoardingStyleWrapper, the rest come from route objects invoked with
 * the destination scope and back stack entry.
 */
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

fun NavGraphBuilder.authGraph(
    style: String = "default",
    modifier: Modifier = Modifier,
) {
    // Forward navigation slides the new screen in from the right edge over 300 ms, since the
    // initial offset equals its full width, and back navigation slides it out the same way; the
    // screen underneath has no transition, so only the top screen moves.
    navigation<Routes.AuthGraph>(startDestination = Routes.Auth.LoginProviderSelection(),
        enterTransition = { slideInHorizontally(animationSpec = tween(300)) { it } },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = {
            slideOutHorizontally(animationSpec = tween(300)) { it }
        }) {
        // Here this is the nested graph's builder, so every destination lands inside AuthGraph
        // rather than in the caller's graph.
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
    // Each route's content comes from a class instance with the same style and modifier; it is called, not handed
    // over: its compiled invoke takes the Composer as a typed parameter, which the navigation host's generic call
    // would not reach.
    navigation.composable<Routes.Auth.CheckEmail> { CheckEmailRoute(style, modifier)(this, it) }
    // Each route object is built inside the content lambda, so every run of the lambda makes a new
    // instance from the current style and modifier.
    navigation.composable<Routes.Auth.RegisterWithPassword> { RegisterWithPasswordRoute(style, modifier)(this, it) }
    navigation.composable<Routes.Auth.EmailLogin> { RegistrationEmailRoute(style, modifier)(this, it) }
    navigation.composable<Routes.Auth.EmailMergeWithProvider> { LoginWithEmailRoute(style, modifier)(this, it) }
    navigation.composable<Routes.Auth.CompleteRegistrationWithEmail> { CompleteFacebookRegistrationRoute(style, modifier)(this, it) }
    navigation.composable<Routes.Auth.SocialUserRegistration> { SocialMediaRegistrationRoute(style, modifier)(this, it) }
    navigation.composable<Routes.Auth.EmailVerificationCode> { AuthGraphVerificationRoute(style, modifier)(this, it) }
    navigation.composable<Routes.Auth.CountryBasedPrivacyPolicy> { AuthGraphConsentsRoute(style, modifier)(this, it) }
    // Like the start destination, this screen renders directly inside the style wrapper and gets
    // no back stack entry.
    navigation.composable<Routes.Auth.ForgetPassword> {
        OnBoardingStyleWrapper(style) {
            ForgetPasswordScreen(modifier)
        }
    }
    navigation.composable<Routes.Auth.ResendPasswordConfirmation> { AuthRootRoute(style, modifier)(this, it) }
}
