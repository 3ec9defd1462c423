/*
 * Maps each onboarding step to the navigation route that shows it, and sends any unlisted step to
 * the main section's default route.
 */
package com.brinotix.common.ui.navigation

import com.android.app.entity.OnBoardingStep

fun OnBoardingStep.asRoute(): Routes = when (this) {
    OnBoardingStep.Welcome -> Routes.Onboarding.Welcome()
    // The update variant reuses the welcome route, passing true where plain welcome uses the
    // default.
    OnBoardingStep.WelcomeUpdate -> Routes.Onboarding.Welcome(true)
    // Auth leaves onboarding for the whole auth graph.
    OnBoardingStep.Auth -> Routes.AuthGraph
    OnBoardingStep.RegWallScreen -> Routes.Onboarding.RegWall
    OnBoardingStep.FavouritesFinal -> Routes.Onboarding.FavouritesFinal
    OnBoardingStep.FavouriteTeams -> Routes.Onboarding.FavouriteTeams
    OnBoardingStep.FavouriteSports -> Routes.Onboarding.FavouriteSports
    OnBoardingStep.FavouriteAthletes -> Routes.Onboarding.FavouriteAthletes
    OnBoardingStep.FavouriteOverview -> Routes.Onboarding.FavouriteOverview
    OnBoardingStep.Notifications -> Routes.Onboarding.Notifications
    else -> Routes.Main.defaultRoute()
}
