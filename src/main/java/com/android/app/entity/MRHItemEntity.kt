/*
 * Serializable item holding a title, an image URL and a link. Only imageUrl is mutable and has no
 * default.
 */
package com.android.app.entity

import java.io.Serializable

data class MRHItemEntity(
    val title: String = "",
    var imageUrl: String,
    val url: String = ""
) : Serializable {

    /**
     * Builds a new instance from the same three values, so reassigning imageUrl on the result
     * leaves this item unchanged.
     */
    fun duplicate(): MRHItemEntity = MRHItemEntity(
        title = title,
        imageUrl = imageUrl,
        url = url
    )
}
