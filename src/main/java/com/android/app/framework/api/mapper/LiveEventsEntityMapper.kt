/*
 * Maps a live-events response to its entity. The units go through the unit mapper, with a null
 * unit list passed as an empty one. A null version becomes 0.
 */
package com.android.app.framework.api.mapper

import com.android.app.entity.LiveEventsEntity
import com.android.app.framework.api.response.LiveEventsResponse
import com.renrovo.android.feed.framework.api.mapper.f_2

import javax.inject.Inject

class LiveEventsEntityMapper @Inject constructor(
    private val liveEventsUnitEntityMapper: LiveEventsUnitEntityMapper
) : f_2<LiveEventsResponse, LiveEventsEntity>() {

    override fun fromRemote(remote: LiveEventsResponse): LiveEventsEntity = LiveEventsEntity(
        events = liveEventsUnitEntityMapper.fromRemote(remote.units ?: emptyList()),
        version = remote.version ?: 0L
    )
}
