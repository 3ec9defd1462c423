/*
 * Links a themed URL to a list of location strings.
 */
package com.android.app.entity

data class ImageMapperUrlEntity(
    val url: ThemedUrl,
    val locations: List<String>,
) {
    /**
     * toList() makes a new list, so later changes to a mutable source list don't reach the copy.
     */
    fun deepCopy(): ImageMapperUrlEntity =
        ImageMapperUrlEntity(
            url = url.duplicate(),
            locations = locations.toList(),
        )
}
