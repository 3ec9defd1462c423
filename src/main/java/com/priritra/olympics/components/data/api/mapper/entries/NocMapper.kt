/*
 * Maps a remote NOC into a filter entry. The label comes from longName, with a diacritic-free
 * copy, and the medal count is turned into a TriState. Mapping back always returns null.
 */
package com.priritra.olympics.components.data.api.mapper.entries

import com.priritra.olympics.components.core.api.mapper.RemoteEntityMapper
import com.priritra.olympics.components.data.models.components.NocItemRemote
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.filters.TriState

class NocMapper : RemoteEntityMapper<NocItemRemote, NocFilterEntry>() {
    override fun toEntity(remote: NocItemRemote): NocFilterEntry {
        return NocFilterEntry(
            id = remote.id ?: "",
            label = remote.longName ?: "",
            normalizedLabel = (remote.longName ?: "").stripDiacritics(),
            medalCount = TriState.fromValue(remote.medalCount ?: ""),
        )
    }

    override fun toRemote(entity: NocFilterEntry): NocItemRemote? {
        return null
    }
}
