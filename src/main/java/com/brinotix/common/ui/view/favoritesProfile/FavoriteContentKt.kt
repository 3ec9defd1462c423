/*
 * Builds a favorites screen as a row holding a searchable list and, to its right, either an
 * alphabet scroller or a narrow spacer. The list starts with a search field header, followed by
 * favorites under a title and then any caller-supplied items under a second title. One
 * LazyListState is shared by the list and the letter handler, so tapping a letter launches a
 * coroutine that scrolls that same list. The search text is owned by the caller and flows back in
 * through searchQuery.
 */
package com.brinotix.common.ui.view.favoritesProfile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

import com.android.componentscore.base.getBottomSafeAreaHeight
import com.android.componentscore.base.elements.AlphabetScroll
import com.android.componentscore.base.elements.Loader
import com.android.componentscore.base.input.InputField
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.theme.IconCode
import com.android.theme.ThemeValues
import com.brinotix.componentsf2f.base.layout.ScrollableContentWithHeader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The default contentPadding adds the bottom safe area height to dimension N2. Loading does not
 * hide the list: the loader is requested while the list is still composed.
 */
@Composable
fun FavoriteContent(
    favTitle: String,
    allTitle: String,
    searchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    searchPlaceholder: String,
    showAlphabetScroll: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(
        bottom = ThemeValues.dimension.N2() + getBottomSafeAreaHeight()
    ),
    isLoading: Boolean,
    content: (LazyListScope.() -> Unit)? = null,
    allItemsModel: List<FavoriteItem>? = emptyList(),
    favItems: List<FavoriteItem>,
    onFavoriteClick: (FavoriteItem) -> Unit,
    enabled: Boolean = true
) {
    val focusManager = LocalFocusManager.current

    // The alphabet scroller appears only when this value and showAlphabetScroll are both true.
    val isGlocalDevice = ThemeValues.typography.o()
    // A fixed offset that is used only as the alphabet scroller's top padding.
    val sectionTitleHeight = 196.dp

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The state is created at Row level, not inside the Box, so the list and scrollLetter read
        // and move the same instance.
        val listState = rememberLazyListState()

        if (isLoading) Loader.showLoader()

        // weight(1f) gives the list all the width left after the scroller or the 10dp spacer.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = ThemeValues.dimension.F2(),
                    end = ThemeValues.dimension.P2()
                ),
            contentAlignment = Alignment.TopStart,
        ) {

            // Pressing the search key sends the unchanged current query to the caller again and
            // clears focus from the field.
            val header = @Composable {
                InputField(
                    modifier = Modifier.padding(
                        top = ThemeValues.dimension.k2(),
                        bottom = ThemeValues.dimension.R2()
                    ),
                    text = searchQuery,
                    placeholder = searchPlaceholder,
                    onTextChanged = onSearchQueryChanged,
                    label = "",
                    iconCode = IconCode.Search.Default.code,
                    keyboardOptions = KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            onSearchQueryChanged(searchQuery)
                            focusManager.clearFocus()
                        }
                    )
                )
            }

            // The lambda is rebuilt only when one of these keys changes. allItemsModel is not used
            // here; only the letter lookup reads it.
            val itemsContent = remember(favItems, content, favTitle, onFavoriteClick, allTitle) {
                { scope: LazyListScope ->
                    scope.addFavoriteItems(
                        favItemsModel = favItems,
                        content = content,
                        favTitle = favTitle,
                        onFavoriteClick = onFavoriteClick,
                        allTitle = allTitle
                    )
                }
            }

            ScrollableContentWithHeader(
                header = header,
                content = itemsContent,
                contentPadding = contentPadding,
                enabled = enabled,
                listState = listState
            )
        }

        if (showAlphabetScroll && isGlocalDevice) {
            val coroutineScope = rememberCoroutineScope()
            // The lambda is keyed on both lists, so a letter tap always looks up positions in the
            // current data.
            val scrollLetter = remember(coroutineScope, listState, allItemsModel, favItems) {
                { letter: Char ->
                    coroutineScope.scrollToLetter(
                        listState = listState,
                        allItemsModel = allItemsModel,
                        favItemsModel = favItems,
                        letter = letter
                    )
                }
            }
            AlphabetScroll.alphabetScroll(
                modifier = Modifier.padding(top = sectionTitleHeight),
                fullSize = true,
                scrollLetter = scrollLetter
            )
        } else {
            // A 10dp spacer stands in for the scroller, which keeps the list's right edge away
            // from the screen border.
            Box(Modifier.width(10.dp))
        }
    }
}

/**
 * Sections are emitted in a fixed order, and each is skipped when empty. For example, with no
 * favorites and a non-null content, the list holds only the allTitle subheader followed by the
 * caller's items. With no favorites and null content, nothing is added.
 */
private fun LazyListScope.addFavoriteItems(
    favItemsModel: List<FavoriteItem>,
    content: (LazyListScope.() -> Unit)?,
    favTitle: String,
    onFavoriteClick: (FavoriteItem) -> Unit,
    allTitle: String
) {
    // FavItems
    if (favItemsModel.isNotEmpty()) {
        item(content = HeaderLabel(favTitle))
        items(favItemsModel.size, itemContent = FavoriteItemsBuilder(favItemsModel, onFavoriteClick))
    }

    // AllItems
    content?.let {
        item(content = SubHeaderLabel(allTitle))
        // The caller's items are added after the subheader, inside this same list scope.
        it()
    }
}

private fun CoroutineScope.scrollToLetter(
    listState: LazyListState,
    allItemsModel: List<FavoriteItem>?,
    favItemsModel: List<FavoriteItem>,
    letter: Char
) {
    // Each letter tap launches its own coroutine in the remembered scope, and that coroutine is
    // cancelled when the scope leaves composition.
    launch(block = ScrollToItemEffect(listState, letter, allItemsModel, favItemsModel))
}
