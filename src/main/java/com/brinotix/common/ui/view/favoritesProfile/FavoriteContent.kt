/*
 * Builds a favourites screen as one lazy list beside an optional alphabet bar; both share one list
 * state, so letter taps can scroll the list. The search field heads the list. When there are
 * favourites, a label and one row each follow, then the items label and the caller's rows.
 * indexForLetter turns a letter into the list position of the first matching row, counting the
 * header and favourites rows ahead of it.
 */
package com.brinotix.common.ui.view.favoritesProfile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.elements.AlphabetScroll
import com.android.componentscore.base.elements.showLoader
import com.android.componentscore.base.input.InputField
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.theme.IconCode
import com.android.theme.ThemeValues
import com.brinotix.componentsf2f.base.layout.ScrollableContentWithHeader
import kotlinx.coroutines.launch

/**
 * A favourites tab: the search field heading the list, the favourites among [filteredList] under
 * [suggestedLabel], then [itemsLabel] and the rows of [listContent]; the alphabet scroll jumps
 * within [allItems] (the heart to the favourites).
 */
@Composable
fun FavoriteContent(
    suggestedLabel: String,
    itemsLabel: String,
    searchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    searchHint: String,
    showAlphabetScroll: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(bottom = ThemeValues.dimension.contentBottomPadding),
    loading: Boolean,
    listContent: LazyListScope.() -> Unit,
    allItems: List<FavoriteItem> = emptyList(),
    filteredList: List<FavoriteItem>,
    onItemClick: (FavoriteItem) -> Unit,
    headerInList: Boolean = true,
) {
    // Cleared on the keyboard's search action, so the keyboard closes after the query is sent
    // again.
    val focusManager = LocalFocusManager.current
    val dimension = ThemeValues.dimension
    Box {
        // The list takes all the width left over through weight(1f); the alphabet bar or a fixed
        // 10 dp gap sits at the end.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Created here so the list and the letter handler scroll the same state.
            val listState = rememberLazyListState()
            Box(
                modifier = Modifier.weight(1f).padding(horizontal = dimension.horizontalPadding),
                contentAlignment = Alignment.TopStart,
            ) {
                // In the list, the search field and its spacer are its first two rows, as indexForLetter counts.
                ScrollableContentWithHeader(
                    header = {
                        InputField(
                            modifier = Modifier.padding(top = dimension.contentTopPadding),
                            value = searchQuery,
                            onValueChange = onSearchQueryChanged,
                            placeholder = searchHint,
                            icon = IconCode.Search.code,
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            keyboardActions = KeyboardActions(onSearch = {
                                onSearchQueryChanged(searchQuery)
                                focusManager.clearFocus()
                            }),
                        )
                    },
                    headerInList = headerInList,
                    listState = listState,
                    content = {
                        // The row classes are called, not handed over: their compiled invoke takes the
                        // Composer as a typed parameter, which the list's generic call would not reach.
                        if (filteredList.isNotEmpty()) {
                            item { HeaderLabel(suggestedLabel)(this) }
                            // Built on each run of the list content, so its rows index into the
                            // current filteredList.
                            val favouriteRow = FavoriteItemsBuilder(filteredList, onItemClick)
                            items(filteredList.size) { favouriteRow(this, it) }
                        }
                        item { SubHeaderLabel(itemsLabel)(this) }
                        listContent()
                    },
                    values = contentPadding,
                )
            }
            if (showAlphabetScroll) {
                // Tied to this composition, so a jump still running is cancelled when the bar
                // leaves.
                val coroutineScope = rememberCoroutineScope()
                AlphabetScroll(
                    // Letters start below the search field and the favourites header.
                    modifier = Modifier.padding(top = 196.dp),
                    footer = true,
                    onLetterSelected = { letter ->
                        coroutineScope.launch(block = ScrollToItemEffect(listState, letter, allItems, filteredList))
                    },
                )
            } else {
                // Keeps a gap at the end when no alphabet bar is shown.
                Box(Modifier.width(10.dp))
            }
        }
        // Drawn over the list, which stays composed while loading.
        if (loading) showLoader()
    }
}

/**
 * Maps an alphabet-bar letter to a list index in the layout FavoriteContent builds, adding the
 * favourites block and header rows ahead of the matching item. Example without favourites: items
 * [Apple, Banana] and letter 'B' give 0 + 0 + 1 + 3 = 4, while 'Z' matches nothing and gives 2 + 0
 * + 0 = 2.
 */
fun Char.indexForLetter(
    allItemsModel: List<FavoriteItem>,
    favItems: List<FavoriteItem>
): Int {
    // The favourites block takes two slots ahead of the item rows, and none when there are no
    // favourites, so every later index shifts by this amount.
    val favSectionSize = if (favItems.isNotEmpty()) 2 else 0
    // The heart jumps to the start of the favourites block, or to index 0 when there are no
    // favourites.
    if (this == '♡') return favSectionSize

    // The list must be sorted by name, because this picks the first name whose uppercased initial
    // is at or after the letter. Every name must be non-empty, since first() throws on an empty
    // string.
    val index = allItemsModel.indexOfFirst {
        // Compared by char code after uppercase(), which ignores the locale, so an initial such as
        // 'É' counts as after 'Z' and a digit comes before 'A'.
        it.name.uppercase().first() >= this
    }
    // No item starts at or after the letter: point past the last item
    if (index == -1) return allItemsModel.size + favItems.size + favSectionSize
    // Example: 3 favourites, items [Apple, Banana] and letter 'B' give index 1, so the result is 2
    // + 3 + 1 + 2 = 8.
    return favSectionSize + favItems.size + index + (if (favItems.isNotEmpty()) 2 else 3) // adjust for section headers
}
