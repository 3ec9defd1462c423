package org.belratro.app.data.model.shared

/**
 * A tag of a content item (its roofline): the tag's title and the link of its page.
 */
data class ContentTag(
    val title: String,
    val url: String,
)
