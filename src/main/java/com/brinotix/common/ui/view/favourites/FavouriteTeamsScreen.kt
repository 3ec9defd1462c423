/*
 * Connects the countries step of onboarding to FavouritesViewModel4. The view model's UI state
 * feeds the shared FavouritesScreen layout, and every user action in that layout is forwarded to a
 * view-model method. An alert appears while the state holds an error message, and
 * FavoriteItemsBuilder draws the full list row by row.
 */
package com.brinotix.common.ui.view.favourites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.app.entity.OnBoardingStep
import com.android.componentscore.floating.OlympicAlertDialog
import com.android.translations.translatedString
import com.brinotix.common.ui.view.favoritesProfile.FavoriteItemsBuilder
import com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel4

/** The onboarding step that picks the favourite countries (NOCs), as the sports step picks sports. */
@Composable
fun FavouriteTeamsScreen(
    modifier: Modifier = Modifier,
    viewModel: FavouritesViewModel4 = hiltViewModel<FavouritesViewModel4, FavouritesViewModel4.Factory> {
        // The view model is created through its assisted factory, and this route always supplies
        // newUserOnBoarding = true.
        it.create(newUserOnBoarding = true)
    },
) {
    val state by viewModel.getUiState()

    // The dialog exists only while errorMessage is non-null; the clearError call on its button is
    // also passed below as onErrorDialogDismiss.
    state.errorMessage?.let { errorMessage ->
        OlympicAlertDialog(
            text = errorMessage,
            positiveBtnText = translatedString("favourite_error_dialog_button"),
            onPositiveClick = viewModel::clearError,
        )
    }
    // Taps on list rows and toggles inside the shared layout both reach toggleFavourite, so a
    // single selection state backs both.
    FavouritesScreen(
        modifier = modifier,
        allItems = state.items,
        favourites = state.favouriteItems,
        step = OnBoardingStep.FavouriteTeams,
        searchQuery = state.searchQuery,
        title = translatedString("select_favorites_nocs_title"),
        favTitle = translatedString("profile_favorites_nocs_favorited"),
        allTitle = translatedString("profile_favorites_nocs_all"),
        searchPlaceholder = translatedString("select_favorites_nocs_input"),
        mainButton = translatedString("select_favorites_nocs_cta"),
        secondaryButton = translatedString("select_favorites_skip"),
        onSearchQueryChanged = viewModel::updateSearchQuery,
        showTopBar = state.isLoading,
        subtitle = state.errorMessage,
        onErrorDialogDismiss = viewModel::clearError,
        onFavouriteClick = viewModel::toggleFavourite,
        onContinueButtonClick = viewModel::continueOnboarding,
        onSkipButtonClick = viewModel::completeOnBoarding,
        allItemsContent = { items ->
            val row = FavoriteItemsBuilder(items, viewModel::toggleFavourite)
            items(items.size) { row(this, it) }
        },
    )
}
