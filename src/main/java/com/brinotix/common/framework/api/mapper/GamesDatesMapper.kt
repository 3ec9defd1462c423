/*
 * Copies olyStartingDate, olyEndingDate and parasStartingDate from the response into a
 * GamesDateEntity exactly as received, with no defaults, parsing or checks on their order.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.GamesDateEntity
import com.brinotix.common.framework.api.response.GamesDatesResponse
import javax.inject.Inject

class GamesDatesMapper @Inject constructor() : BaseMapper<GamesDatesResponse, GamesDateEntity>() {

    override fun toEntity(remote: GamesDatesResponse): GamesDateEntity {
        return with(remote) {
            GamesDateEntity(
                olyStartingDate = olyStartingDate,
                olyEndingDate = olyEndingDate,
                parasStartingDate = parasStartingDate
            )
        }
    }
}
