package org.belratro.app.data.model.content

import org.belratro.app.data.model.shared.ContentTag

/**
 * A podcast episode: its audio stream and length in seconds.
 */
data class Podcast(
    override val id: String,
    override val title: String,
    override val thumbnailUrl: String?,
    override val tags: List<ContentTag>,
    val description: String?,
    val streamUrl: String,
    val duration: Int,
    val isPlusContent: Boolean,
    override val sportIds: List<String> = emptyList(),
) : ContentItem()
