/*
 * Returns the config's filter categories that are available in the current games mode, mapped to
 * FilterCategory models. The check looks for the lowercased mode value in envAvailability, so
 * entries there must be lowercase to match.
 */
package com.android.coreui.usecase

import com.android.coreui.model.FilterCategory
import javax.inject.Inject

/**
 * Use-case for getting filter categories based on current games mode.
 */
class FilterCategoryUseCase @Inject constructor(
    private val getConfigModelUseCase: GetConfigModelUseCase
) {

    suspend fun getFilterCategories(): List<FilterCategory> {
        val model = getConfigModelUseCase.fetchConfigModel()
        val categories = model.sportData.algoliaFilterCategories
        val cat = categories.filter { category ->
            category.envAvailability.contains(
                model.resolveGamesMode.value.lowercase()
            )
        }

        return cat.map {
            FilterCategory(
                value = it.category,
                filterKeys = it.facetFilterKeys,
                labelKey = it.translationKey
            )
        }
    }
}
