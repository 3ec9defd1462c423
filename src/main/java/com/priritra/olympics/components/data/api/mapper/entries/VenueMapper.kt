/*
 * Maps a remote venue into a filter entry. A missing id or name becomes an empty string, and the
 * name also gets a diacritic-free copy. The reverse mapping always returns null.
 */
package com.priritra.olympics.components.data.api.mapper.entries

import com.priritra.olympics.components.core.api.mapper.RemoteEntityMapper
import com.priritra.olympics.components.data.models.components.VenueItemRemote
import com.priritra.olympics.components.domain.filters.VenueFilterEntry

class VenueMapper : RemoteEntityMapper<VenueItemRemote, VenueFilterEntry>() {
    override fun toEntity(remote: VenueItemRemote): VenueFilterEntry {
        return VenueFilterEntry(
            id = remote.id ?: "",
            label = remote.name ?: "",
            normalizedLabel = (remote.name ?: "").stripDiacritics(),
        )
    }

    override fun toRemote(entity: VenueFilterEntry): VenueItemRemote? {
        return null
    }
}
