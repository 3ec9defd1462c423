/*
 * Shows the favourite sports tab. It reads UI state from a view model, shows an error dialog while
 * the state holds a message, and passes the translated labels, search query, loading flag, full
 * item list and matched list to FavoriteContent. Search edits go to onQueryChanged, and any row
 * click toggles that favourite in the view model. The list content draws the same bordered rows
 * and dividers as FavoriteItemsBuilder, but inline.
 */
package com.brinotix.common.ui.view.favoritesProfile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.decorations.addBorderDecoration
import com.android.componentscore.floating.OlympicAlertDialog
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.componentscore.items.favorites.FavouritesItem
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel3
import com.brinotix.componentsf2f.base.elements.FavouritesDivider

/**
 * When no view model is passed, Hilt supplies one through its assisted Factory, whose create() is
 * called here with no arguments.
 */
@Composable
fun FavoriteSportsTab(
    viewModel: FavouritesViewModel3 = hiltViewModel<FavouritesViewModel3, FavouritesViewModel3.Factory>(
        creationCallback = { factory -> factory.create() }
    )
) {
    // Reading uiState through the delegate makes this composable recompose each time the view
    // model publishes a new state.
    val viewState by viewModel.uiState
    // One lambda is shared by the inline rows and FavoriteContent, so a click from either list
    // toggles the favourite the same way.
    val onItemClick: (FavoriteItem) -> Unit = { item -> viewModel.toggleFavourite(item) }
    // The dialog stays on screen for as long as errorMessage is non-null. Its button calls
    // clearGeneralError.
    viewState.errorMessage?.let { errorMessage ->
        OlympicAlertDialog(
            text = errorMessage,
            positiveBtnText = translatedString("favourite_error_dialog_button"),
            onPositiveClick = viewModel::clearGeneralError
        )
    }
    // The labels are looked up by translation key on each composition.
    val tabLabel = translatedString("profile_favorites_disciplines_favorited")
    val title = translatedString("profile_favorites_disciplines_all")
    val searchFieldHint = translatedString("profile_favorites_disciplines_input")
    // The list builder reads viewState.items both for the count and for each index, so both
    // come from the same snapshot; the same list is also passed as allItems.
    FavoriteContent(
        suggestedLabel = tabLabel,
        itemsLabel = title,
        searchQuery = viewState.searchQuery,
        onSearchQueryChanged = viewModel::onQueryChanged,
        searchHint = searchFieldHint,
        loading = viewState.isLoading,
        listContent = {
            items(viewState.items.size) { index ->
                FavouritesItem(
                    modifier = Modifier.addBorderDecoration(
                        radius = ThemeValues.dimension.itemSectionSpacing,
                        hasTop = index == 0,
                        hasBottom = index == viewState.items.size - 1,
                    ),
                    item = viewState.items[index],
                    onFavouriteClick = onItemClick,
                )
                // Divider between items, not after the last one
                if (index < viewState.items.size - 1) {
                    FavouritesDivider()
                }
            }
        },
        allItems = viewState.items,
        filteredList = viewState.matchedFavorites,
        onItemClick = onItemClick,
    )
}
