package com.android.components.model

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color
import com.android.components.R

@Keep
data class FilterCategory(
    val value: String,
    val filterKeys: List<String>,
    val labelKey: String,
) {

    /** Primary filter key — first element of [filterKeys], or `null` if empty. */
    val mainKey: String?
        get() = filterKeys.firstOrNull()

    /**
     * Only the category with value "faq" expands; matching is exact and case-sensitive.
     */
    val isExpandable: Boolean
        get() = value == "faq"

    val isPortrait: Boolean
        get() = value == "series"

    /** Background color of the category image. Always white. */
    val imageBackground: Color get() = Color.White

    /**
     * Null means no thumbnail icon; only "vod" and "podcast" have one.
     */
    val thumbnailIcon: Int?
        get() = when (value) {
            "vod" -> R.drawable.filter_category_hightlights
            "podcast" -> R.drawable.filter_category_podcast
            else -> null
        }

    companion object {
        /**
         * Receiver: [String] filter key to look for.
         * Parameter: [searchCategories] to search in.
         * Returns the first [FilterCategory] whose main filter key equals the receiver,
         * skipping the "all" category, or `null`.
         */
        fun String.findByFilterKey(searchCategories: List<FilterCategory>): FilterCategory? {
            // The "all" category is skipped even when its first key matches, so a lookup for that
            // key can return null.
            return searchCategories.firstOrNull { cat ->
                cat.filterKeys.firstOrNull() == this && !cat.value.equals("all")
            }
        }
    }
}
