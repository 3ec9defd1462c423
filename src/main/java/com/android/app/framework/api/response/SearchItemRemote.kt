/*
 * Holds one search result decoded with kotlinx.serialization, in which only title and showType
 * have no default, and builds its tag list from the type and the labels.
 */
package com.android.app.framework.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchItemRemote(
    val title: String,
    val link: String? = null,
    val thumbnail: String? = null,
    val description: String? = null,
    val body: String? = null,
    val displayLabels: ArrayList<String>? = null,
    val displayContentDate: String? = null,
    val countryName: String? = null,
    val countryCode: String? = null,
    val type: String? = null,
    val odfCode: String? = null,
    val slug: String? = null,
    val disciplineName: String? = null,
    val showType: Boolean,
    val objectID: String = "",
    val startDate: String? = null,
    val endDate: String? = null
) {
    // The type comes first (only when shown), followed by the display labels.
    fun getTags(): List<String> {
        val tags = arrayListOf<String>()
        if (showType) {
            // A null type adds nothing, even when showType is true.
            this.type?.let(tags::add)
        }
        // Null labels count as empty, so showType false with no labels gives an empty list.
        tags.addAll(displayLabels ?: emptyList())
        return tags
    }
}
