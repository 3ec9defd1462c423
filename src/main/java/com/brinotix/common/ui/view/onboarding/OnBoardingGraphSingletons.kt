/*
 * Keeps the onboarding composables as object-level lambda values, so every reference reuses the
 * same instances instead of creating new ones.
 */
package com.brinotix.common.ui.view.onboarding

import androidx.compose.runtime.Composable
import com.brinotix.common.ui.view.favourites.FavoritesOverviewScreen

object OnBoardingGraphSingletons {

    val favouritesLambda: @Composable () -> Unit = {
        FavoritesOverviewScreen()
    }

    val finalScreenLambda: @Composable () -> Unit = {
        FavoritesFinalScreen()
    }
}
