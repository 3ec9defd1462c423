/*
 * Copies a GigyaDsData model into a GigyaDsDataEntity field by field, with no defaults or
 * conversion.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.gigya.GigyaDsDataEntity
import com.brinotix.common.framework.models.GigyaDsData
import javax.inject.Inject

class GigyaDsDataMapper @Inject constructor() :
    BaseMapper<GigyaDsData, GigyaDsDataEntity>() {

    override fun toEntity(remote: GigyaDsData): GigyaDsDataEntity {
        return with(remote) {
            // The source property is spelled videoID and the entity uses videoId; only the casing
            // differs.
            GigyaDsDataEntity(
                videoId = videoID,
                date = date,
                elapsedSeconds = elapsedSeconds,
                payload = payload
            )
        }
    }
}
