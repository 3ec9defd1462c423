package com.android.app.entity

/**
 * Both properties are immutable strings, so the copy shares no mutable state.
 */
data class RooflineEntity(
    val url: String,
    val title : String
) {
    /**
     * Deep copy of the [RooflineEntity] object
     */
    fun deepCopy() : RooflineEntity{
        return copy(url = url, title = title)
    }
}
