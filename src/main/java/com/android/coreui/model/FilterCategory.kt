/*
 * A category's first filter key is its main key. findCategory returns the first category whose
 * main key equals the receiver string, and never the ALL one.
 */
package com.android.coreui.model

import androidx.annotation.Keep

@Keep
data class FilterCategory(
    val value: String,
    val filterKeys: List<String>,
    val labelKey: String
) {
    fun getMainKey(): String? = filterKeys.firstOrNull()

    companion object {
        const val ALL = "all"

        fun String.findCategory(searchCategories: List<FilterCategory>): FilterCategory? {
            return searchCategories.firstOrNull {
                it.filterKeys.firstOrNull() == this && it.value != ALL
            }
        }
    }
}
