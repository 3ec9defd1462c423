/*
 * Maps a roofline set response to its entity by converting the primary and secondary rooflines
 * separately.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.RooflineSetEntity
import com.brinotix.common.framework.api.response.RooflineSetResponse
import javax.inject.Inject

class RooflineSetMapper @Inject constructor() : BaseMapper<RooflineSetResponse, RooflineSetEntity>() {

    override fun toEntity(remote: RooflineSetResponse): RooflineSetEntity {
        return with(remote) {
            RooflineSetEntity(
                primary = primary?.let { rooflineEntity -> rooflineEntity.toEntity() },
                secondary = secondary?.let { rooflineEntity -> rooflineEntity.toEntity() }
            )
        }
    }
}
