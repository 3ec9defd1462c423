/*
 * An original series as a feed item and followable favourite: its code defaults to its id, and
 * both name and displayName return the title.
 */
package org.belratro.app.data.model.content

import org.belratro.app.data.model.shared.ContentTag

/**
 * An original series, which can be followed as a favourite.
 */
data class Original(
    override val id: String,
    override val title: String,
    override val thumbnailUrl: String?,
    override val tags: List<ContentTag>,
    val description: String?,
    val isPlusContent: Boolean,
    override val code: String = id,
    override val sportIds: List<String> = emptyList(),
) : ContentItem(), ContentItem2 {

    val name: String get() = title

    override fun displayName(): String = title
}
