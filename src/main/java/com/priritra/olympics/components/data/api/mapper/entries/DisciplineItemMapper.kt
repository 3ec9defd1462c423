/*
 * Turns a remote discipline, with its nested events, into a filter entry. Missing ids and names
 * become empty strings, and each label gets a diacritic-free copy for accent-insensitive matching.
 * Mapping back to the remote form always returns null.
 */
package com.priritra.olympics.components.data.api.mapper.entries

import com.priritra.olympics.components.core.api.mapper.RemoteEntityMapper
import com.priritra.olympics.components.data.models.components.DisciplineItemRemote
import com.priritra.olympics.components.domain.enums.EventCategory
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.EventFilterEntry

class DisciplineItemMapper : RemoteEntityMapper<DisciplineItemRemote, DisciplineFilterEntry>() {
    override fun toEntity(remote: DisciplineItemRemote): DisciplineFilterEntry {
        return DisciplineFilterEntry(
            id = remote.id ?: "",
            label = remote.name ?: "",
            normalizedLabel = (remote.name ?: "").stripDiacritics(),
            events = remote.events?.filterNotNull()?.map {
                EventFilterEntry(
                    id = it.id ?: "",
                    label = it.name ?: "",
                    normalizedLabel = (it.name ?: "").stripDiacritics(),
                    category = EventCategory.parse(it.category),
                )
            } ?: listOf<EventFilterEntry>()
        )
    }

    override fun toRemote(entity: DisciplineFilterEntry): DisciplineItemRemote? {
        return null
    }
}
