/*
 * Converts an Algolia filter-category response into its entity, copying the category and
 * translation key as they are. The availability and facet-key collections are passed through
 * toList, so the entity gets List values whatever collection type the response holds.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.AlgoliaFilterCategoriesEntity
import com.brinotix.common.framework.api.response.AlgoliaFilterCategoriesResponse
import javax.inject.Inject

class AlgoliaFilterCategoriesMapper @Inject constructor() :
    BaseMapper<AlgoliaFilterCategoriesResponse, AlgoliaFilterCategoriesEntity>() {
    override fun toEntity(remote: AlgoliaFilterCategoriesResponse): AlgoliaFilterCategoriesEntity =
        AlgoliaFilterCategoriesEntity(
            category = remote.category,
            translationKey = remote.translationKey,
            envAvailability = remote.envAvailability.toList(),
            facetFilterKeys = remote.facetFilterKeys.toList(),
        )
}
