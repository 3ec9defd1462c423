/*
 * Models each onboarding screen as a singleton step that carries its navigation route, screen id
 * and analytics id, plus flags for skipping, requiring login and allowing back navigation. Steps
 * are found by route by scanning the sealed subclasses through reflection, so a new object becomes
 * reachable by its route with no further registration.
 */
package com.android.app.entity

import androidx.annotation.Keep

/**
 * skippable and requireLogin default to false and canGoBack defaults to true; skippable and
 * requireLogin are not open, so only constructor arguments set them.
 */
@Keep
sealed class OnBoardingStep(
    open val route: String,
    open val screenId: String,
    open val analyticsScreenId: String,
    val skippable: Boolean = false,
    val requireLogin: Boolean = false,
    open val canGoBack: Boolean = true,
) {
    @Keep
    object FavouriteSports : OnBoardingStep(
        "FavouriteSports", "favorite-sports", "OnBoarding_FavouriteSports",
        skippable = false,
        requireLogin = true
    )

    @Keep
    object FavouriteAthletes : OnBoardingStep(
        "FavouriteAthletes",
        "favorite-athletes",
        "OnBoarding_FavouriteAthletes",
        skippable = false,
        requireLogin = true
    )

    @Keep
    object FavouriteTeams : OnBoardingStep(
        "FavouriteTeams",
        "favorite-teams",
        "OnBoarding_FavouriteTeams",
        skippable = false,
        requireLogin = true,
        canGoBack = false,
    )

    @Keep
    object FavouriteOverview : OnBoardingStep(
        "FavouritesOverview",
        "favorite-overview",
        "OnBoarding_FavouritesOverview",
        skippable = false,
        requireLogin = true,
        canGoBack = false,
    )

    @Keep
    object FavouritesFinal : OnBoardingStep(
        "FavouritesFinal",
        "favorite-final",
        "OnBoarding_FavouriteFinal",
        skippable = false,
        requireLogin = true,
        canGoBack = false,
    )

    /**
     * Shares screenId "welcome" with Welcome but has a different route.
     */
    @Keep
    object WelcomeUpdate : OnBoardingStep(
        "WelcomeUpdate",
        "welcome",
        "",
        skippable = false,
        requireLogin = false,
        canGoBack = false,
    )

    @Keep
    object Notifications : OnBoardingStep(
        "Notifications",
        "notifications",
        "OnBoarding_Notifications",
        canGoBack = false,
    )

    @Keep
    object RegWallScreen : OnBoardingStep(
        "RegWall", "reg-wall", "RegWall",
        skippable = false,
        requireLogin = true,
        canGoBack = false,
    )

    @Keep
    object Auth : OnBoardingStep(
        "Auth",
        "auth-screen",
        "OnBoarding_AuthScreen",
    )

    @Keep
    object Welcome : OnBoardingStep(
        "Welcome",
        "welcome",
        "OnBoarding_Welcome",
        canGoBack = false,
    )

    // Finds the step object whose route equals this string
    fun String?.toOnBoardingStep(): OnBoardingStep? {
        // Returns null when the receiver is null or when no object's route matches. For example,
        // "RegWall" yields RegWallScreen, while "FavouriteOverview" yields null because that
        // object's route is "FavouritesOverview". Because this extension is declared inside the
        // class, a call needs an OnBoardingStep in scope.
        val match =
            OnBoardingStep::class.sealedSubclasses.firstOrNull { it.objectInstance?.route == this }
        return match?.objectInstance
    }
}
