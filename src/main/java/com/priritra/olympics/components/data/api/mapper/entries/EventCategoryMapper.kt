/*
 * Maps a remote event category into a filter entry. A missing id or name becomes an empty string,
 * and the name is also stored without diacritics for matching. The reverse mapping always returns
 * null.
 */
package com.priritra.olympics.components.data.api.mapper.entries

import com.priritra.olympics.components.core.api.mapper.RemoteEntityMapper
import com.priritra.olympics.components.data.models.components.EventCategoryItemRemote
import com.priritra.olympics.components.domain.filters.CategoryFilterEntry

class EventCategoryMapper : RemoteEntityMapper<EventCategoryItemRemote, CategoryFilterEntry>() {
    override fun toEntity(remote: EventCategoryItemRemote): CategoryFilterEntry {
        return CategoryFilterEntry(
            id = remote.id ?: "",
            label = remote.name ?: "",
            normalizedLabel = (remote.name ?: "").stripDiacritics(),
        )
    }

    override fun toRemote(entity: CategoryFilterEntry): EventCategoryItemRemote? {
        return null
    }
}
