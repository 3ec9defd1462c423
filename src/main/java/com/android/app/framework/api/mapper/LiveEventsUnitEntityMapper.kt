package com.android.app.framework.api.mapper

import com.android.app.entity.LiveEventEntity
import com.android.app.framework.api.response.LiveUnitResponse
import com.renrovo.android.feed.framework.api.mapper.f_2

import javax.inject.Inject

class LiveEventsUnitEntityMapper @Inject constructor(
    private val liveEventsParticipantEntityMapper: LiveEventsParticipantEntityMapper
) : f_2<LiveUnitResponse, LiveEventEntity>() {

    /**
     * Several fields are cross-mapped: rsc comes from venue, sport from rsc, status from
     * medalFlag, venue from location and event from discipline. Nulls become empty values.
     */
    override fun fromRemote(remote: LiveUnitResponse): LiveEventEntity =
        LiveEventEntity(
            eventName = remote.description ?: "",
            order = remote.order ?: 0,
            rsc = remote.venue ?: "",
            sport = remote.rsc ?: "",
            status = remote.medalFlag ?: "",
            venue = remote.location ?: "",
            participants = liveEventsParticipantEntityMapper.fromRemote(remote.participants
                ?: emptyList()),
            event = remote.discipline ?: "",
            nocs = remote.nocs ?: emptyList()
        )


}
