/*
 * Maps a competition-day item to its id string, and a missing id becomes an empty string. The
 * reverse mapping always returns null.
 */
package com.priritra.olympics.components.data.api.mapper.entries

import com.priritra.olympics.components.core.api.mapper.RemoteEntityMapper
import com.priritra.olympics.components.data.models.components.DayItemRemote

class DayItemMapper : RemoteEntityMapper<DayItemRemote, String>() {
    override fun toEntity(remote: DayItemRemote): String {
        return remote.id ?: ""
    }

    override fun toRemote(entity: String): DayItemRemote? {
        return null
    }
}
