/*
 * Renders a searchable favourite-teams list backed by the view model's UI state, plus an error
 * dialog whenever that state holds a message. Search edits go to updateSearchQuery, and every
 * favourite tap goes to toggleFavourite. Dismissing the dialog calls resetState.
 */
package com.brinotix.common.ui.view.favoritesProfile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.decorations.addBorderDecoration
import com.android.componentscore.floating.OlympicAlertDialog
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.componentscore.items.favorites.FavouritesItem
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.view.favourites.viewmodel.FavouriteTeamsViewState
import com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel4
import com.brinotix.componentsf2f.base.elements.FavouritesDivider

/**
 * By default the view model comes from Hilt through its assisted factory's no-argument create();
 * callers may pass their own instance.
 */
@Composable
fun FavoriteTeamsTab(
    viewModel: FavouritesViewModel4 = hiltViewModel<FavouritesViewModel4, FavouritesViewModel4.Factory>(creationCallback = { factory -> factory.create() })
) {
    val uiState = viewModel.uiState
    // One lambda serves both the content-level item click and each row's favourite button, so both
    // paths toggle the same way.
    val onItemClickNew: (FavoriteItem) -> Unit = { viewModel.toggleFavourite(it) }

    // The dialog is shown only while errorMessage is non-null.
    uiState.value.errorMessage?.let { message ->
        OlympicAlertDialog(
            text = message,
            positiveBtnText = translatedString("favourite_error_dialog_button"),
            onPositiveClick = viewModel::resetState
        )
    }

    FavoriteContent(
        suggestedLabel = translatedString("profile_favorites_nocs_favorited"),
        itemsLabel = translatedString("profile_favorites_nocs_all"),
        searchQuery = uiState.value.searchQuery,
        onSearchQueryChanged = viewModel::updateSearchQuery,
        searchHint = translatedString("profile_favorites_nocs_input"),
        loading = uiState.value.isLoading,
        onItemClick = onItemClickNew,
        showAlphabetScroll = false,
        listContent = {
            items(uiState.value.items.size) { index ->
                val item = uiState.value.items[index]
                // The border depends on position: with three items, index 0 gets the top edge and
                // index 2 the bottom; a single item gets both.
                FavouritesItem(
                    modifier = Modifier.addBorderDecoration(
                        radius = ThemeValues.dimension.itemBorderHeight,
                        hasTop = index == 0,
                        hasBottom = index == uiState.value.items.size - 1
                    ),
                    item = item,
                    onFavouriteClick = onItemClickNew
                )
                // Dividers go only between rows, so three items get two dividers.
                if (index < uiState.value.items.size - 1) {
                    FavouritesDivider()
                }
            }
        },
        filteredList = uiState.value.favouriteItems,
        allItems = uiState.value.items
    )
}
