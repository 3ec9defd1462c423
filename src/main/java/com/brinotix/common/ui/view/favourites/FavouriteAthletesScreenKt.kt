/*
 * Shows the favourite-athletes onboarding step by feeding the view model's UI state, paged search
 * results and translated texts into the shared FavouritesScreen. Changes to the state or the
 * paging data recompose the screen, and user actions go straight back to view-model methods. The
 * list content switches between the state's suggested athletes and the paged results, depending on
 * whether the search query is empty.
 */
package com.brinotix.common.ui.view.favourites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.app.entity.OnBoardingStep
import com.android.componentscore.base.decorations.addBorderDecoration
import com.android.componentscore.items.favorites.FavouritesItem
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel2
import com.brinotix.componentsf2f.base.elements.FavouritesDivider

/**
 * The default view model comes from Hilt's assisted factory, created with true; callers can pass
 * their own instance instead.
 */
@Composable
fun FavouriteAthletesScreen(
  modifier: Modifier = Modifier,
  viewModel: FavouritesViewModel2 = hiltViewModel<FavouritesViewModel2, FavouritesViewModel2.FavouritesViewModelFactory>(
    creationCallback = { factory -> factory.create(true) }
  ),
) {
  // Reading through the delegate subscribes this composable to the state, so every new state
  // recomposes it.
  val uiState by viewModel.ui
  val pagingItems = viewModel.pagingData.collectAsLazyPagingItems()

  // Continue and skip both call checkOnboardingStep, so the two buttons behave the same here.
  FavouritesScreen(
    modifier = modifier,
    searchQuery = uiState.searchBoxState.query,
    favourites = uiState.filteredFavourites,
    step = OnBoardingStep.FavouriteAthletes,
    searchPlaceholder = translatedString("select_favorites_athletes_input"),
    favTitle = translatedString("profile_favorites_athletes_favorited"),
    allTitle = translatedString("profile_favorites_athletes_all"),
    onSearchQueryChanged = viewModel::onSearchQueryChanged,
    showTopBar = uiState.isLoading,
    subtitle = uiState.errorMessage,
    title = translatedString("select_favorites_athletes_title"),
    mainButton = translatedString("select_favorites_athletes_cta"),
    secondaryButton = translatedString("select_favorites_skip"),
    onErrorDialogDismiss = viewModel::clearErrorMessage,
    onFavouriteClick = viewModel::toggleFavourite,
    onContinueButtonClick = viewModel::checkOnboardingStep,
    onSkipButtonClick = viewModel::checkOnboardingStep,
    showSearch = false,
  ) {
    // Suggested athletes while the search query is empty, paged search results otherwise.
    if (uiState.isQueryEmpty) {
      // For three suggestions, index 0 gets the top border, index 2 gets the bottom border, and
      // index 1 gets neither, so they form one rounded block.
      items(uiState.suggestedAthletes.size) { index ->
        FavouritesItem(
          modifier = Modifier.addBorderDecoration(
            radius = ThemeValues.dimension.itemBorderRadius,
            color = ThemeValues.colors.listItemBackground,
            hasTop = index == 0,
            hasBottom = index == uiState.suggestedAthletes.size - 1,
          ),
          item = uiState.suggestedAthletes[index],
          onFavouriteClick = viewModel::toggleFavourite,
        )
        // A divider follows every row except the last, which gives two dividers for three rows.
        if (index < uiState.suggestedAthletes.size - 1) {
          FavouritesDivider()
        }
      }
    } else if (pagingItems.itemCount != 0) {
      // Reading pagingItems[index] lets Paging load more pages; a null placeholder draws neither a
      // row nor a divider.
      items(pagingItems.itemCount) { index ->
        pagingItems[index]?.let { item ->
          FavouritesItem(
            modifier = Modifier.addBorderDecoration(
              radius = ThemeValues.dimension.itemBorderRadius,
              color = ThemeValues.colors.listItemBackground,
              hasTop = index == 0,
              hasBottom = index == pagingItems.itemCount - 1,
            ),
            item = item,
            onFavouriteClick = viewModel::toggleFavourite,
          )
          if (index < pagingItems.itemCount - 1) {
            FavouritesDivider()
          }
        }
      }
    }
  }
}
