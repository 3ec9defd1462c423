/*
 * Pages a feed for the Paging library: a keyless load returns the items passed in with their given
 * keys, and each keyed load fetches that page remotely and maps its content blocks to items.
 */
package com.android.coreui.usecase

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.android.app.entity.ConfigEntity
import com.android.app.entity.ContentBlockEntity
import com.android.app.repository.ConfigRemoteRepository
import com.android.coreui.modelnew.items.BaseItem

internal class FeedPagingSource(
    private val initialItems: List<BaseItem>,
    private val prevKey: String? = null,
    private val nextKey: String? = null,
    private val configEntity: ConfigEntity,
    private val itemMapper: (ContentBlockEntity) -> BaseItem,
    private val feedRepository: ConfigRemoteRepository
) : PagingSource<String, BaseItem>() {

    override fun getRefreshKey(state: PagingState<String, BaseItem>): String? {
        // Refresh reuses the nearest page's next key, else its previous key; with no anchor it is
        // null, which reloads the initial items.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.nextKey ?: state.closestPageToPosition(anchor)?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, BaseItem> {
        val page = params.key ?: return LoadResult.Page(initialItems, prevKey, nextKey)
        // The fetched page's own prev and next URLs become the neighbouring keys, and a null one
        // ends paging that way; fetch failures are not caught here.
        val feedEntity = feedRepository.fetchConfigEntity(configEntity, page)
        return LoadResult.Page(
            data = feedEntity.items.map { itemMapper(it) },
            prevKey = feedEntity.prevUrl,
            nextKey = feedEntity.nextUrl
        )
    }
}
