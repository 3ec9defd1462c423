/*
 * Maps one page of results: the injected ItemMapper converts the items, and the paging links
 * become prevUrl and nextUrl.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.PagedItemsEntity
import com.brinotix.common.framework.api.response.PagedItemsResponse
import javax.inject.Inject

class PagedItemsMapper @Inject constructor(
    private val itemEntityMapper: ItemMapper
) : BaseMapper<PagedItemsResponse, PagedItemsEntity>() {

    override fun toEntity(remote: PagedItemsResponse): PagedItemsEntity {
        return with(remote) {
            // A null items list is passed on as empty, and missing pagingParams leave both links
            // null.
            PagedItemsEntity(
                items = itemEntityMapper.toEntities(items.orEmpty()),
                prevUrl = pagingParams?.prev,
                nextUrl = pagingParams?.next
            )
        }
    }
}
