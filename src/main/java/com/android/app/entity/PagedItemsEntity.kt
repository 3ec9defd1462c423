/*
 * Holds a list of content blocks and two optional URL strings.
 */
package com.android.app.entity

data class PagedItemsEntity(
    val items: List<ContentBlockEntity> = emptyList(),
    val prevUrl: String? = null,
    val nextUrl: String? = null,
)
