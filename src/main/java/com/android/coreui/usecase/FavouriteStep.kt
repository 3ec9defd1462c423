/*
 * Maps onboarding content block names to favourites onboarding steps.
 */
package com.android.coreui.usecase

import com.android.app.entity.OnBoardingStep

/**
 * Exact, case-sensitive match; any other name yields null, which lets callers drop unknown blocks.
 */
internal fun String.toFavouriteStep(): OnBoardingStep? {
    return when (this) {
        "favouritesAthletes" -> OnBoardingStep.FavouriteAthletes
        "favouritesSports" -> OnBoardingStep.FavouriteSports
        "favouritesOverview" -> OnBoardingStep.FavouriteOverview
        "favouritesFinal" -> OnBoardingStep.FavouritesFinal
        "favouritesTeams" -> OnBoardingStep.FavouriteTeams
        else -> null
    }
}
