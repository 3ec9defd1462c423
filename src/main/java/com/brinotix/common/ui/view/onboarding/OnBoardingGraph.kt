/*
 * Declares the route of every onboarding step and the composable that draws it, all inside one
 * nested navigation graph.
 */
package com.brinotix.common.ui.view.onboarding

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.view.favourites.FavouriteAthletesScreen
import com.brinotix.common.ui.view.favourites.FavouriteSportsScreen
import com.brinotix.common.ui.view.favourites.FavouriteTeamsScreen
import com.brinotix.common.ui.view.onboarding.welcome.WelcomeScreen
import com.brinotix.common.ui.view.regwall.RegWallTemplate

/**
 * Registers the onboarding steps as one nested graph (the graph RootNavigator pops when onboarding
 * ends), starting on the welcome screen; every step shares the caller's style and modifier.
 */
fun NavGraphBuilder.onBoardingGraph(
    style: String = "default",
    modifier: Modifier = Modifier,
) {
    // Entering the graph lands on a fresh Welcome route object, so the welcome screen is always
    // shown first.
    navigation<Routes.OnboardingGraph>(startDestination = Routes.Onboarding.Welcome()) {
        composable<Routes.Onboarding.Welcome> {
            OnBoardingStyleWrapper(style) {
                WelcomeScreen(modifier)
            }
        }
        // The destination is called, not handed over: its compiled invoke takes the Composer as a
        // typed parameter, which the navigation host's generic call would not reach.
        composable<Routes.Onboarding.Notifications> {
            OnBoardingModifierDestination(style, modifier)(this, it)
        }
        // The three favourites steps share one pattern: the style wrapper around the screen, with
        // the caller's modifier passed straight to the screen.
        composable<Routes.Onboarding.FavouriteTeams> {
            OnBoardingStyleWrapper(style) { FavouriteTeamsScreen(modifier) }
        }
        composable<Routes.Onboarding.FavouriteSports> {
            OnBoardingStyleWrapper(style) { FavouriteSportsScreen(modifier) }
        }
        composable<Routes.Onboarding.FavouriteAthletes> {
            OnBoardingStyleWrapper(style) { FavouriteAthletesScreen(modifier) }
        }
        // The overview and final steps receive only the style, so the caller's modifier never
        // reaches them.
        composable<Routes.Onboarding.FavouriteOverview> {
            OnBoardingFirstSlideDestination(style)(this, it)
        }
        composable<Routes.Onboarding.FavouritesFinal> {
            OnBoardingSecondSlideDestination(style)(this, it)
        }
        // The registration wall gets the style but not the modifier, and it reads nothing from the
        // back-stack entry.
        composable<Routes.Onboarding.RegWall> {
            OnBoardingStyleWrapper(style) { RegWallTemplate() }
        }
    }
}
