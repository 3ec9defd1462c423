/*
 * Maps a medal-standings response to its entity. A missing version becomes 0. The total list, or
 * an empty list when absent, goes through MedalStandingsTotalEntityMapper to become the countries.
 */
package com.android.app.framework.api.mapper

import com.android.app.entity.MedalStandingsEntity
import com.android.app.framework.api.response.MedalStandingResponse
import com.renrovo.android.feed.framework.api.mapper.f_2

import javax.inject.Inject

class MedalStandingsEntityMapper @Inject constructor(
    private val medalStandingsTotalEntityMapper: MedalStandingsTotalEntityMapper
) : f_2<MedalStandingResponse, MedalStandingsEntity>() {

    override fun fromRemote(remote: MedalStandingResponse): MedalStandingsEntity = MedalStandingsEntity(
        version = remote.version ?: 0,
        countries = medalStandingsTotalEntityMapper.fromRemote(remote.total ?: emptyList())
    )
}
