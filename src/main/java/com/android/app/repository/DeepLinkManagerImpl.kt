/*
 * Keeps the delivery flag and the pending list in two state flows and combines them into links,
 * which emits the head of the list only while delivery is enabled.
 */
package com.android.app.repository

import com.android.app.entity.TemplateLink
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class DeepLinkManagerImpl @Inject constructor() : DeepLinkManager {

    private val enabled = MutableStateFlow(false)
    private val pending = MutableStateFlow<List<TemplateLink>>(emptyList())

    /**
     * For example, registering [a, b] and then enabling emits a, and only consume(a) lets b
     * follow. Once the list empties, the null head is filtered out before distinctUntilChanged, so
     * registering a again as the head emits nothing.
     */
    override val links: Flow<TemplateLink> =
        combine(enabled, pending) { isEnabled, list -> if (isEnabled) list.firstOrNull() else null }
            .filterNotNull()
            .distinctUntilChanged()

    override suspend fun enable() {
        enabled.value = true
    }

    override suspend fun register(links: List<TemplateLink>, events: List<TemplateLink>) {
        pending.value = links + events
    }

    /**
     * List minus removes only the first equal element, so a duplicated link stays queued.
     */
    override suspend fun consume(link: TemplateLink) {
        pending.value = pending.value - link
    }

    /**
     * enabled stays true, so links registered after reset are delivered at once.
     */
    override suspend fun reset() {
        pending.value = emptyList()
    }
}
