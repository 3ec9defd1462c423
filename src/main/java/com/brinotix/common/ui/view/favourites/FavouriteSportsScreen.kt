/*
 * Renders the onboarding step for choosing favourite sports by reading state from a view model and
 * passing it, with translated texts and view-model callbacks, to the shared FavouritesScreen. The
 * state drives both the list and an error dialog that shows whenever an error message is present.
 * User actions go straight back to view-model methods, such as toggling a favourite, changing the
 * search query, continuing or skipping, so this composable holds no state of its own.
 */
package com.brinotix.common.ui.view.favourites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.app.entity.OnBoardingStep
import com.android.componentscore.base.decorations.addBorderDecoration
import com.android.componentscore.floating.OlympicAlertDialog
import com.android.componentscore.items.favorites.FavouritesItem
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel3
import com.brinotix.componentsf2f.base.elements.FavouritesDivider

@Suppress("UNUSED")
@Composable
fun FavouriteSportsScreen(
    modifier: Modifier = Modifier,
    viewModel: FavouritesViewModel3 = hiltViewModel<FavouritesViewModel3, FavouritesViewModel3.Factory> {
        // The view model is built through its Hilt assisted factory with newUserOnBoarding set to
        // true; a caller that passes its own viewModel skips this lambda.
        it.create(newUserOnBoarding = true)
    }
) {
    // Delegated read of a Compose State, so every change to the view model's state recomposes this
    // screen.
    val state by viewModel.state

    // Show error dialog if there is an error
    state.errorMessage?.let { errorMessage ->
        OlympicAlertDialog(
            text = errorMessage,
            positiveBtnText = translatedString("favourite_error_dialog_button"),
            onPositiveClick = viewModel::clearGeneralError
        )
    }
    FavouritesScreen(
        modifier = modifier,
        allItems = state.items,
        favourites = state.matchedFavorites,
        step = OnBoardingStep.FavouriteSports,
        searchQuery = state.searchQuery,
        title = translatedString("select_favorites_disciplines_title"),
        favTitle = translatedString("profile_favorites_disciplines_favorited"),
        allTitle = translatedString("profile_favorites_disciplines_all"),
        searchPlaceholder = translatedString("select_favorites_disciplines_input"),
        mainButton = translatedString("select_favorites_disciplines_cta"),
        secondaryButton = translatedString("select_favorites_skip"),
        onSearchQueryChanged = viewModel::onQueryChanged,
        showTopBar = state.isLoading,
        subtitle = state.errorMessage,
        onErrorDialogDismiss = viewModel::clearGeneralError,
        onFavouriteClick = viewModel::toggleFavourite,
        onContinueButtonClick = viewModel::continueOnboarding,
        onSkipButtonClick = viewModel::loadOnboardingStep,
        showSearch = true,
        allItemsContent = { items ->
            this.items(count = items.size) { index ->
                val itemModifier = Modifier.addBorderDecoration(
                    width = ThemeValues.dimension.borderWidth,
                    radius = ThemeValues.dimension.itemBorderRadius,
                    hasTop = index == 0,
                    hasBottom = index == items.size - 1
                )

                // The modifier just built draws a top border only at index 0 and a bottom border
                // only at the last index, so a single item gets both.
                val item = items[index]
                FavouritesItem(
                    modifier = itemModifier,
                    item = item,
                    onFavouriteClick = viewModel::toggleFavourite
                )

                // Dividers go only between neighbours: three items get two dividers, and none
                // follows the last.
                if (index < items.size - 1) {
                    FavouritesDivider()
                }
            }
        }
    )
}
