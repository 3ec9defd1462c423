/*
 * Holds one filter category with its translation key, environment names and facet keys.
 */
package com.android.app.entity

data class AlgoliaFilterCategoriesEntity(
    val category: String,
    val translationKey: String,
    val envAvailability: List<String>,
    val facetFilterKeys: List<String>
) {
    fun deepCopy(): AlgoliaFilterCategoriesEntity {
        // toList gives the copy lists separate from the original's, unlike plain copy().
        return copy(
            envAvailability = envAvailability.toList(),
            facetFilterKeys = facetFilterKeys.toList()
        )
    }
}
