package com.brinotix.common.ui.view.favoritesProfile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.componentscore.base.decorations.BorderDecoration
import com.android.componentscore.floating.OlympicAlertDialog
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.componentscore.items.favorites.FavouritesItem
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.view.favourites.viewmodel.FavouritesAthleteViewState
import com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel2
import com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel2.FavouritesViewModelFactory
import com.brinotix.componentsf2f.base.elements.FavouritesDivider

@Composable
fun FavoriteAthletesTab(
    viewModel: FavouritesViewModel2 = hiltViewModel(
        creationCallback = { factory: FavouritesViewModelFactory ->
            factory.create()
        }
    ),
) {
    val state by viewModel.uiState
    val items = viewModel.pagingData.collectAsLazyPagingItems()

    // stable function references to avoid new lambdas every pass.
    val onItemClick = remember(viewModel) { { item: FavoriteItem -> viewModel.toggleFavourite(item) } }
    val onErrorDismiss = remember(viewModel) { viewModel::onErrorDialogDismiss }
    val onQueryChange = remember(viewModel) { viewModel::onQuerySearchTextChange }

    val uiState = state
    val featuredText = translatedString(key = "profile_favorites_athletes_favorited")
    val allAthletesText = translatedString(key = "profile_favorites_athletes_all")
    val favouriteAthletesInput = translatedString(key = "profile_favorites_athletes_input")

    val errorMessage = uiState.errorMessage
    // The dialog is shown while an error message is present; the dismiss handler is the way to
    // clear it.
    if (errorMessage != null) {
        OlympicAlertDialog(
            text = errorMessage,
            positiveButtonText = translatedString(key = "favourite_error_dialog_button"),
            onPositiveClick = onErrorDismiss
        )
    }

    FavoriteContent(
        suggestedLabel = featuredText,
        itemsLabel = allAthletesText,
        searchQuery = uiState.searchBox.query,
        onSearchQueryChanged = onQueryChange,
        searchHint = favouriteAthletesInput,
        false,
        loading = uiState.isLoading,
        listContent = {
            addFavoriteItems(
                getUiState = { state },
                items = items,
                onItemClick = onItemClick
            )
        },
        filteredList = uiState.filteredFavourites,
        onItemClick = onItemClick,
    )
}

/**
 * Emits the rows inside the lazy list built by the content area.
 */
private fun LazyListScope.addFavoriteItems(
    getUiState: () -> FavouritesAthleteViewState,
    items: LazyPagingItems<FavoriteItem>,
    onItemClick: (FavoriteItem) -> Unit,
) {

    // State is read once through the getter when the list content is built, so every row in this
    // pass uses the same suggested list.
    val state = getUiState()

    // With no query the locally held suggested list is shown and the paged results are ignored;
    // with a query only paged results appear, and nothing is emitted when there are none.
    if (state.isQueryEmpty) {
        items(
            state.suggestedList.size
        ) {
            FavouritesItem(
                modifier = Modifier.BorderDecoration(
                    borderRadius = ThemeValues.dimension.itemBorderRadius,
                    isInitialPosition = it == 0,
                    isFinalPosition = it == state.suggestedList.size - 1
                ),
                item = state.suggestedList[it],
                onItemClick = onItemClick
            )
            // Dividers go only between rows, so a list of 3 rows gets 2 dividers and the last row
            // has none.
            if (it < state.suggestedList.size - 1) {
                FavouritesDivider()
            }
        }
    } else if (items.itemCount != 0) {
        // Items are read through the paging snapshot by index; a null entry is a placeholder not
        // yet loaded and is skipped, so that row draws nothing.
        items(items.itemCount) { index ->
            val item = items[index]
            if (item != null) {
                FavouritesItem(
                    modifier = Modifier.BorderDecoration(
                        borderRadius = ThemeValues.dimension.itemBorderRadius,
                        isInitialPosition = index == 0,
                        isFinalPosition = index == items.itemCount - 1
                    ),
                    item = item,
                    onItemClick = onItemClick
                )

                // Compared against the live item count, so the row that was last gains a divider
                // once more pages arrive.
                if (index < items.itemCount - 1) {
                    FavouritesDivider()
                }
            }
        }
    }
}
