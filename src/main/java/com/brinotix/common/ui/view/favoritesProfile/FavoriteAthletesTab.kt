/*
 * Renders the favourite-athletes tab. The composable reads UI state and paged athletes from the
 * view model, shows an error dialog while an error message is set, and passes labels, the search
 * query, the loading flag and a list builder to FavoriteContent. The list builder shows the
 * suggested athletes when the query is empty and the paged results otherwise. Favourite clicks in
 * either list toggle the favourite through the view model.
 */
package com.brinotix.common.ui.view.favoritesProfile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.componentscore.base.decorations.addBorderDecoration
import com.android.componentscore.floating.OlympicAlertDialog
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.componentscore.items.favorites.FavouritesItem
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.view.favourites.viewmodel.FavouriteAthletesViewState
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
    // Delegated read, so this composable recomposes whenever the view model's ui state changes.
    val state by viewModel.ui
    val items = viewModel.pagingData.collectAsLazyPagingItems()

    // stable function references to avoid new lambdas every pass.
    val onItemClick = remember<(FavoriteItem) -> Unit>(viewModel) { { item: FavoriteItem -> viewModel.toggleFavourite(item) } }
    // Keyed on the view model, so a different view model instance yields new references.
    val onErrorDismiss = remember(viewModel) { viewModel::clearErrorMessage }
    val onQueryChange = remember(viewModel) { viewModel::onSearchQueryChanged }

    val uiState = state
    val featuredText = translatedString(id = "profile_favorites_athletes_favorited")
    val allAthletesText = translatedString(id = "profile_favorites_athletes_all")
    val favouriteAthletesInput = translatedString(id = "profile_favorites_athletes_input")

    // Copied into a local so the null check smart-casts it; the delegated state property cannot be
    // smart-cast.
    val errorMessage = uiState.errorMessage
    if (errorMessage != null) {
        OlympicAlertDialog(
            text = errorMessage,
            positiveBtnText = translatedString(id = "favourite_error_dialog_button"),
            onPositiveClick = onErrorDismiss
        )
    }

    FavoriteContent(
        suggestedLabel = featuredText,
        itemsLabel = allAthletesText,
        searchQuery = uiState.searchBoxState.query,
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

private fun LazyListScope.addFavoriteItems(
    getUiState: () -> FavouriteAthletesViewState,
    items: LazyPagingItems<FavoriteItem>,
    onItemClick: (FavoriteItem) -> Unit,
) {

    val state = getUiState()

    // An empty query shows the suggestions and ignores the paged items; with a query and zero
    // paged items, no rows are added at all.
    if (state.isQueryEmpty) {
        items(
            state.suggestedAthletes.size
        ) {
            // Only the ends get rounded borders. With 3 suggestions, index 0 gets the top, index 2
            // gets the bottom and index 1 gets neither; a single suggestion gets both.
            FavouritesItem(
                modifier = Modifier.addBorderDecoration(
                    radius = ThemeValues.dimension.itemBorderRadius,
                    hasTop = it == 0,
                    hasBottom = it == state.suggestedAthletes.size - 1
                ),
                item = state.suggestedAthletes[it],
                onFavouriteClick = onItemClick
            )
            // A divider follows every row except the last, so 3 rows get 2 dividers.
            if (it < state.suggestedAthletes.size - 1) {
                FavouritesDivider()
            }
        }
    } else if (items.itemCount != 0) {
        items(items.itemCount) { index ->
            val item = items[index]
            if (item != null) {
                FavouritesItem(
                    modifier = Modifier.addBorderDecoration(
                        radius = ThemeValues.dimension.itemBorderRadius,
                        hasTop = index == 0,
                        hasBottom = index == items.itemCount - 1
                    ),
                    item = item,
                    onFavouriteClick = onItemClick
                )

                // The check counts unloaded slots too, so a row followed by a null slot still gets
                // a divider.
                if (index < items.itemCount - 1) {
                    FavouritesDivider()
                }
            }
        }
    }
}
