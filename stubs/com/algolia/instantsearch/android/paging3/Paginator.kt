// Stand-in for InstantSearch's Paging 3 paginator (instantsearch-android is not served): pages of
// the searcher's hits, each hit turned into an item by the transformer; invalidate drops the pages
// loaded so far.
package com.algolia.instantsearch.android.paging3

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.response.ResponseSearch
import kotlinx.coroutines.flow.Flow

class Paginator<T : Any>(
    val searcher: HitsSearcher,
    pagingConfig: PagingConfig = PagingConfig(pageSize = 10),
    val transformer: (ResponseSearch.Hit) -> T,
) {
    private var source: PagingSource<Int, T>? = null

    internal val pagingFlow: Flow<PagingData<T>> = Pager(pagingConfig) { SearcherPagingSource().also { source = it } }.flow

    fun invalidate() {
        source?.invalidate()
    }

    private inner class SearcherPagingSource : PagingSource<Int, T>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
            val page = params.key ?: 0
            searcher.query.page = page
            searcher.query.hitsPerPage = params.loadSize
            val response = searcher.search()
                ?: return LoadResult.Error(searcher.error.value ?: IllegalStateException("search failed"))
            val nextKey = if (page + 1 < (response.nbPagesOrNull ?: 0)) page + 1 else null
            return LoadResult.Page(response.hits.map(transformer), if (page == 0) null else page - 1, nextKey)
        }

        override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
    }
}

val <T : Any> Paginator<T>.flow: Flow<PagingData<T>>
    get() = pagingFlow
