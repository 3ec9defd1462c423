package org.belratro.app.data.model.content

import org.belratro.app.data.model.shared.ContentTag

/**
 * A topic page (a story collection), opened at its url.
 */
data class TopicPage(
    override val id: String,
    override val title: String,
    override val thumbnailUrl: String?,
    override val tags: List<ContentTag>,
    val url: String,
    val description: String?,
    override val sportIds: List<String> = emptyList(),
) : ContentItem()
