/*
 * Builds a Paging pager over feed items. createPager fetches the config model once, and each time
 * the pager asks for a source, it creates a FeedPagingSource seeded with the given items and uses
 * the previous and next URLs as keys. Content blocks loaded by that source are mapped to items
 * through the entity mapper using the same config.
 */
package com.android.coreui.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.android.app.entity.ContentBlockEntity
import com.android.app.repository.ConfigRemoteRepository
import com.android.coreui.mappernew.EntityItemMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.items.BaseItem
import javax.inject.Inject

class PagedFeedUseCase @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase,
    private val itemModelMapper: EntityItemMapper,
    private val feedRepository: ConfigRemoteRepository
) {

    private fun createPagingSource(
        items: List<BaseItem>,
        prevKey: String?,
        nextKey: String?,
        config: ConfigModel
    ): PagingSource<String, BaseItem> {
        return FeedPagingSource(
            initialItems = items,
            prevKey = prevKey,
            nextKey = nextKey,
            configEntity = config.entity,
            itemMapper = { item -> mapItem(item, config) },
            feedRepository = feedRepository
        )
    }

    /**
     * Maps one block by wrapping it in a one-element list; first() throws if the mapper returns
     * nothing for it.
     */
    private fun mapItem(item: ContentBlockEntity, config: ConfigModel): BaseItem {
        return itemModelMapper.mapAll(listOf(item), config = config).first()
    }

    suspend fun createPager(
        initialItems: List<BaseItem> = emptyList(),
        nextUrl: String? = null,
        prevUrl: String? = null
    ): Pager<String, BaseItem> {
        val config = getConfigModel.fetchConfigModel()
        // The config is captured once for the pager's lifetime, so every source the factory
        // creates after an invalidation reuses it and starts again from the same initial items and
        // URLs.
        return Pager(
            config = PagingConfig(pageSize = 1),
            initialKey = null,
            pagingSourceFactory = {
                createPagingSource(initialItems, prevUrl, nextUrl, config)
            }
        )
    }
}
