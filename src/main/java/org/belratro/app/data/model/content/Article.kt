package org.belratro.app.data.model.content

import org.belratro.app.data.model.shared.ContentTag

/**
 * A news article or live blog, opened at its url.
 */
data class Article(
    override val id: String,
    override val title: String,
    override val thumbnailUrl: String?,
    override val tags: List<ContentTag>,
    val url: String,
    val description: String?,
    val isLiveBlog: Boolean,
    val isPlusContent: Boolean,
    override val sportIds: List<String> = emptyList(),
) : ContentItem()
