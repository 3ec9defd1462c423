package com.brinotix.common.ui.viewmodel

import com.algolia.instantsearch.compose.filter.list.FilterListState
import com.algolia.instantsearch.compose.loading.LoadingState
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.algolia.search.model.filter.Filter
import com.android.coreui.model.ConfigKey
import com.android.coreui.model.FilterCategory
import com.android.coreui.modelnew.sections.SearchSection
import com.brinotix.common.ui.view.search.FilterCategory as FilterItem

/**
 * UI State for the Search screen
 */
data class SearchViewState(
    val searchBoxState: SearchBoxState,
    val filterCategories: List<FilterCategory> = emptyList(),
    val filterCategoriesState: FilterListState<Filter.Facet> = FilterListState(),
    val loadingState: LoadingState = LoadingState(true),
    val showSortBottomSheet: Boolean = false,
    val sortSearchType: ConfigKey = SearchViewModel.COMPANION.defaultSortSearchType(),
    val trendingSearch: SearchSection? = null,
    val recentSearch: List<String>? = null,
    private val minTypeSearchCharacter: Int = 3,
    val isSearchByKeyboardIcon: Boolean = false,
    val searchError: ScreenState? = null,
    val debouncedQuery: String? = null,
) {
    fun toFilterItems(): List<FilterItem> =
        filterCategories.map { category ->
            FilterItem(
                category.value,
                category.labelKey,
                isCategorySelected(category),
            )
        }

    private fun isCategorySelected(category: FilterCategory): Boolean {
        if (category.value == "all") {
            // "all" counts as selected only when no facet is selected, so an empty facet list also
            // selects it.
            return filterCategoriesState.items.none { it.second }
        }
        // Facets are matched by their raw value's string form against mainKey, not value; the
        // first match wins.
        val matchedFacet =
            filterCategoriesState.items.firstOrNull { facetSelected ->
                facetSelected.first.value.raw
                    .toString() == category.getMainKey()
            }
        // A category with no matching facet counts as unselected.
        return matchedFacet?.second ?: false
    }

    fun getFirstSelectedFacet(): Filter.Facet? = filterCategoriesState.items.firstOrNull { it.second }?.first

    /**
     * A keyboard-icon search accepts any query of at least one character; typed searches need
     * minTypeSearchCharacter (default 3).
     */
    fun getMinSearchLength(): Int = if (isSearchByKeyboardIcon) 1 else minTypeSearchCharacter

    /**
     * A null debouncedQuery counts as length 0, so it never meets the minimum, which is at least 1
     * for keyboard searches.
     */
    fun isQueryLongEnough(): Boolean = (debouncedQuery?.length ?: 0) >= this.getMinSearchLength()
}
