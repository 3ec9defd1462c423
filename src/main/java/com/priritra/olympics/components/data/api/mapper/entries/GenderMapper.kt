/*
 * Maps a remote gender item into a filter entry. A missing id or name becomes an empty string, and
 * the label also gets a diacritic-free copy. Mapping back always returns null.
 */
package com.priritra.olympics.components.data.api.mapper.entries

import com.priritra.olympics.components.core.api.mapper.RemoteEntityMapper
import com.priritra.olympics.components.data.models.components.GenderItemRemote
import com.priritra.olympics.components.domain.filters.GenderFilterEntry

class GenderMapper : RemoteEntityMapper<GenderItemRemote, GenderFilterEntry>() {
    override fun toEntity(remote: GenderItemRemote): GenderFilterEntry {
        return GenderFilterEntry(
            id = remote.id ?: "",
            label = remote.name ?: "",
            normalizedLabel = (remote.name ?: "").stripDiacritics(),
        )
    }

    override fun toRemote(entity: GenderFilterEntry): GenderItemRemote? {
        return null
    }
}
