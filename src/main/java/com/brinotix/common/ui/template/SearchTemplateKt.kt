/*
 * Builds a Compose search screen that reads its state from SearchViewModel and sends user actions
 * back to it. A top bar holds the query field and a close label. Below it, the screen switches on
 * whether the query is long enough: short queries show trending and recent searches, and longer
 * ones show filter tabs, a sort label and paged results. Results come from the view model's
 * paginator as LazyPagingItems, and hasNoResultsAtEnd reads that paging state to spot an empty
 * result. The sort bottom sheet is opened and closed through setTypeSelectorVisible and is drawn
 * only while the view state's showSortBottomSheet flag is set.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.algolia.instantsearch.android.paging3.flow
import com.android.componentscore.base.behaviour.rememberBackClickTrigger
import com.android.componentscore.base.elements.Loader
import com.android.componentscore.base.input.InputField
import com.android.componentscore.common.LocalViewProvider
import com.android.coreui.model.SearchItemModel
import com.android.theme.IconCode
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.SortSearchBottomSheet
import com.brinotix.common.ui.view.search.FilterTabsRow
import com.brinotix.common.ui.view.search.NoSearchResult
import com.brinotix.common.ui.view.search.TimeOutSearchResult
import com.brinotix.common.ui.view.search.TrendingItems
import com.brinotix.common.ui.view.search.recentItems
import com.brinotix.common.ui.viewmodel.SearchViewModel

/**
 * Returns true only when both hold: the prepend side reports its end of pagination, and no items
 * are loaded. Loaded items, or a prepend that can still load, give false.
 */
internal fun LazyPagingItems<SearchItemModel>.hasNoResultsAtEnd(): Boolean {
    return loadState.prepend.endOfPaginationReached && itemCount == 0
}

@Composable
fun LazyPagingItems<SearchItemModel>.resultCount(): String {
    // Exactly one item picks the singular key. Every other count, zero included, picks the plural
    // key with the placeholder filled in, so 0 items gives the plural text with "0" and 12 gives
    // it with "12".
    return if (itemCount == 1) {
        translatedString("search_results_title_singular")
    } else {
        translatedString(
            "search_results_title_plural",
            "{p.results_count}" to itemCount.toString()
        )
    }
}

@Composable
fun SearchTemplate(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel = hiltViewModel(),
) {
    // Captured once here so that the launched effect, the keyboard search action and the sort
    // label click all act on the same focus manager.
    val focusManager: FocusManager = LocalFocusManager.current
    val viewState = viewModel.viewState.value
    val backClick = rememberBackClickTrigger()

    // The system bar's bottom inset comes in pixels and is converted to dp with the current
    // density, so the column keeps clear of the navigation bar.
    val bottomPadding = with(LocalDensity.current) {
        WindowInsets.systemBars.getBottom(this).toDp()
    }

    val viewProvider = LocalViewProvider.current


    // Keyed on Unit, so this runs once when the screen enters composition, not on recomposition.
    // It moves focus one step down from wherever it currently is.
    LaunchedEffect(Unit) {
        focusManager.moveFocus(FocusDirection.Down)
    }

    Column(
        modifier = modifier
            .padding(bottom = bottomPadding)
            .background(ThemeValues.colors.screenBackground)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(
            modifier = Modifier
                .height(ThemeValues.dimension.headerSpacerHeight)
                .background(ThemeValues.colors.screenBackground)
        )

        // The sheet's dismiss callback passes false to the same setter that the sort label further
        // down calls with true.
        if (viewState.showSortBottomSheet) {
            SortSearchBottomSheet(
                state = viewModel.viewState.value,
                onSortSelected = viewModel::onSortOrderSelected,
                onDismiss = { viewModel.setTypeSelectorVisible(false) }
            )
        }
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    horizontal = ThemeValues.dimension.searchBarPadding,
                    vertical = ThemeValues.dimension.searchBarPadding
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeValues.colors.screenBackground),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight of 1f gives the field all the row width that the spacer and the close
                // label leave over.
                InputField(
                    modifier = Modifier.weight(1f),
                    value = viewState.searchBoxState.query,
                    icon = IconCode.Search.code,
                    placeholder = translatedString("search_placeholder"),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            // Handle search action
                            viewState.searchBoxState.setText(viewState.searchBoxState.query, false)
                            viewModel.performSearch(viewState.searchBoxState.query)
                            focusManager.clearFocus()
                        }
                    ),
                    onValueChange = {
                        viewState.searchBoxState.setText(it, false)
                        viewModel.searchFor(it)
                    }
                )
                Spacer(
                    modifier = Modifier
                        .width(ThemeValues.dimension.horizontalSpacing)
                )
                // Tapping the label fires the back trigger remembered above. It does not go
                // through the view model.
                Text(
                    text = translatedString("search_close_button_title"),
                    color = ThemeValues.colors.actionText,
                    style = ThemeValues.typography.labelStyle(),
                    modifier = Modifier.clickable { backClick() }
                )
            }
        }

        // This check decides between the two bodies: the suggestions column when it fails, and the
        // filter tabs plus results when it passes.
        if (!viewState.isQueryLongEnough()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ThemeValues.colors.contentBackground),
                verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing),
                horizontalAlignment = Alignment.Start
            ) {

                val trendingList = viewState.trendingSearch

                // Each suggestion section is drawn only when its list is non-null. Picking an
                // entry in either one sends its query to reloadSearch.
                if (trendingList != null) {
                    TrendingItems(
                        modifier = Modifier.padding(
                            horizontal = ThemeValues.dimension.sectionPadding
                        ),
                        trendingList = trendingList.items,
                        onTrendingItemClick = { query -> viewModel.reloadSearch(query) },
                    )
                }

                val recentList = viewState.recentSearch

                if (recentList != null) {
                    recentItems(
                        modifier = Modifier.padding(
                            horizontal = ThemeValues.dimension.sectionPadding
                        ),
                        recentList = recentList,
                        onAddSuggestion = { viewModel.removeAllFromRecentSearches() },
                        onSuggestionQueryChanged = { query -> viewModel.reloadSearch(query) },
                        onAddingSuggestion = {
                            viewModel.removeFromRecentSearchesOf(it)
                        }
                    )
                }
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeValues.colors.contentBackground),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                FilterTabsRow(
                    filterCategories = viewState.toFilterItems(),
                    onTabSelected = viewModel::onFilterCategorySelected
                )

                // The weighted spacer inside this row takes up the free width, so the sort label
                // sits at the row's end.
                Row(
                    modifier = Modifier
                        .padding(
                            start = ThemeValues.dimension.itemSpacing,
                            top = ThemeValues.dimension.searchBarPadding,
                            end = ThemeValues.dimension.itemSpacing,
                            bottom = ThemeValues.dimension.searchBarPadding
                        ), horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = translatedString(viewState.sortSearchType.translationKey()),
                        color = ThemeValues.colors.actionText,
                        style = ThemeValues.typography.labelStyle(),
                        modifier = Modifier.clickable {
                            // Focus is cleared before the sort sheet is requested, so the query
                            // field no longer holds focus while the sheet is open.
                            focusManager.clearFocus()
                            viewModel.setTypeSelectorVisible(true)
                        })
                }


                // Paging items are collected only inside this branch, so results are gathered only
                // while the query passes the length check.
                val searchItems = viewModel.searchPaginator.flow.collectAsLazyPagingItems()
                val itemCount = searchItems.itemCount

                // Keyed on itemCount, the effect re-runs only when the count changes. For example,
                // if the count drops from 5 to 0 and the prepend end has been reached,
                // trackSearchScreen(false) is called once. If the count then stays at 0, it is not
                // called again.
                LaunchedEffect(itemCount) {
                    if (searchItems.hasNoResultsAtEnd()) {
                        viewModel.trackSearchScreen(false)
                    }
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ThemeValues.colors.contentBackground),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The branches are checked in order: loading wins over an error, and an error
                    // wins over showing results or the empty view.
                    when {
                        viewState.loadingState.loading -> {
                            Loader()
                        }
                        viewState.searchError != null -> {
                            // The double-bang is reached only after the branch condition has
                            // checked that searchError is non-null. The reload action goes to
                            // retrySearch.
                            TimeOutSearchResult(
                                searchError = viewState.searchError!!, onReload = {
                                    viewModel.retrySearch()
                                })
                        }
                        else -> {
                            if (searchItems.itemCount > 0) {
                                // The list has one row per loaded item, each drawn by
                                // SearchItemsLambda at that index, plus one trailing row for
                                // LoaderMoreItems after the last item.
                                LazyColumn(
                                    modifier = Modifier.padding(
                                        horizontal = ThemeValues.dimension.horizontalSpacing
                                    ),
                                    verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing),
                                    content = {
                                        // Called directly: the class's compiled bridge for the composable function
                                        // type takes (Object, Object, Composer, int), not the type's invoke.
                                        val itemContent = SearchItemsLambda(searchItems, viewProvider, viewModel)
                                        items(
                                            count = searchItems.itemCount,
                                            itemContent = { index -> itemContent(this, index) }
                                        )
                                        item {
                                            LoaderMoreItems()
                                        }
                                    })
                            } else {
                                // Shown whenever loading is off, there is no error and the paging
                                // items hold zero entries.
                                NoSearchResult()
                            }
                        }
                    }
                }
            }
        }
    }
}
