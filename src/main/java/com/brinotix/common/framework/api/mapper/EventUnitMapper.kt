/*
 * Maps an event unit response to an entity, replacing missing text fields with empty strings.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.EventUnitEntity
import com.brinotix.common.framework.api.response.EventUnitResponse
import javax.inject.Inject

internal class EventUnitMapper @Inject constructor() : BaseMapper<EventUnitResponse, EventUnitEntity>() {

    override fun toEntity(remote: EventUnitResponse): EventUnitEntity = with(remote) {
        EventUnitEntity(
            discipline = discipline.orEmpty(),
            event = event.orEmpty(),
            gender = gender.orEmpty(),
            displayName = displayName.orEmpty(),
            sortOrder = sortOrder.toIntOrNull() ?: 0,
            linkUrl = linkUrl.orEmpty()
        )
    }
}
