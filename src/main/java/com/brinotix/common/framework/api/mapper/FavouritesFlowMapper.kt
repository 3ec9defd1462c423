/*
 * Converts the favourites flow response into two lists of FavouritesStepEntity, one from olympics
 * and one from paralympics, through identical step mapping.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.FavouritesFlowEntity
import com.android.app.entity.FavouritesStepEntity
import com.brinotix.common.framework.api.response.FavouritesFlowResponse
import javax.inject.Inject

/**
 * Maps [FavouritesFlowResponse] data into [FavouritesFlowEntity] data
 */
class FavouritesFlowMapper @Inject constructor() :
    BaseMapper<FavouritesFlowResponse, FavouritesFlowEntity>() {

    /**
     * A null list becomes an empty list. Within each step, a missing index becomes 0, missing name
     * becomes empty, and missing enabled or searchEnabled becomes false. searchCategoryId is
     * copied as is and may stay null.
     */
    override fun toEntity(remote: FavouritesFlowResponse): FavouritesFlowEntity = FavouritesFlowEntity(
        olympics = remote.olympics.orEmpty().map { step ->
            FavouritesStepEntity(
                index = step.index ?: 0,
                name = step.name.orEmpty(),
                enabled = step.enabled ?: false,
                searchEnabled = step.searchEnabled ?: false,
                searchCategoryId = step.searchCategoryId,
            )
        },
        paralympics = remote.paralympics.orEmpty().map { step ->
            FavouritesStepEntity(
                index = step.index ?: 0,
                name = step.name.orEmpty(),
                enabled = step.enabled ?: false,
                searchEnabled = step.searchEnabled ?: false,
                searchCategoryId = step.searchCategoryId,
            )
        },
    )
}
