/*
 * Contract for a queue of deep links: callers register links, turn delivery on, then consume each
 * link they open so the next one appears.
 */
package com.android.app.repository

import com.android.app.entity.TemplateLink
import kotlinx.coroutines.flow.Flow

/**
 * Holds the deep links that arrived before the app could open them, and hands them on one at a
 * time once the app has started.
 */
interface DeepLinkManager {
    /**
     * The next pending link; nothing is emitted until enable() is called.
     */
    val links: Flow<TemplateLink>

    suspend fun enable()

    /**
     * Replaces the pending links; events are the fallback links, handed on after the links.
     */
    suspend fun register(links: List<TemplateLink>, events: List<TemplateLink>)

    /**
     * Removes a link that was opened, so the next pending one follows.
     */
    suspend fun consume(link: TemplateLink)

    /**
     * Drops every pending link; whether delivery stays enabled is left to the implementation.
     */
    suspend fun reset()
}
