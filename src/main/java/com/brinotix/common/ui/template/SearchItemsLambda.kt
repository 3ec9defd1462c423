/*
 * Renders one paged search result for each lazy list index, as a function object usable where a
 * (LazyItemScope, Int) item content lambda is expected. invoke delegates to itemContent, which
 * reads the item, wraps the ViewProvider view in a horizontally padded Box, and routes selection
 * with its index to SearchViewModel.onItemClick.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.android.componentscore.common.ViewProvider
import com.android.coreui.model.SearchItemModel
import com.android.theme.ThemeValues
import com.brinotix.common.ui.viewmodel.SearchViewModel

class SearchItemsLambda(
    private val items: LazyPagingItems<SearchItemModel>,
    private val viewProvider: ViewProvider,
    private val searchViewModel: SearchViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        p1.itemContent(p2)
    }

    @Composable
    private fun LazyItemScope.itemContent(index: Int) {
        // Indexing LazyPagingItems can trigger page loads; a null entry is a placeholder, and
        // nothing is drawn for it.
        val searchItem = items[index]
        searchItem?.let { item ->
            Box(
                modifier =
                    Modifier
                        .wrapContentSize()
                        .padding(
                            horizontal = ThemeValues.dimension.horizontalPadding,
                        )
            ) {
                // provideSearchItem returns a composable that is invoked immediately.
                viewProvider.provideSearchItem(item) { onItemSelected(searchViewModel, index, it) }()
            }
        }
    }

    companion object {
        private fun onItemSelected(
            searchViewModel: SearchViewModel,
            index: Int,
            searchItemModel: SearchItemModel,
        ) {
            searchViewModel.onItemClick(searchItemModel, index)
        }
    }
}
