package com.brinotix.common.ui.view.favourites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.app.entity.OnBoardingStep
import com.android.componentscore.base.decorations.addBorderDecoration
import com.android.componentscore.floating.FloatingAlertDialog
import com.android.componentscore.items.favorites.FavouritesItem
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel3
import com.brinotix.componentsf2f.base.elements.FavouritesDivider

/**
 * No caller of this screen appears in the file, so the unused warning is suppressed.
 */
@Suppress("UNUSED")
@Composable
fun FavouriteSportsScreen(
    modifier: Modifier = Modifier,
    viewModel: FavouritesViewModel3 = hiltViewModel<FavouritesViewModel3, FavouritesViewModel3.AssistedFactory> {
        // Hilt assisted injection creates this view model with isOnboarding fixed to true, so this
        // screen always runs the onboarding flow of FavouritesViewModel3.
        it.create(isOnboarding = true)
    }
) {
    // Reading the state through delegation makes this composable recompose whenever the view model
    // publishes a new state.
    val state by viewModel.state

    // Show error dialog if there is an error
    state.errorMessage?.let { errorMessage ->
        FloatingAlertDialog(
            text = errorMessage,
            confirmButtonText = translatedString("favourite_error_dialog_button"),
            onConfirmClick = viewModel::onErrorDialogDismiss
        )
    }
    // The error message is also passed here, while the dialog above is drawn separately whenever
    // errorMessage is non-null, each with its own dismiss callback.
    FavouritesScreen(
        modifier = modifier,
        items = state.allItems,
        matchedFavorites = state.matchedFavorites,
        onboardingStep = OnBoardingStep.FavouriteSports,
        searchText = state.searchText,
        switchLabel = translatedString("select_favorites_disciplines_title"),
        mySelectionsLabel = translatedString("profile_favorites_disciplines_favorited"),
        allSportsLabel = translatedString("profile_favorites_disciplines_all"),
        searchHint = translatedString("select_favorites_disciplines_input"),
        submitButtonHint = translatedString("select_favorites_disciplines_cta"),
        skipButtonHint = translatedString("select_favorites_skip"),
        onSearchTextChanged = viewModel::onSearchQueryChange,
        isLoading = state.isLoading,
        errorMessage = state.errorMessage,
        onErrorDismiss = viewModel::onErrorDialogDismissed,
        onItemClicked = viewModel::onFavouriteClick,
        onNextOnboardingStep = viewModel::onContinueButtonClick,
        onContinueOnboarding = viewModel::onSkipButtonClick,
        scrollEnable = true,
        itemsContent = { items ->
            this.items(count = items.size) { index ->
                val itemModifier = Modifier.addBorderDecoration(
                    bottom = ThemeValues.dimension.borderWidth,
                    addTopBorder = index == 0,
                    addBottomBorder = index == items.size - 1
                )

                // Rows are keyed by position only, so a change in list order recomposes by index
                // rather than by item identity.
                val item = items[index]
                FavouritesItem(
                    modifier = itemModifier,
                    favoriteItem = item,
                    onToggleFavourite = viewModel::onFavouriteClick
                )

                // The divider goes only between rows, so none follows the last item; that row gets
                // a bottom border instead.
                if (index < items.size - 1) {
                    FavouritesDivider()
                }
            }
        }
    )
}
