/*
 * Turns one live unit response into a LiveEventEntity, the per-event step that
 * LiveEventsEntityMapper relies on. Participant responses are handed to
 * LiveEventsParticipantEntityMapper, so the entity holds mapped participants rather than raw
 * responses. The nocs list is copied from the response, or left empty when absent.
 */
package com.android.app.framework.api.mapper

import com.android.app.entity.LiveEventEntity
import com.android.app.framework.api.response.LiveUnitResponse
import com.renrovo.android.feed.framework.api.mapper.f_2

import javax.inject.Inject

class LiveEventsUnitEntityMapper @Inject constructor(
    private val liveEventsParticipantEntityMapper: LiveEventsParticipantEntityMapper
) : f_2<LiveUnitResponse, LiveEventEntity>() {

    /**
     * Each field comes from the response field of the same name (the discipline is the odf code).
     * Nulls become empty values.
     */
    override fun fromRemote(remote: LiveUnitResponse): LiveEventEntity =
        LiveEventEntity(
            description = remote.description ?: "",
            order = remote.order ?: 0,
            rsc = remote.rsc ?: "",
            medalFlag = remote.medalFlag ?: "",
            venue = remote.venue ?: "",
            location = remote.location ?: "",
            participants = liveEventsParticipantEntityMapper.fromRemote(remote.participants
                ?: emptyList()),
            odfCode = remote.discipline ?: "",
            nocs = remote.nocs ?: emptyList()
        )


}
