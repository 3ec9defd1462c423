package com.android.app.framework.api.mapper

import com.android.app.entity.LiveEventParticipantEntity
import com.android.app.framework.api.response.LiveParticipantResponse
import com.renrovo.android.feed.framework.api.mapper.f_2

import javax.inject.Inject

class LiveEventsParticipantEntityMapper @Inject constructor(

) : f_2<LiveParticipantResponse, LiveEventParticipantEntity>() {

    /**
     * Every null field falls back to an empty string or 0; code is taken from code, not
     * from name.
     */
    override fun fromRemote(remote: LiveParticipantResponse): LiveEventParticipantEntity {

        return LiveEventParticipantEntity(
            NOC = remote.noc ?: "",
            order = remote.order ?: 0,
            name = remote.name ?: "",
            code = remote.code ?: ""
        )
    }
}
