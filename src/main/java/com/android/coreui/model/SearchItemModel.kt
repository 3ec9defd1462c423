/*
 * Carries one search result: title, objectID, category and countryItem are required, while the
 * link, text, date, tag, image and discipline fields default to null or empty.
 */
package com.android.coreui.model

import com.android.app.entity.ConfigurableImageUrl

data class SearchItemModel(
    val title: String,
    val objectID: String,
    val linkUrl: String? = null,
    val description: String? = null,
    val markdownText: String? = null,
    val date: String? = null,
    val dateRange: String? = null,
    val linkLabel: String? = null,
    val searchType: SearchType? = null,
    val tags: List<String> = emptyList(),
    val imageUrl: ConfigurableImageUrl? = null,
    val externalUrl: String? = null,
    val category: FilterCategory,
    val countryItem: CountryInfo,
    val disciplineName: String? = null
)
